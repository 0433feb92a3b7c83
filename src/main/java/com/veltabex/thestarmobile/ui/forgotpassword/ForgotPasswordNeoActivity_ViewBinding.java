/*
 * Binds the forgot-password views into the activity and routes the submit and back taps to its
 * handlers. The one-argument constructor searches from the window's decor view, so it must run
 * after setContentView. Missing ids or wrong view types throw during the lookups. The submit and
 * back views are kept so unbind can detach their debounced listeners. unbind may be called only
 * once.
 */
package com.veltabex.thestarmobile.ui.forgotpassword;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordNeoActivity_ViewBinding implements Unbinder {
  private ForgotPasswordNeoActivity target;

  private View submitView;

  private View backView;

  @UiThread
  public ForgotPasswordNeoActivity_ViewBinding(ForgotPasswordNeoActivity target) {
    // The decor view holds the content set in initView, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordNeoActivity_ViewBinding(final ForgotPasswordNeoActivity target,
      View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    // The submit button is both a field and a click target, so one lookup is cast and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.bSubmitFP, "field 'bSubmitFP' and method 'ocSubmitEmail'");
    target.bSubmitFP = Utils.castView(view, R.id.bSubmitFP, "field 'bSubmitFP'", AppCompatButton.class);
    submitView = view;
    // Debouncing drops quick repeat taps, so a double tap does not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocSubmitEmail();
      }
    });
    target.errorEmail = Utils.findRequiredViewAsType(source, R.id.errorEmail, "field 'errorEmail'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Back is only a click target, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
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
    ForgotPasswordNeoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.bSubmitFP = null;
    target.errorEmail = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
