/*
 * Binds TextResizeFragment's seekbar field and sends clicks on its back button to ocBack. unbind
 * clears the field and removes the listener, and it throws if called a second time.
 */
package com.veltabex.thestarmobile.ui.profile.phone.textresize;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextResizeFragment_ViewBinding implements Unbinder {
  private TextResizeFragment target;

  /**
   * Kept only so unbind can remove the back button's listener; the fragment has no field for this
   * button.
   */
  private View backView;

  @UiThread
  public TextResizeFragment_ViewBinding(final TextResizeFragment target, View source) {
    this.target = target;

    View view;
    target.seekbarSlider = Utils.findRequiredViewAsType(source, R.id.seekbarSlider, "field 'seekbarSlider'", SeekBar.class);
    // If ibBack is missing from the layout, this throws, and the message names only the method.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextResizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbarSlider = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
