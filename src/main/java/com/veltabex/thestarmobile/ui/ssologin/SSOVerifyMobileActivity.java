/*
 * Shows a verification-code screen with a message, a code field and Login and Resend buttons.
 * onCreate binds the views, sets the message and attaches a text watcher that re-runs
 * setupLoginButton after each edit, so the button colour follows the field's length. Login checks
 * connectivity and a non-empty field, then opens SSOAlternativeLogin with loginType "mobile".
 * Resend only shows a toast.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;

public class SSOVerifyMobileActivity extends AppCompatActivity {
	@BindView(R.id.tvVerifyMessage)
	TextView tvVerifyMessage;
	@BindView(R.id.btnLoginCode)
	Button btnLoginCode;
	@BindView(R.id.btnResend)
	Button btnResend;
	@BindView(R.id.et6digit)
	EditText et6digit;

	@OnClick({R.id.btnLoginCode})
	public void ocBtnLoginCode() {
		if (!AppUtils.isNetworkAvailable(this)) {
			AppUtils.makeSnackbar(this.findViewById(R.id.svContent), R.string.no_internet_message, this, false);
		} else if (this.et6digit.getText().toString().isEmpty()) {
			this.et6digit.requestFocus();
			this.et6digit.setError(this.getString(R.string.sso_6_digit_empty));
		} else {
			Toast.makeText(this, "Sending Code", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, SSOAlternativeLogin.class);
			// Any value other than "email" makes SSOAlternativeLogin take its mobile path.
			intent.putExtra("loginType", "mobile");
			this.startActivity(intent);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sso_login_mobile_code);
		ButterKnife.bind(this);
		this.setTextViewMessage();
		this.setupTextListener();
		// Called once at start so the button colour matches the initially empty field.
		this.setupLoginButton();
	}

	public void setTextViewMessage() {
		String message = "We have sent and SMS to <b>" + "+0123456789" + "</b> with a 6-digit verification code to continue login.";
		// Html.fromHtml renders the <b> tags as bold text.
		this.tvVerifyMessage.setText(Html.fromHtml(message));
	}

	public void setupLoginButton() {
		// The button is red only at exactly six characters: "12345" and "1234567" stay grey, while
		// "123456" turns red.
		if (!this.et6digit.getText().toString().isEmpty() && this.et6digit.getText().toString().length() == 6) {
			this.btnLoginCode.setBackgroundColor(this.getResources().getColor(R.color.colorBtnRed));
		} else {
			this.btnLoginCode.setBackgroundColor(this.getResources().getColor(R.color.fadedGray2));
		}

	}

	@OnClick({R.id.btnResend})
	public void ocBtnResend() {
		Toast.makeText(this, "Resend 6-digit Code", Toast.LENGTH_SHORT).show();
	}

	public void setupTextListener() {
		this.et6digit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// Runs after each edit, so the colour is recalculated on every keystroke.
				SSOVerifyMobileActivity.this.setupLoginButton();
			}

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
			}
		});
	}
}
