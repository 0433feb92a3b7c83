/*
 * Connects each view field of MyLibraryFragment to the view with the matching id in the inflated
 * layout, and clears those fields again on unbind. The constructor runs when the fragment binds
 * its root view in onCreateView, and unbind runs from onDestroyView. Between the two calls every
 * field listed here refers to a live view; afterwards all of them are null, which is why the
 * fragment null-checks its views in callbacks that can arrive later.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class MyLibraryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is cleared on unbind so that a second unbind is
   * detected.
   */
  private MyLibraryFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout; the
   * typed lookups also cast to the field's declared type, while the two plain View fields need no
   * cast.
   */
  @UiThread
  public MyLibraryFragment_ViewBinding(MyLibraryFragment target, View source) {
    this.target = target;

    target.layoutMyLibraryEmpty = Utils.findRequiredViewAsType(source, R.id.layoutMyLibraryEmpty, "field 'layoutMyLibraryEmpty'", FrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvMyLibraryTitle = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryTitle, "field 'tvMyLibraryTitle'", TextView.class);
    target.tvMyLibraryDesc1 = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryDesc1, "field 'tvMyLibraryDesc1'", TextView.class);
    target.tvMyLibraryDesc2 = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryDesc2, "field 'tvMyLibraryDesc2'", TextView.class);
    target.viewDividerEmpty = Utils.findRequiredView(source, R.id.viewDividerEmpty, "field 'viewDividerEmpty'");
    target.btnCreateNew = Utils.findRequiredViewAsType(source, R.id.btnCreateNew, "field 'btnCreateNew'", TextView.class);
    target.guidelineLeft = Utils.findRequiredViewAsType(source, R.id.guidelineLeft, "field 'guidelineLeft'", Guideline.class);
    target.guidelineRight = Utils.findRequiredViewAsType(source, R.id.guidelineRight, "field 'guidelineRight'", Guideline.class);
    target.llNonSubscribers = Utils.findRequiredViewAsType(source, R.id.llNonSubscribers, "field 'llNonSubscribers'", LinearLayout.class);
    target.tvNonSubTitle = Utils.findRequiredViewAsType(source, R.id.tvNonSubTitle, "field 'tvNonSubTitle'", TextView.class);
    target.tvNonSubDesc = Utils.findRequiredViewAsType(source, R.id.tvNonSubDesc, "field 'tvNonSubDesc'", TextView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.srlLibrary = Utils.findRequiredViewAsType(source, R.id.srlLibrary, "field 'srlLibrary'", SwipeRefreshLayout.class);
    target.rvLibrary = Utils.findRequiredViewAsType(source, R.id.rvLibrary, "field 'rvLibrary'", RecyclerView.class);
    target.clEdit = Utils.findRequiredViewAsType(source, R.id.clEdit, "field 'clEdit'", ConstraintLayout.class);
    target.viewEditDivider = Utils.findRequiredView(source, R.id.viewEditDivider, "field 'viewEditDivider'");
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  /**
   * May be called only once: a second call throws IllegalStateException because target has already
   * been cleared; the first call sets all eighteen view fields to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.layoutMyLibraryEmpty = null;
    target.llEmpty = null;
    target.tvMyLibraryTitle = null;
    target.tvMyLibraryDesc1 = null;
    target.tvMyLibraryDesc2 = null;
    target.viewDividerEmpty = null;
    target.btnCreateNew = null;
    target.guidelineLeft = null;
    target.guidelineRight = null;
    target.llNonSubscribers = null;
    target.tvNonSubTitle = null;
    target.tvNonSubDesc = null;
    target.btnSubscribe = null;
    target.srlLibrary = null;
    target.rvLibrary = null;
    target.clEdit = null;
    target.viewEditDivider = null;
    target.btnDelete = null;
  }
}
