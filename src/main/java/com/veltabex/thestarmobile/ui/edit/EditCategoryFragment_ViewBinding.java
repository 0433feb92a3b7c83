/*
 * Binds the edit screen's list and back button into the fragment and forwards back taps to ocBack.
 * The fragment calls it with its inflated root view. unbind clears both fields and the listener,
 * and only one call is allowed.
 */
package com.veltabex.thestarmobile.ui.edit;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditCategoryFragment_ViewBinding implements Unbinder {
  private EditCategoryFragment target;

  private View backView;

  @UiThread
  public EditCategoryFragment_ViewBinding(final EditCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvEdit = Utils.findRequiredViewAsType(source, R.id.rvEdit, "field 'rvEdit'", RecyclerView.class);
    // ibBack is both a bound field and a click target, so one lookup serves both and it is then
    // cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    backView = view;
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
    EditCategoryFragment target = this.target;
    // Guards against a second unbind after the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEdit = null;
    target.ibBack = null;

    // Removing the listener drops the view's reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
