/*
 * Attaches a RecentArticleViewHolder to one article row view by fetching each child view by id and
 * assigning it to the matching holder field. Taps on the article container go to ocArticle. A
 * required lookup throws if its id is absent from the inflated layout. An optional lookup leaves
 * its field null, so one holder class can serve layouts without a description, image frame,
 * circle, ads block or padlock. unbind clears every field and the listener and may run only once.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentArticleTabletAdapter$RecentArticleViewHolder_ViewBinding implements Unbinder {
  private RecentArticleTabletAdapter.RecentArticleViewHolder target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View viewArticle;

  @UiThread
  public RecentArticleTabletAdapter$RecentArticleViewHolder_ViewBinding(
      final RecentArticleTabletAdapter.RecentArticleViewHolder target, View source) {
    this.target = target;

    View view;
    // The container is fetched as a plain View because it is both a field and the click source.
    view = Utils.findRequiredView(source, R.id.rlArticle, "field 'rlArticle' and method 'ocArticle'");
    target.rlArticle = Utils.castView(view, R.id.rlArticle, "field 'rlArticle'", RelativeLayout.class);
    viewArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocArticle();
      }
    });
    target.tvKicker = Utils.findRequiredViewAsType(source, R.id.tvKicker, "field 'tvKicker'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    // This field and the four lookups after it may be null when the inflated layout lacks their
    // ids.
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.flImage = Utils.findOptionalViewAsType(source, R.id.flImage, "field 'flImage'", FrameLayout.class);
    target.flCircle = Utils.findOptionalViewAsType(source, R.id.flCircle, "field 'flCircle'", FrameLayout.class);
    target.llAds = Utils.findOptionalViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
    target.ivPadlock = Utils.findOptionalViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    // viewHighlight is bound as a plain View because only its visibility is changed.
    target.viewHighlight = Utils.findRequiredView(source, R.id.viewHighlight, "field 'viewHighlight'");
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentArticleTabletAdapter.RecentArticleViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlArticle = null;
    target.tvKicker = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.tvAuthor = null;
    target.ivThumbnail = null;
    target.tvByAuthor = null;
    target.tvDescription = null;
    target.flImage = null;
    target.flCircle = null;
    target.llAds = null;
    target.ivPadlock = null;
    target.viewHighlight = null;
    target.cvImage = null;
    target.ivExclusive = null;

    // The listener captures the holder, so detaching it drops that reference from the view.
    viewArticle.setOnClickListener(null);
    viewArticle = null;
  }
}
