/*
 * Binds the views of one article row onto an ArticleListTabletAdapter.ArticleHolder and later
 * releases them. The constructor looks up each id in the row view, stores the cast view in the
 * holder's field and routes the row container's click to the holder's ocArticle. unbind reverses
 * this by clearing every field and detaching that listener. Required lookups throw when the id is
 * absent from the inflated layout, while optional ones leave the field null, which is why the
 * adapter checks those fields before using them.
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

import com.google.android.gms.ads.AdView;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArticleListTabletAdapter$ArticleHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ArticleListTabletAdapter.ArticleHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on the row container.
   */
  private View sourceView;

  @UiThread
  public ArticleListTabletAdapter$ArticleHolder_ViewBinding(ArticleListTabletAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.rlArticle, "field 'rlArticle' and method 'ocArticle'");
    target.rlArticle = Utils.castView(view, R.id.rlArticle, "field 'rlArticle'", RelativeLayout.class);
    sourceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on a
    // row triggers ocArticle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocArticle();
      }
    });
    target.tvKicker = Utils.findRequiredViewAsType(source, R.id.tvKicker, "field 'tvKicker'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    // From here on, tvDescription, flImage, flCircle, llAds, ivPadlock and tvSponsor are optional:
    // a row layout without them leaves the field null instead of failing.
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.flImage = Utils.findOptionalViewAsType(source, R.id.flImage, "field 'flImage'", FrameLayout.class);
    target.flCircle = Utils.findOptionalViewAsType(source, R.id.flCircle, "field 'flCircle'", FrameLayout.class);
    target.llAds = Utils.findOptionalViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
    target.publisherAdView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'publisherAdView'", AdView.class);
    target.ivPadlock = Utils.findOptionalViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    target.viewHighlight = Utils.findRequiredView(source, R.id.viewHighlight, "field 'viewHighlight'");
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
    target.tvSponsor = Utils.findOptionalViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListTabletAdapter.ArticleHolder target = this.target;
    // Calling unbind twice is treated as a state error rather than ignored.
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
    target.publisherAdView = null;
    target.ivPadlock = null;
    target.viewHighlight = null;
    target.cvImage = null;
    target.ivExclusive = null;
    target.tvSponsor = null;

    // Detaching the listener stops the row from calling back into a holder whose fields are now
    // null.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
