/*
 * Shows album images in a RecyclerView, one per StoryAlbum, loading each item's getImg() source
 * with Glide and showing a default drawable while loading and on failure. Every time an item view
 * is attached to the window, the listener receives that item's position and the total count, so a
 * caller can keep a counter in step with scrolling. The adapter keeps the caller's album list by
 * reference, so later changes to that list show up in getItemCount and binding.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.StoryAlbum;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.PhotoAlbumViewHolder> {

    private AlbumPictureListener albumPictureListener;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it with no check.
     */
    public ArrayList <StoryAlbum> albums;
    public Context context;

    /**
     * The listener must be non-null, because onViewAttachedToWindow calls it without a check.
     */
    public PhotoAlbumAdapter(Context context, ArrayList <StoryAlbum> albums, AlbumPictureListener albumPictureListener) {
        this.context = context;
        this.albums = albums;
        this.albumPictureListener = albumPictureListener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAlbumViewHolder holder, final int position) {
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_default_new)
                        .error(R.drawable.img_default_new))
                .load(albums.get(position).getImg())
                .into(holder.ivPhotoAlbum);
    }

    @NonNull
    @Override
    public PhotoAlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_photo_album, parent, false);
        return new PhotoAlbumViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PhotoAlbumViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The position is zero-based, so with 5 albums, attaching the third item reports (2, 5).
        // This fires on every attach, including when a recycled view scrolls back into sight, not
        // only on first bind.
        albumPictureListener.onAlbumPictureChange(holder.getLayoutPosition(), getItemCount());
    }

    class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPhotoAlbum)
        ImageView ivPhotoAlbum;

        public PhotoAlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AlbumPictureListener {
        void onAlbumPictureChange(int currentPhotoIdx, int pictureSum);
    }
}
