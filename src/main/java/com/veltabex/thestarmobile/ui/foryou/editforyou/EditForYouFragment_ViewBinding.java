/*
 * Assigns the fragment's tab layout and pager fields from a root view and routes back-button
 * clicks to ocBack; unbind clears all three links.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditForYouFragment_ViewBinding implements Unbinder {
  private EditForYouFragment target;

  private View backButton;

  @UiThread
  public EditForYouFragment_ViewBinding(final EditForYouFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or has another
    // type, and names the field in the message.
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vpList, "field 'vpList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditForYouFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpList = null;

    // Clearing the listener drops the button's reference to the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
