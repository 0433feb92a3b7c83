package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

/**
 * Fills five view fields and attaches four click handlers on construction. Unbind undoes both.
 */
public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  private TransactionHistoryFragment target;

  private View viewIbBack;

  private View viewSbAndroid;

  private View viewSbIos;

  private View viewSbWeb;

  @j1
  public TransactionHistoryFragment_ViewBinding(final TransactionHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.vpTransaction = g.f(source, R.id.vpTransaction, "field 'vpTransaction'", ViewPager2.class);
    target.sbgSlider = g.f(source, R.id.sbgSlider, "field 'sbgSlider'", SegmentedButtonGroup.class);
    target.pbLoading = g.f(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = g.f(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    // ibBack is both a bound field and a click target. The same view is also kept in viewIbBack so
    // its listener can be removed later.
    view = g.e(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
    target.ibBack = g.c(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
    // The three segment buttons have no field, only a click handler. Each view is held solely so
    // unbind can clear its listener.
    view = g.e(source, R.id.sbAndroid, "method 'ocAndroid'");
    viewSbAndroid = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocAndroid();
      }
    });
    view = g.e(source, R.id.sbIos, "method 'ocIos'");
    viewSbIos = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocIos();
      }
    });
    view = g.e(source, R.id.sbWeb, "method 'ocWeb'");
    viewSbWeb = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocWeb();
      }
    });
  }

  @Override
  @i
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTransaction = null;
    target.sbgSlider = null;
    target.pbLoading = null;
    target.tvLoading = null;
    target.ibBack = null;

    // The anonymous handlers capture the fragment, so the listeners are removed to stop the views
    // from reaching it after unbind.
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
