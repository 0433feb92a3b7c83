/*
 * Wires a BookmarkHolder to the views of one inflated bookmark row and later releases them. The
 * constructor looks up each view id in the row, casts it and stores it in the matching holder
 * field. It also attaches click listeners that forward to the holder's four click methods. unbind
 * then clears those fields and detaches the listeners. The constructor must run before the holder
 * reads any field, and unbind works once per instance, because a second call finds target already
 * null.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public class BookmarkListTabletAdapter$BookmarkHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private BookmarkListTabletAdapter.BookmarkHolder target;

  /**
   * Views that carry a click listener are kept here so unbind can still detach the listener after
   * the holder's own fields are nulled.
   */
  private View cvArticleView;

  private View flQuickCommandView;

  private View llBookmarkView;

  private View llReadOfflineView;

  @UiThread
  public BookmarkListTabletAdapter$BookmarkHolder_ViewBinding(BookmarkListTabletAdapter.BookmarkHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the inflated layout, so each row layout
    // variant must contain every required id; the descriptive string only feeds that error
    // message.
    View view;
    view = Utils.findRequiredView(source, R.id.cvArticle, "field 'cvArticle' and method 'ocArticle'");
    target.cvArticle = Utils.castView(view, R.id.cvArticle, "field 'cvArticle'", CardView.class);
    cvArticleView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap calls ocArticle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocArticle();
      }
    });
    target.tvKicker = Utils.findRequiredViewAsType(source, R.id.tvKicker, "field 'tvKicker'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBookmark, "field 'llBookmark' and method 'ocBookmark'");
    target.llBookmark = Utils.castView(view, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
    llBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReadOffline, "field 'llReadOffline' and method 'ocReadOffline'");
    target.llReadOffline = Utils.castView(view, R.id.llReadOffline, "field 'llReadOffline'", LinearLayout.class);
    llReadOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocReadOffline();
      }
    });
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    // Optional lookups return null when the layout lacks the id. Only tvByAuthor, flImage and
    // flCircle are looked up this way, which is why the adapter null-checks exactly those fields.
    target.tvByAuthor = Utils.findOptionalViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    target.tvBookmark = Utils.findRequiredViewAsType(source, R.id.tvBookmark, "field 'tvBookmark'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.flImage = Utils.findOptionalViewAsType(source, R.id.flImage, "field 'flImage'", FrameLayout.class);
    target.flCircle = Utils.findOptionalViewAsType(source, R.id.flCircle, "field 'flCircle'", FrameLayout.class);
    target.ivPadlock = Utils.findRequiredViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", LinearLayout.class);
    target.llCard2 = Utils.findRequiredViewAsType(source, R.id.llCard2, "field 'llCard2'", LinearLayout.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flQuickCommand, "field 'flQuickCommand' and method 'ocQuickCommand'");
    target.flQuickCommand = Utils.castView(view, R.id.flQuickCommand, "field 'flQuickCommand'", FrameLayout.class);
    flQuickCommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocQuickCommand();
      }
    });
    target.ivReadOffline = Utils.findRequiredViewAsType(source, R.id.ivReadOffline, "field 'ivReadOffline'", ImageView.class);
    target.tvReadOffline = Utils.findRequiredViewAsType(source, R.id.tvReadOffline, "field 'tvReadOffline'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkListTabletAdapter.BookmarkHolder target = this.target;
    // A second call fails here rather than calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvArticle = null;
    target.tvKicker = null;
    target.tvTitle = null;
    target.tvPubDate = null;
    target.tvAuthor = null;
    target.ivThumbnail = null;
    target.llBookmark = null;
    target.llReadOffline = null;
    target.ivBookmark = null;
    target.tvByAuthor = null;
    target.tvBookmark = null;
    target.tvDescription = null;
    target.flImage = null;
    target.flCircle = null;
    target.ivPadlock = null;
    target.llCard = null;
    target.llCard2 = null;
    target.ivExclusive = null;
    target.flQuickCommand = null;
    target.ivReadOffline = null;
    target.tvReadOffline = null;
    target.checkbox = null;

    // Removing the listeners drops their references to target, so the row views no longer call
    // back into a released holder.
    cvArticleView.setOnClickListener(null);
    cvArticleView = null;
    llBookmarkView.setOnClickListener(null);
    llBookmarkView = null;
    llReadOfflineView.setOnClickListener(null);
    llReadOfflineView = null;
    flQuickCommandView.setOnClickListener(null);
    flQuickCommandView = null;
  }
}
