/*
 * Shows an alternative login screen whose message, input and continue handling depend on the
 * "loginType" extra: "email" takes the email path and any other value takes the mobile path.
 * onCreate binds the views, copies the extra into loginType and shows the matching message; on the
 * mobile path it also fetches country codes, and the response wires tvCountryCode to a picker
 * dialog. Yes reveals the email field or the mobile row and swaps itself for Continue, and
 * Continue checks connectivity and then checks the visible input. loginType is shared between
 * onCreate and the click handlers, so the handlers rely on onCreate having run first.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.ui.ssologin.accountselection.AccountSelectionActivity;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SSOAlternativeLogin extends AppCompatActivity {
	/**
	 * Compared against loginType; any other value, such as the "mobile" sent by
	 * SSOVerifyMobileActivity, selects the mobile path.
	 */
	private static final String emailLoginType = "email";

	@BindView(R.id.tvAlternativeMessage)
	TextView tvAlternativeMessage;
	@BindView(R.id.btnAlternativeYes)
	Button btnAlternativeYes;
	@BindView(R.id.btnAlternativeNo)
	Button btnAlternativeNo;
	@BindView(R.id.btnAlternativeContinue)
	Button btnAlternativeContinue;
	@BindView(R.id.etEmail)
	EditText etEmail;
	@BindView(R.id.etMobileNumber)
	EditText etMobileNumber;
	@BindView(R.id.llmobile)
	LinearLayout llmobile;
	@BindView(R.id.tvCountryCode)
	TextView tvCountryCode;
	/**
	 * Last country-code response, written only from the network callback.
	 */
	private CountryCodesJson countryCodes;
	/**
	 * onCreate overwrites this default with the intent extra before any click can arrive.
	 */
	private String loginType = emailLoginType;

	private String getLoginType() {
		// Null when the starting intent carries no "loginType" extra.
		return getIntent().getStringExtra("loginType");
	}

	/**
	 * Dialog items keep the order of list, so the tapped index "which" picks the matching
	 * CountryCode in onCountryCodeSelected; the view argument is not used.
	 */
	private void showCountryCodePicker(ArrayList array, List list, View view) {
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
		builder.setItems(((CharSequence[]) array.toArray(new String[array.size()])), (dialog, which) -> SSOAlternativeLogin.this.onCountryCodeSelected(list, dialog, which));

		builder.create().show();
	}

	private void showMessageForLoginType(String type) {
		if (type.equals(emailLoginType)) {
			this.tvAlternativeMessage.setText(R.string.sso_alternative_email_message);
		} else {
			this.tvAlternativeMessage.setText(R.string.sso_alternative_mobile_message);
			// Only the mobile path needs country codes, so the fetch starts here and never for
			// email.
			this.getCountryCodes();
		}

	}

	@OnClick({R.id.btnAlternativeYes})
	public void ocBtnYes() {
		if (this.loginType.equals(emailLoginType)) {
			this.etEmail.setVisibility(View.VISIBLE);
		} else {
			this.llmobile.setVisibility(View.VISIBLE);
		}

		// Continue only appears once an input is visible, so ocBtnContinue always has a field to
		// read.
		this.btnAlternativeYes.setVisibility(View.GONE);
		this.btnAlternativeContinue.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.btnAlternativeNo})
	public void ocBtnNo() {
		this.onBackPressed();
	}

	@OnClick({R.id.btnAlternativeContinue})
	public void ocBtnContinue() {
		// Connectivity is checked before any input, so no field errors appear while offline.
		if (!AppUtils.isNetworkAvailable(this)) {
			AppUtils.makeSnackbar(this.findViewById(R.id.svContent), R.string.no_internet_message, this, false);
		} else if (this.loginType.equals(emailLoginType)) {
			if (this.etEmail.getText().toString().isEmpty()) {
				this.etEmail.requestFocus();
				this.etEmail.setError(this.getString(R.string.email_empty));
			} else if (!this.etEmail.getText().toString().matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")) {
				this.etEmail.setError(this.getString(R.string.invalid_email));
				this.etEmail.requestFocus();
			} else {
				Intent intent = new Intent(this, AccountSelectionActivity.class);
				intent.putExtra("email", this.etEmail.getText().toString());
				intent.putExtra("name", "John");
				this.startActivity(intent);
			}
		} else if (this.etMobileNumber.getText().toString().isEmpty()) {
			this.etMobileNumber.setError(this.getString(R.string.mobile_empty));
			this.etMobileNumber.requestFocus();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sso_login_alternative);
		ButterKnife.bind(this);
		// The extra is stored in loginType and the same value picks the message.
		this.showMessageForLoginType(loginType = this.getLoginType());
	}

	public void getCountryCodes() {
		// enqueue returns at once and the result arrives in a callback; a failure is only
		// recorded, so the country-code picker stays unwired.
		RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).getCountryCodes("YOUR_API_KEY").enqueue(new Callback<CountryCodesJson>() {
			@Override
			public void onFailure(@NonNull Call<CountryCodesJson> call, @NonNull Throwable error) {
				FirebaseCrashlytics.getInstance().recordException(error);
			}

			@Override
			public void onResponse(@NonNull Call<CountryCodesJson> call, @NonNull Response<CountryCodesJson> response) {
				// A null body makes setCountryCodes throw; the catch records it and tvCountryCode
				// keeps no click listener.
				try {
					SSOAlternativeLogin.this.countryCodes = response.body();
					SSOAlternativeLogin.this.setCountryCodes(countryCodes);
				} catch (Exception exception) {
					FirebaseCrashlytics.getInstance().recordException(exception);
				}

			}
		});
	}

	public void setCountryCodes(CountryCodesJson json) {
		List countryCodeList = json.getCountryCodeList();
		ArrayList names = new ArrayList();

		// Each label is the name, a space and the code, e.g. name "Kenya" with code "254" gives
		// "Kenya 254".
		for (int i = 0; i < countryCodeList.size(); i++) {
			names.add(((CountryCode) countryCodeList.get(i)).getCountryName() + " " + ((CountryCode) countryCodeList.get(i)).getCountryCodeResp());
		}

		// The picker can only open after the data arrives; before that, tapping the code does
		// nothing.
		tvCountryCode.setOnClickListener((clicked) -> this.showCountryCodePicker(names, countryCodeList, clicked));
	}

	private void onCountryCodeSelected(List list, DialogInterface dialog, int which) {
		// A "+" is prefixed, so a code of "254" is shown as "+254".
		this.tvCountryCode.setText("+" + ((CountryCode) list.get(which)).getCountryCodeResp());
	}
}
