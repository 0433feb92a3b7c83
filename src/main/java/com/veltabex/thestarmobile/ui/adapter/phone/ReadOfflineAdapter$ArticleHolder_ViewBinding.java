/*
 * Connects an article row layout to the holder's fields and click handlers, and copes with layouts
 * that contain only some of the views. Views marked required throw if missing, while optional ones
 * are looked up directly and may stay null. Clicks on the article container, card, kicker, title
 * and clickable container all go to the holder's ocArticle with the clicked view. The
 * quick-command frame goes to ocQuickCommand. Each view that gets a listener is kept in a field so
 * unbind can detach it later, skipping any that were absent.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReadOfflineAdapter$ArticleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private ReadOfflineAdapter.ArticleHolder target;

  /**
   * Stays null when the layout has no rlArticle, and unbind checks for that before clearing the
   * listener.
   */
  private View rlArticleView;

  private View cvArticleView;

  private View tvKickerView;

  private View tvTitleView;

  private View clickableContainerView;

  private View flQuickCommandView;

  @UiThread
  public ReadOfflineAdapter$ArticleHolder_ViewBinding(final ReadOfflineAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up without the required check, so a layout lacking this id leaves the field null and
    // attaches no listener.
    view = source.findViewById(R.id.rlArticle);
    target.rlArticle = Utils.castView(view, R.id.rlArticle, "field 'rlArticle'", RelativeLayout.class);
    if (view != null) {
      rlArticleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ocArticle(v);
        }
      });
    }
    // Handled the same way as rlArticle, so a row layout may carry either view, both, or neither
    // without failing.
    view = source.findViewById(R.id.cvArticle);
    target.cvArticle = Utils.castView(view, R.id.cvArticle, "field 'cvArticle'", CardView.class);
    if (view != null) {
      cvArticleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ocArticle(v);
        }
      });
    }
    // The kicker is required and, like the title, opens the article when tapped.
    view = Utils.findRequiredView(source, R.id.tvKicker, "field 'tvKicker'");
    target.tvKicker = Utils.castView(view, R.id.tvKicker, "field 'tvKicker'", TextView.class);
    tvKickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocArticle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocArticle(v);
      }
    });
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // Optional lookups leave the holder field null when the id is absent, which is why the adapter
    // null-checks these before use.
    target.ivThumbnail = Utils.findOptionalViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.llBookmark = Utils.findOptionalViewAsType(source, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
    target.llReadOffline = Utils.findOptionalViewAsType(source, R.id.llReadOffline, "field 'llReadOffline'", LinearLayout.class);
    target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.flCircle = Utils.findOptionalViewAsType(source, R.id.flCircle, "field 'flCircle'", FrameLayout.class);
    target.llAds = Utils.findOptionalViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
    target.ivPadlock = Utils.findOptionalViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
    target.space = Utils.findOptionalViewAsType(source, R.id.space, "field 'space'", Space.class);
    // A plain View lookup with no type check; the field is null when the layout has no highlight
    // view.
    target.viewHighlight = source.findViewById(R.id.viewHighlight);
    // The clickable container is not stored on the holder; it only gets a listener that calls
    // ocArticle.
    view = source.findViewById(R.id.clickableContainer);
    if (view != null) {
      clickableContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ocArticle(v);
        }
      });
    }
    // Only the click is wired here, and taps call ocQuickCommand, which takes no view argument.
    view = source.findViewById(R.id.flQuickCommand);
    if (view != null) {
      flQuickCommandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ocQuickCommand();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOfflineAdapter.ArticleHolder target = this.target;
    // Fails on a second call rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every holder field is cleared so the holder no longer refers to the row's views.
    target.rlArticle = null;
    target.cvArticle = null;
    target.tvKicker = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.tvAuthor = null;
    target.ivThumbnail = null;
    target.llBookmark = null;
    target.llReadOffline = null;
    target.tvByAuthor = null;
    target.tvDescription = null;
    target.flCircle = null;
    target.llAds = null;
    target.ivPadlock = null;
    target.ivExclusive = null;
    target.space = null;
    target.viewHighlight = null;

    // Optional views are null-checked because their listeners were attached only when the view was
    // found; tvKicker and tvTitle below are required and always set.
    if (rlArticleView != null) {
      rlArticleView.setOnClickListener(null);
      rlArticleView = null;
    }
    if (cvArticleView != null) {
      cvArticleView.setOnClickListener(null);
      cvArticleView = null;
    }
    tvKickerView.setOnClickListener(null);
    tvKickerView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    if (clickableContainerView != null) {
      clickableContainerView.setOnClickListener(null);
      clickableContainerView = null;
    }
    if (flQuickCommandView != null) {
      flQuickCommandView.setOnClickListener(null);
      flQuickCommandView = null;
    }
  }
}
