/*
 * Wires a SearchAdapter.ArticleHolder to the views of one inflated search row and later undoes
 * that wiring. The constructor looks up each required view under source by id, casts it to the
 * field's widget type and stores it on the holder. It also hooks the card's click to the holder's
 * ocArticle. unbind must follow the constructor exactly once: it nulls every holder field and
 * detaches the card listener.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchAdapter$ArticleHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ArticleHolder target;

  /**
   * Kept only so unbind can remove the click listener from the card after target has been
   * released.
   */
  private View viewCvArticle;

  @UiThread
  public SearchAdapter$ArticleHolder_ViewBinding(final SearchAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both as the cvArticle field and as the click target, so the message names
    // both uses if the view is missing.
    target.cvArticle = Utils.castView(view = Utils.findRequiredView(source, R.id.cvArticle, "field 'cvArticle' and method 'ocArticle'"), R.id.cvArticle, "field 'cvArticle'", CardView.class);
    viewCvArticle = view;
    // The debouncing listener ignores further clicks until the main thread returns to its message
    // queue, so a fast double tap yields a single ocArticle call.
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
    target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivPadlock = Utils.findRequiredViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", LinearLayout.class);
    target.llCard2 = Utils.findRequiredViewAsType(source, R.id.llCard2, "field 'llCard2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ArticleHolder target = this.target;
    // A second unbind fails fast with IllegalStateException instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvArticle = null;
    target.tvKicker = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.tvAuthor = null;
    target.tvByAuthor = null;
    target.tvDescription = null;
    target.ivPadlock = null;
    target.ivExclusive = null;
    target.llCard = null;
    target.llCard2 = null;

    // Removing the listener means the card no longer holds the anonymous listener that references
    // the holder.
    viewCvArticle.setOnClickListener(null);
    viewCvArticle = null;
  }
}
