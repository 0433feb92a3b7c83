/*
 * Binds the five view fields of BookmarkSortFilterDialog to the views with matching ids under the
 * given root and nulls them on unbind. Binding fails through Utils when a view is missing or of
 * the wrong type, and the message names the field. unbind works once: it clears the target before
 * the fields, so a second call throws.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

public class BookmarkSortFilterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, marking whether the bindings still hold.
   */
  private BookmarkSortFilterDialog target;

  @UiThread
  public BookmarkSortFilterDialog_ViewBinding(BookmarkSortFilterDialog target, View source) {
    this.target = target;

    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.llSortFilter = Utils.findRequiredViewAsType(source, R.id.llSortFilter, "field 'llSortFilter'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BookmarkSortFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the null check above.
    this.target = null;

    target.nsvContent = null;
    target.layout = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.llSortFilter = null;
  }
}
