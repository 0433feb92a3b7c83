/*
 * Connects a VideoViewHolder to its row views. The constructor stores the four required views in
 * the holder's fields and sets a click listener on the cvVideo view that calls the holder's
 * ocCard. unbind clears those fields and removes the listener, and it can run only once per
 * binding.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreVideosAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private MoreVideosAdapter.VideoViewHolder target;

  /**
   * Kept only so unbind can detach the click listener, because the holder has no field for this
   * view.
   */
  private View cardView;

  @UiThread
  public MoreVideosAdapter$VideoViewHolder_ViewBinding(MoreVideosAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.ivStarTv = Utils.findRequiredViewAsType(source, R.id.ivStarTv, "field 'ivStarTv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cvVideo, "method 'ocCard'");
    cardView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has
    // handled the previous one, which limits repeated navigation from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreVideosAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.ivStarTv = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
