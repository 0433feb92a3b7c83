/*
 * Confirms that the account is verified and passes the verified email on to the login screen when
 * the user taps the login button. It then closes itself, so going back does not return here.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import androidx.annotation.Nullable;

public class VerifyAccountSuccessActivity extends AppCompatActivity {
    /**
     * Public key under which start stores the email that ocLoginNow later reads.
     */
    public static final String VERIFIED_EMAIL = "VERIFIED_EMAIL";

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, VerifyAccountSuccessActivity.class);
        intent.putExtra(VERIFIED_EMAIL, email);

        context.startActivity(intent);
    }

    @OnClick(R.id.btnLoginNow)
    public void ocLoginNow() {
        LoginActivity.start(this, getIntent().getStringExtra(VERIFIED_EMAIL));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_account_success_sso);
        // Binding must come after setContentView so the button can be found in the window.
        ButterKnife.bind(this);
    }
}
