/*
 * Wires RegisterActivity's register form to its layout: the constructor looks up each widget by
 * resource id, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's handler methods. Views that carry a listener are also kept in this object's own
 * fields so that unbind() can detach them later. The constructor must run once, after the layout
 * exists; unbind() undoes its work and may be called only once.
 */
package com.veltabex.thestarmobile.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * References to each clickable view, held so unbind() can remove its listener; icFb, ibBack and
   * icGoogle have no activity field, so these fields are the only references to them here.
   */
  private View revealPwView;

  private View countryCodeView;

  private View registerButtonView;

  private View fbView;

  private View backView;

  private View googleView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws an IllegalStateException naming the quoted field or method when the
   * id is absent from source or the view has the wrong type, so a layout change shows up here
   * rather than as a later null.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, or a click target only.
    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // Looked up untyped first because the same view is needed as a plain View for the listener and
    // as an ImageView for the field.
    view = Utils.findRequiredView(source, R.id.ivRevealPw, "field 'ivRevealPw' and method 'ocRevealPw'");
    target.ivRevealPw = Utils.castView(view, R.id.ivRevealPw, "field 'ivRevealPw'", ImageView.class);
    revealPwView = view;
    // The anonymous listener captures target, which is why unbind() must clear it;
    // DebouncingOnClickListener ignores further taps until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocRevealPw();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode' and method 'ocCountryCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocCountryCode();
      }
    });
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'tvErrorEmail'", TextView.class);
    target.tvErrorMobileNo = Utils.findRequiredViewAsType(source, R.id.tvErrorMobileNo, "field 'tvErrorMobileNo'", TextView.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tvErrorPassword, "field 'tvErrorPassword'", TextView.class);
    target.tvErrorFirstname = Utils.findRequiredViewAsType(source, R.id.tvErrorFirstname, "field 'tvErrorFirstname'", TextView.class);
    target.tvErrorLastname = Utils.findRequiredViewAsType(source, R.id.tvErrorLastname, "field 'tvErrorLastname'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'ocRegister'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", AppCompatButton.class);
    registerButtonView = view;
    // Register taps go through the same debouncing, which helps keep a fast double tap from
    // calling ocRegister twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocRegister();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cbNotifyLatestNews = Utils.findRequiredViewAsType(source, R.id.cbNotifyLatestNews, "field 'cbNotifyLatestNews'", CheckBox.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    // No activity field matches icFb, ibBack or icGoogle; they are bound for their click handlers
    // only.
    view = Utils.findRequiredView(source, R.id.icFb, "method 'ocRegisterFb'");
    fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocRegisterFb();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.icGoogle, "method 'ocRegisterGoogle'");
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocRegisterGoogle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    RegisterActivity target = this.target;
    // A second unbind() fails here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.ivRevealPw = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etMobileNumber = null;
    target.tvCountryCode = null;
    target.tvErrorEmail = null;
    target.tvErrorMobileNo = null;
    target.tvErrorPassword = null;
    target.tvErrorFirstname = null;
    target.tvErrorLastname = null;
    target.tvHeader = null;
    target.btnRegister = null;
    target.progressBar = null;
    target.cbNotifyLatestNews = null;
    target.svContent = null;
    target.tvDisclaimer = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so views that
    // outlive it do not keep it reachable.
    revealPwView.setOnClickListener(null);
    revealPwView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    fbView.setOnClickListener(null);
    fbView = null;
    backView.setOnClickListener(null);
    backView = null;
    googleView.setOnClickListener(null);
    googleView = null;
  }
}
