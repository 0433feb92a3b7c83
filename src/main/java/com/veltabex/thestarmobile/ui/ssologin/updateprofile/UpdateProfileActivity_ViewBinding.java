/*
 * Connects UpdateProfileActivity to its layout: the constructor looks up each view by id, casts it
 * and stores it in the activity's field, then wires debounced click listeners on the update
 * button, country-code text and back button to ocUpdate, ocCountryCode and ocBack. The three
 * clickable views are kept here so unbind can detach their listeners. unbind nulls every field and
 * listener and may run only once per binder.
 */
package com.veltabex.thestarmobile.ui.ssologin.updateprofile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  private View btnUpdateView;

  private View ibBackView;

  private View tvCountryCodeView;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Uses the window's decor view as the search root, so it reaches every view inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here instead of later through a null field.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.tvErrorFirstname = Utils.findRequiredViewAsType(source, R.id.tvErrorFirstname, "field 'tvErrorFirstname'", TextView.class);
    target.tvErrorLastname = Utils.findRequiredViewAsType(source, R.id.tvErrorLastname, "field 'tvErrorLastname'", TextView.class);
    target.tvErrorMobileNo = Utils.findRequiredViewAsType(source, R.id.tvErrorMobileNo, "field 'tvErrorMobileNo'", TextView.class);
    // Looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'ocUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AppCompatButton.class);
    btnUpdateView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode' and method 'ocCountryCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tvCountryCode, "field 'tvCountryCode'", AppCompatTextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocCountryCode();
      }
    });
    target.cbNotifyLatestNews = Utils.findRequiredViewAsType(source, R.id.cbNotifyLatestNews, "field 'cbNotifyLatestNews'", CheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'tvErrorEmail'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    // ibBack has no field in the activity; only its listener is bound, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    ibBackView = view;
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
    UpdateProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as used before the fields are nulled.
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etMobileNumber = null;
    target.tvErrorFirstname = null;
    target.tvErrorLastname = null;
    target.tvErrorMobileNo = null;
    target.btnUpdate = null;
    target.tvCountryCode = null;
    target.cbNotifyLatestNews = null;
    target.progressBar = null;
    target.etEmail = null;
    target.tvErrorEmail = null;
    target.tvDescription = null;
    target.tvDisclaimer = null;

    // Detaching the listeners drops their captured references to the activity.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
