/*
 * Connects a VideoAdapter.VideoHolder to the views of one video row. The constructor finds each
 * required view by id, stores it on the holder as its widget type and hooks the cvVideo card to
 * the holder's ocCard. unbind may run only once; it clears those fields and detaches the click
 * listener.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  /**
   * The card is not a holder field, so this reference is the only way unbind can reach it.
   */
  private View viewCvVideo;

  @UiThread
  public VideoAdapter$VideoHolder_ViewBinding(final VideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.ivStarTv = Utils.findRequiredViewAsType(source, R.id.ivStarTv, "field 'ivStarTv'", ImageView.class);
    target.llAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
    target.publisherAdView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'publisherAdView'", AdView.class);
    // The card is looked up only as a click target, so the message names the method that needs it.
    view = Utils.findRequiredView(source, R.id.cvVideo, "method 'ocCard'");
    viewCvVideo = view;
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
    VideoAdapter.VideoHolder target = this.target;
    // Calling unbind a second time throws instead of failing later on a null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.ivStarTv = null;
    target.llAds = null;
    target.publisherAdView = null;

    viewCvVideo.setOnClickListener(null);
    viewCvVideo = null;
  }
}
