/*
 * Connects the folder detail fragment's view fields to the views in its inflated layout. The
 * constructor looks up each view by id inside the source view and assigns it to the matching field
 * on the fragment. unbind() sets each of those fields back to null. Binding has to happen after
 * the layout is inflated, and unbinding can happen only once, after which every bound field is
 * null.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class MyLibraryFolderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind() can reach the fragment; once it is null, the bindings count as
   * cleared.
   */
  private MyLibraryFolderDetailFragment fragment;

  @UiThread
  public MyLibraryFolderDetailFragment_ViewBinding(MyLibraryFolderDetailFragment target,
      View source) {
    this.fragment = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has a different type; the quoted field name goes into that message.
    target.layoutFolderListEmpty = Utils.findRequiredViewAsType(source, R.id.layoutFolderListEmpty, "field 'layoutFolderListEmpty'", FrameLayout.class);
    target.tvFolderEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvFolderEmptyTitle, "field 'tvFolderEmptyTitle'", TextView.class);
    target.tvFolderEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvFolderEmptyDesc, "field 'tvFolderEmptyDesc'", TextView.class);
    target.guidelineLeft = Utils.findRequiredViewAsType(source, R.id.guidelineLeft, "field 'guidelineLeft'", Guideline.class);
    target.guidelineRight = Utils.findRequiredViewAsType(source, R.id.guidelineRight, "field 'guidelineRight'", Guideline.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivCloseEdit = Utils.findRequiredViewAsType(source, R.id.ivCloseEdit, "field 'ivCloseEdit'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.flSort = Utils.findRequiredViewAsType(source, R.id.flSort, "field 'flSort'", FrameLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    // The dot indicators and the divider are bound as plain View, so the layout may use any view
    // type for them.
    target.viewDotSort = Utils.findRequiredView(source, R.id.viewDotSort, "field 'viewDotSort'");
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.flFilter, "field 'flFilter'", FrameLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.viewDotFilter = Utils.findRequiredView(source, R.id.viewDotFilter, "field 'viewDotFilter'");
    target.flEdit = Utils.findRequiredViewAsType(source, R.id.flEdit, "field 'flEdit'", FrameLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.srlFolder = Utils.findRequiredViewAsType(source, R.id.srlFolder, "field 'srlFolder'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clEdit = Utils.findRequiredViewAsType(source, R.id.clEdit, "field 'clEdit'", ConstraintLayout.class);
    target.viewEditDivider = Utils.findRequiredView(source, R.id.viewEditDivider, "field 'viewEditDivider'");
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.btnMoveTo = Utils.findRequiredViewAsType(source, R.id.btnMoveTo, "field 'btnMoveTo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLibraryFolderDetailFragment target = this.fragment;
    // A second call to unbind() fails here instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the binding no longer refers to the fragment.
    this.fragment = null;

    // Setting each view field to null keeps the fragment from holding on to the old view hierarchy
    // after its layout is gone.
    target.layoutFolderListEmpty = null;
    target.tvFolderEmptyTitle = null;
    target.tvFolderEmptyDesc = null;
    target.guidelineLeft = null;
    target.guidelineRight = null;
    target.llContainer = null;
    target.layoutToolbar = null;
    target.ivBack = null;
    target.ivCloseEdit = null;
    target.tvToolbarTitle = null;
    target.flSort = null;
    target.ivSort = null;
    target.viewDotSort = null;
    target.flFilter = null;
    target.ivFilter = null;
    target.viewDotFilter = null;
    target.flEdit = null;
    target.btnEdit = null;
    target.cbAll = null;
    target.srlFolder = null;
    target.recyclerView = null;
    target.clEdit = null;
    target.viewEditDivider = null;
    target.btnDelete = null;
    target.btnMoveTo = null;
  }
}
