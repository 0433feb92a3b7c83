package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.ec.g;
import gooogle.n.i;
import gooogle.n.k1;

public class PhotoAlbumAdapter$PhotoAlbumViewHolder_ViewBinding implements Unbinder {
  private PhotoAlbumAdapter.PhotoAlbumViewHolder target;

  @k1
  public PhotoAlbumAdapter$PhotoAlbumViewHolder_ViewBinding(PhotoAlbumAdapter.PhotoAlbumViewHolder target,
      View source) {
    this.target = target;

    target.ivPhotoAlbum = g.f(source, R.id.ivPhotoAlbum, "field 'ivPhotoAlbum'", ImageView.class);
  }

  @i
  @Override
  public void unbind() {
    PhotoAlbumAdapter.PhotoAlbumViewHolder target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the holder's reference to the inflated view.
    target.ivPhotoAlbum = null;
  }
}
