/*
 * Looks up each required view of a VideoHolder in its item view, stores it in the holder's fields
 * and routes card clicks to ocCard. unbind later clears those fields and the listener. The
 * constructor must run once before the holder's fields are read, and unbind may run only once.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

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

public class VideoListTabletAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListTabletAdapter.VideoHolder holder;

  /**
   * Kept so that unbind can still remove the click listener after the holder reference has been
   * cleared.
   */
  private View cardView;

  @UiThread
  public VideoListTabletAdapter$VideoHolder_ViewBinding(final VideoListTabletAdapter.VideoHolder target,
      View source) {
    this.holder = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.ivStarTv = Utils.findRequiredViewAsType(source, R.id.ivStarTv, "field 'ivStarTv'", ImageView.class);
    target.llAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
    target.publisherAdView =
        Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'publisherAdView'", AdView.class);
    View view;
    // The description text only appears in the exception that is thrown when the id is missing
    // from the inflated layout.
    view = Utils.findRequiredView(source, R.id.cvVideo, "field 'cvVideo' and method 'ocCard'");
    target.cvVideo = Utils.castView(view, R.id.cvVideo, "field 'cvVideo'", LinearLayout.class);
    cardView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap loads only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocCard();
      }
    });
    target.viewHighlight = Utils.findRequiredView(source, R.id.viewHighlight, "field 'viewHighlight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListTabletAdapter.VideoHolder target = holder;
    // A second call finds holder already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.ivStarTv = null;
    target.llAds = null;
    target.publisherAdView = null;
    target.cvVideo = null;
    target.viewHighlight = null;

    // Removing the listener breaks the card view's reference back to the holder through the
    // anonymous listener.
    cardView.setOnClickListener(null);
    cardView = null;

  }
}
