package com.veltabex.thestarmobile.ui.foryou.editforyou;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

/**
 * Wires the tab strip, the pager and the back-button click to the fragment. unbind undoes this
 * once.
 */
public class EditForYouFragment_ViewBinding implements Unbinder {
  private EditForYouFragment target;

  private View backButton;

  @j1
  public EditForYouFragment_ViewBinding(final EditForYouFragment target, View source) {
    this.target = target;

    View view;
    target.tlTab = g.f(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vpList = g.f(source, R.id.vpList, "field 'vpList'", ViewPager.class);
    view = g.e(source, R.id.ibBack, "method 'ocBack'");
    backButton = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocBack();
      }
    });
  }

  @Override
  @i
  public void unbind() {
    EditForYouFragment target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpList = null;

    // Drops the listener so the button stops referencing the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
