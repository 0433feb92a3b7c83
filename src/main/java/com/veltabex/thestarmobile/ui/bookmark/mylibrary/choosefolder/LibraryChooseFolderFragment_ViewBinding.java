/*
 * Fills each bound view field of LibraryChooseFolderFragment from a root view by id, and clears
 * those fields again on unbind. The constructor looks up every field with ButterKnife's
 * Utils.findRequiredView or findRequiredViewAsType, which throw if a view is missing or has the
 * wrong type, so the layout must contain every id listed here. ButterKnife.bind in the fragment's
 * onCreateView creates this binding, and the fragment calls unbind from onDestroyView. After that
 * the fragment's view fields are null, and a second unbind throws IllegalStateException.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.choosefolder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class LibraryChooseFolderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; null after unbind, which marks the binding as cleared.
   */
  private LibraryChooseFolderFragment target;

  @UiThread
  public LibraryChooseFolderFragment_ViewBinding(LibraryChooseFolderFragment target,
      View source) {
    this.target = target;

    target.layoutMyLibraryEmpty = Utils.findRequiredViewAsType(source, R.id.layoutMyLibraryEmpty, "field 'layoutMyLibraryEmpty'", FrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvMyLibraryTitle = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryTitle, "field 'tvMyLibraryTitle'", TextView.class);
    target.tvMyLibraryDesc1 = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryDesc1, "field 'tvMyLibraryDesc1'", TextView.class);
    target.tvMyLibraryDesc2 = Utils.findRequiredViewAsType(source, R.id.tvMyLibraryDesc2, "field 'tvMyLibraryDesc2'", TextView.class);
    // viewDividerEmpty is a plain View field, so it is looked up without a type check.
    target.viewDividerEmpty = Utils.findRequiredView(source, R.id.viewDividerEmpty, "field 'viewDividerEmpty'");
    // btnCreateNew is bound as a TextView; a Button in the layout also passes, since Button
    // extends TextView.
    target.btnCreateNew = Utils.findRequiredViewAsType(source, R.id.btnCreateNew, "field 'btnCreateNew'", TextView.class);
    target.guidelineLeft = Utils.findRequiredViewAsType(source, R.id.guidelineLeft, "field 'guidelineLeft'", Guideline.class);
    target.guidelineRight = Utils.findRequiredViewAsType(source, R.id.guidelineRight, "field 'guidelineRight'", Guideline.class);
    target.llNonSubscribers = Utils.findRequiredViewAsType(source, R.id.llNonSubscribers, "field 'llNonSubscribers'", LinearLayout.class);
    target.tvNonSubTitle = Utils.findRequiredViewAsType(source, R.id.tvNonSubTitle, "field 'tvNonSubTitle'", TextView.class);
    target.tvNonSubDesc = Utils.findRequiredViewAsType(source, R.id.tvNonSubDesc, "field 'tvNonSubDesc'", TextView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.srlFolder = Utils.findRequiredViewAsType(source, R.id.srlFolder, "field 'srlFolder'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are, so any later
    // unbind call fails the null check at once.
    LibraryChooseFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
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
    target.llContainer = null;
    target.layoutToolbar = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.srlFolder = null;
    target.recyclerView = null;
  }
}
