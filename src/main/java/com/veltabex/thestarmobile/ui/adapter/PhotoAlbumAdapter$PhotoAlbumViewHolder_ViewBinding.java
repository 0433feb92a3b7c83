/*
 * Binds the photo album view holder's image field to the ImageView with id ivPhotoAlbum inside an
 * item view, and clears that field again on unbind. The constructor keeps the holder as its
 * target, so unbind can run only once; a second call finds the target already cleared and throws.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PhotoAlbumAdapter$PhotoAlbumViewHolder_ViewBinding implements Unbinder {
  private PhotoAlbumAdapter.PhotoAlbumViewHolder target;

  @UiThread
  public PhotoAlbumAdapter$PhotoAlbumViewHolder_ViewBinding(PhotoAlbumAdapter.PhotoAlbumViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the item layout lacks this id or the view there
    // is not an ImageView.
    target.ivPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.ivPhotoAlbum, "field 'ivPhotoAlbum'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PhotoAlbumAdapter.PhotoAlbumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoAlbum = null;
  }
}
