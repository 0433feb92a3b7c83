/*
 * Binds the manage-profile fragment's fields to views looked up by id in a source view. It also
 * routes taps on five of them (date of birth, gender, state, submit, back) to the fragment's
 * handler methods through debounced click listeners. The constructor does every lookup, and unbind
 * reverses it by clearing each field the constructor set and detaching the five listeners. Between
 * the two calls the instance holds the fragment and those five clickable views, and unbind may run
 * only once.
 */
package com.veltabex.thestarmobile.ui.profile.manageprofile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ManageProfileFragment target;

  /**
   * Kept so unbind can remove the listener set on the date-of-birth view; the next four fields
   * play the same role for gender, state, submit and back.
   */
  private View dobClickView;

  private View genderClickView;

  private View stateClickView;

  private View submitClickView;

  private View backClickView;

  @UiThread
  public ManageProfileFragment_ViewBinding(final ManageProfileFragment fragment, View source) {
    this.target = fragment;

    fragment.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    fragment.fnTitle = Utils.findRequiredViewAsType(source, R.id.fnTitle, "field 'fnTitle'", TextView.class);
    fragment.lnTitle = Utils.findRequiredViewAsType(source, R.id.lnTitle, "field 'lnTitle'", TextView.class);
    fragment.mobileNoTitle = Utils.findRequiredViewAsType(source, R.id.mobileNoTitle, "field 'mobileNoTitle'", TextView.class);
    fragment.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextView.class);
    fragment.cbOption = Utils.findRequiredViewAsType(source, R.id.cbOption, "field 'cbOption'", CheckBox.class);
    fragment.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    fragment.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    fragment.etIcNo = Utils.findRequiredViewAsType(source, R.id.etIcNo, "field 'etIcNo'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field, so the same instance gets the listener and is remembered for unbind.
    View view = Utils.findRequiredView(source, R.id.tvDOB, "field 'tvDOB' and method 'ocDOB'");
    fragment.tvDOB = Utils.castView(view, R.id.tvDOB, "field 'tvDOB'", TextView.class);
    this.dobClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // ocDOB only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.ocDOB();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'ocGender'");
    fragment.gender = Utils.castView(view, R.id.gender, "field 'gender'", TextView.class);
    this.genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.ocGender();
      }
    });
    fragment.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    fragment.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
    fragment.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'ocState'");
    fragment.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
    this.stateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.ocState();
      }
    });
    fragment.etPostalCode = Utils.findRequiredViewAsType(source, R.id.etPostalCode, "field 'etPostalCode'", EditText.class);
    fragment.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    fragment.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
    fragment.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", NestedScrollView.class);
    // A tap on submit goes to ocSubmit, and the same button is also kept in the bSubmitMP field.
    view = Utils.findRequiredView(source, R.id.bSubmitMP, "field 'bSubmitMP' and method 'ocSubmit'");
    fragment.bSubmitMP = Utils.castView(view, R.id.bSubmitMP, "field 'bSubmitMP'", Button.class);
    this.submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.ocSubmit();
      }
    });
    fragment.errorFN = Utils.findRequiredViewAsType(source, R.id.errorFN, "field 'errorFN'", TextView.class);
    fragment.errorLN = Utils.findRequiredViewAsType(source, R.id.errorLN, "field 'errorLN'", TextView.class);
    fragment.errorIC = Utils.findRequiredViewAsType(source, R.id.errorIC, "field 'errorIC'", TextView.class);
    fragment.errorMobileNo = Utils.findRequiredViewAsType(source, R.id.errorMobileNo, "field 'errorMobileNo'", TextView.class);
    fragment.errorAddress = Utils.findRequiredViewAsType(source, R.id.errorAddress, "field 'errorAddress'", TextView.class);
    fragment.errorPostalCode = Utils.findRequiredViewAsType(source, R.id.errorPostalCode, "field 'errorPostalCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
    fragment.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    this.backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.ocBack();
      }
    });
    fragment.tvInterUniTitle = Utils.findRequiredViewAsType(source, R.id.tvInterUniTitle, "field 'tvInterUniTitle'", TextView.class);
    fragment.tvInterUniScore = Utils.findRequiredViewAsType(source, R.id.tvInterUniScore, "field 'tvInterUniScore'", TextView.class);
    fragment.tvInterUniRank = Utils.findRequiredViewAsType(source, R.id.tvInterUniRank, "field 'tvInterUniRank'", TextView.class);
    fragment.llInterUni = Utils.findRequiredViewAsType(source, R.id.llInterUni, "field 'llInterUni'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so the null check and all the clearing below act on the
    // same fragment.
    ManageProfileFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so this instance counts as unbound from this point on.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping views from this layout
    // alive after unbinding.
    target.emailTitle = null;
    target.fnTitle = null;
    target.lnTitle = null;
    target.mobileNoTitle = null;
    target.etEmail = null;
    target.cbOption = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etIcNo = null;
    target.tvDOB = null;
    target.gender = null;
    target.tvCountryCode = null;
    target.etMobileNo = null;
    target.etAddress = null;
    target.state = null;
    target.etPostalCode = null;
    target.country = null;
    target.progressBar = null;
    target.rvInterest = null;
    target.nScrollView = null;
    target.bSubmitMP = null;
    target.errorFN = null;
    target.errorLN = null;
    target.errorIC = null;
    target.errorMobileNo = null;
    target.errorAddress = null;
    target.errorPostalCode = null;
    target.ibBack = null;
    target.tvInterUniTitle = null;
    target.tvInterUniScore = null;
    target.tvInterUniRank = null;
    target.llInterUni = null;

    // Each listener is detached before its view reference is dropped; the anonymous listeners each
    // hold the fragment.
    this.dobClickView.setOnClickListener(null);
    this.dobClickView = null;
    this.genderClickView.setOnClickListener(null);
    this.genderClickView = null;
    this.stateClickView.setOnClickListener(null);
    this.stateClickView = null;
    this.submitClickView.setOnClickListener(null);
    this.submitClickView = null;
    this.backClickView.setOnClickListener(null);
    this.backClickView = null;
  }
}
