/*
 * Looks up the bookmark list layout's views, stores them in BookmarkListFragment's fields and
 * attaches a debounced click listener to the login button that calls ocLogin. unbind reverses both
 * steps, and it may run only once per binding.
 */
package com.veltabex.thestarmobile.ui.bookmark.bookmarklist;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

/**
 * Binds BookmarkListFragment's @BindView fields and its @OnClick handler. The four @Nullable
 * fields are optional lookups and stay null when the layout lacks the view.
 */
public class BookmarkListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * cleared, which is why a second unbind throws.
   */
  private BookmarkListFragment target;

  /**
   * Kept separately so unbind can still detach the login listener after target.bLogin has been
   * nulled.
   */
  private View viewBLogin;

  @UiThread
  public BookmarkListFragment_ViewBinding(final BookmarkListFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout lacks bLogin, the helper throws with this description naming
    // both the field and the click method, instead of returning null.
    view = Utils.findRequiredView(source, R.id.bLogin, "field 'bLogin' and method 'ocLogin'");
    target.bLogin = Utils.castView(view, R.id.bLogin, "field 'bLogin'", Button.class);
    viewBLogin = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes while an earlier one is
    // still pending, so a double tap runs ocLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocLogin();
      }
    });
    // Optional lookup: btnDelete stays null when the layout has no such view, so the fragment must
    // check it before use.
    target.btnDelete = Utils.findOptionalViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.srlBookmark = Utils.findRequiredViewAsType(source, R.id.srlBookmark, "field 'srlBookmark'", SwipeRefreshLayout.class);
    target.rlPromptContainer = Utils.findRequiredViewAsType(source, R.id.rlPromptContainer, "field 'rlPromptContainer'", RelativeLayout.class);
    target.rlBookmarksContainer = Utils.findRequiredViewAsType(source, R.id.rlBookmarksContainer, "field 'rlBookmarksContainer'", RelativeLayout.class);
    target.tvPromptTitle = Utils.findRequiredViewAsType(source, R.id.tvPromptTitle, "field 'tvPromptTitle'", TextView.class);
    target.tvPromptSubtitle = Utils.findRequiredViewAsType(source, R.id.tvPromptSubtitle, "field 'tvPromptSubtitle'", TextView.class);
    target.clEdit = Utils.findOptionalViewAsType(source, R.id.clEdit, "field 'clEdit'", ConstraintLayout.class);
    // A plain findViewById with no type check, so viewEditDivider is an untyped View and null when
    // absent.
    target.viewEditDivider = source.findViewById(R.id.viewEditDivider);
    target.btnAdd = Utils.findOptionalViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no views once its view hierarchy is gone.
    target.bLogin = null;
    target.btnDelete = null;
    target.rvArticle = null;
    target.srlBookmark = null;
    target.rlPromptContainer = null;
    target.rlBookmarksContainer = null;
    target.tvPromptTitle = null;
    target.tvPromptSubtitle = null;
    target.clEdit = null;
    target.viewEditDivider = null;
    target.btnAdd = null;

    // The listener is removed before the reference is dropped, so the old button can no longer
    // call ocLogin on the fragment.
    viewBLogin.setOnClickListener(null);
    viewBLogin = null;
  }
}
