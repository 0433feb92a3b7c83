/*
 * Connects TransactionHistoryFragment's view fields and click handlers to its layout, and undoes
 * both on unbind. The constructor looks up each required view and casts the five fields to their
 * types. It then attaches a debouncing click listener to the back button and the three segment
 * buttons, and each listener calls the matching fragment method. Those four views are kept in
 * fields so that unbind can remove their listeners after nulling the fragment's fields.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  private TransactionHistoryFragment target;

  private View viewIbBack;

  private View viewSbAndroid;

  private View viewSbIos;

  private View viewSbWeb;

  @UiThread
  public TransactionHistoryFragment_ViewBinding(final TransactionHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.vpTransaction = Utils.findRequiredViewAsType(source, R.id.vpTransaction, "field 'vpTransaction'", ViewPager2.class);
    target.sbgSlider = Utils.findRequiredViewAsType(source, R.id.sbgSlider, "field 'sbgSlider'", SegmentedButtonGroup.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    // The back button is both a field and a click target, so it is found once and then cast, and
    // the description names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
    // Segment buttons are not fields of the fragment; the view is kept here only so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.sbAndroid, "method 'ocAndroid'");
    viewSbAndroid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocAndroid();
      }
    });
    view = Utils.findRequiredView(source, R.id.sbIos, "method 'ocIos'");
    viewSbIos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocIos();
      }
    });
    view = Utils.findRequiredView(source, R.id.sbWeb, "method 'ocWeb'");
    viewSbWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTransaction = null;
    target.sbgSlider = null;
    target.pbLoading = null;
    target.tvLoading = null;
    target.ibBack = null;

    // Dropping the listeners releases their captured reference to the fragment and stops late
    // clicks from calling it.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewSbAndroid.setOnClickListener(null);
    viewSbAndroid = null;
    viewSbIos.setOnClickListener(null);
    viewSbIos = null;
    viewSbWeb.setOnClickListener(null);
    viewSbWeb = null;
  }
}
