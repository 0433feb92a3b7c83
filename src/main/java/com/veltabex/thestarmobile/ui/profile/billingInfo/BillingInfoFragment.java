/*
 * Hosts the billing information form, with name, mobile number and address fields, and hands each
 * action to a BillingInfoPresenter created in onViewCreated. The presenter loads the stored
 * details when the view is created and again on every resume, and it fills the form through
 * setName, setContactNo and setAddress. The clear and submit buttons forward to the presenter,
 * which reports outcomes through showDialog. A static reference to the live fragment lets other
 * code reach it through getInstance while its view exists.
 */
package com.veltabex.thestarmobile.ui.profile.billingInfo;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;
import gooogle.theme.ThemeHelper;

import java.util.ArrayList;

public class BillingInfoFragment extends Fragment implements BillingContract.BillingView {

  @BindView(R.id.ibBack)
  ImageButton ibBack;
  @BindView(R.id.layoutToolbar)
  RelativeLayout layoutToolbar;
  @BindView(R.id.etName)
  EditText etName;
  @BindView(R.id.etMobileNumber)
  EditText etMobileNumber;
  @BindView(R.id.etAddress)
  EditText etAddress;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvBillingInformation)
  TextView tvBillingInformation;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvContactNumber)
  TextView tvContactNumber;
  @BindView(R.id.tvBillingAddress)
  TextView tvBillingAddress;
  @BindView(R.id.container)
  RelativeLayout container;

  private View rootView;
  private Unbinder unbinder;

  private BillingContract.BillingPresenterApi presenter;

  /**
   * Holds the most recently created fragment. It is set in onViewCreated, returned by getInstance,
   * and cleared in onDestroyView.
   */
  @SuppressLint("StaticFieldLeak")
  private static BillingInfoFragment instance;

  public BillingInfoFragment() {
    // Required empty public constructor
  }

  public static BillingInfoFragment newInstance() {
    return new BillingInfoFragment();
  }

  /**
   * Inflate the layout for this fragment
   */
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_billing_info, container, false);
    // Keeps the Unbinder so that onDestroyView can release the view references and click
    // listeners.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Clears the static reference only if it still points at this fragment, so a newer fragment
    // that has already replaced it is not dropped.
    if (instance == this) {
      instance = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // On the first resume the presenter was already set and started in onViewCreated, so the
    // details are requested a second time. Any exception here, including one from theming, is only
    // logged to Crashlytics.
    try {
      if (presenter != null) {
        presenter.getBillingInfo();
      }

      // Collects the labels and inputs so ThemeHelper can apply the day or night colours to all of
      // them in one call.
      boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
      ArrayList<TextView> textViews = new ArrayList<>();
      textViews.add(tvTitle);
      textViews.add(tvName);
      textViews.add(tvBillingAddress);
      textViews.add(tvBillingInformation);
      textViews.add(tvContactNumber);

      ArrayList<EditText> editTexts = new ArrayList<>();
      editTexts.add(etName);
      editTexts.add(etAddress);
      editTexts.add(etMobileNumber);
      ThemeHelper.setupDayNightTheme(getContext(), isNightMode, textViews, layoutToolbar, container, ibBack, editTexts);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter's constructor calls setPresenter on this fragment, which is how the presenter
    // field gets assigned. That must happen before presenter.start below.
    new BillingInfoPresenter(this);
    instance = this;
    presenter.start();

    if (AppUtils.isTablet(getContext())) {
      ibBack.setVisibility(View.GONE);
    } else {
      ibBack.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setName(String name) {
    // A null value leaves the field unchanged. The presenter passes empty strings rather than null
    // when the server has no value, so an empty string clears the field.
    if (name != null) etName.setText(name);
  }

  @Override
  public void setContactNo(String contactNo) {
    if (contactNo != null) etMobileNumber.setText(contactNo);
  }

  @Override
  public void setAddress(String address) {
    if (address != null) etAddress.setText(address);
  }

  @Override
  public void clearTextFields() {
    etAddress.clearFocus();
    etName.clearFocus();
    etMobileNumber.clearFocus();

    etAddress.setText("");
    etName.setText("");
    etMobileNumber.setText("");
  }

  @Override
  public void showDialog(String title, String message) {
    AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
    dialog.setTitle(title);
    dialog.setMessage(message);
    // The single neutral OK button does nothing except dismiss the dialog.
    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog1, which) -> dismissDialog(dialog1,
            which));

    dialog.show();
  }

  @Override
  public void setPresenter(BillingContract.BillingPresenterApi presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(String msg) {

  }

  @Override
  public void showLoading(boolean isShow) {

  }

  @OnClick(R.id.ibBack)
  public void onViewClicked() {
    Navigation.findNavController(rootView).navigateUp();
  }

  @OnClick(R.id.btnClear)
  public void ocClear() {
    presenter.onClear();
  }

  @OnClick(R.id.btnSubmit)
  public void ocSubmit() {
    // Passes the raw field text. The presenter checks the contact number format before it sends
    // any request.
    presenter.onSubmit(
            etName.getText().toString(),
            etMobileNumber.getText().toString(),
            etAddress.getText().toString()
    );
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Returns null before any view has been created and after the current fragment's view is
   * destroyed.
   */
  public static BillingInfoFragment getInstance() {
    return instance;
  }
}
