/*
 * Connects a BookmarkHolder to the views inside one inflated article row. The constructor looks up
 * each child view by id, casts it to the field's type and stores it on the holder. It also wires
 * four of those views to the holder's click methods through debouncing listeners. Those four
 * clickable views are kept in fields here so that unbind can detach their listeners later. unbind
 * may run only once: it clears every holder field and listener after dropping its holder
 * reference, so a second call throws.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

public class BookmarkAdapter$BookmarkHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BookmarkAdapter.BookmarkHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three click views below
   * serve the same purpose.
   */
  private View articleClickView;

  private View bookmarkClickView;

  private View readOfflineClickView;

  private View quickCommandClickView;

  @UiThread
  public BookmarkAdapter$BookmarkHolder_ViewBinding(BookmarkAdapter.BookmarkHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error. The view is fetched once so it can be cast into the
    // field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.cvArticle, "field 'cvArticle' and method 'ocArticle'");
    target.cvArticle = Utils.castView(view, R.id.cvArticle, "field 'cvArticle'", CardView.class);
    articleClickView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which forwards
    // to the holder's method.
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
    view = Utils.findRequiredView(source, R.id.llBookmark, "field 'llBookmark' and method 'ocBookmark'");
    target.llBookmark = Utils.castView(view, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
    bookmarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReadOffline, "field 'llReadOffline' and method 'ocReadOffline'");
    target.llReadOffline = Utils.castView(view, R.id.llReadOffline, "field 'llReadOffline'", LinearLayout.class);
    readOfflineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocReadOffline();
      }
    });
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
    target.tvBookmark = Utils.findRequiredViewAsType(source, R.id.tvBookmark, "field 'tvBookmark'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // flImage and flCircle use the optional lookup, so they stay null when the inflated layout
    // lacks those ids. The adapter checks both for null before touching them.
    target.flImage = Utils.findOptionalViewAsType(source, R.id.flImage, "field 'flImage'", FrameLayout.class);
    target.flCircle = Utils.findOptionalViewAsType(source, R.id.flCircle, "field 'flCircle'", FrameLayout.class);
    target.ivPadlock = Utils.findRequiredViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", LinearLayout.class);
    target.llCard2 = Utils.findRequiredViewAsType(source, R.id.llCard2, "field 'llCard2'", LinearLayout.class);
    target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flQuickCommand, "field 'flQuickCommand' and method 'ocQuickCommand'");
    target.flQuickCommand = Utils.castView(view, R.id.flQuickCommand, "field 'flQuickCommand'", FrameLayout.class);
    quickCommandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    BookmarkAdapter.BookmarkHolder target = this.target;
    // Guards against a double unbind, because target is nulled right after this check.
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

    // Listeners are detached so these views stop referencing the anonymous classes that hold the
    // holder.
    articleClickView.setOnClickListener(null);
    articleClickView = null;
    bookmarkClickView.setOnClickListener(null);
    bookmarkClickView = null;
    readOfflineClickView.setOnClickListener(null);
    readOfflineClickView = null;
    quickCommandClickView.setOnClickListener(null);
    quickCommandClickView = null;
  }
}
