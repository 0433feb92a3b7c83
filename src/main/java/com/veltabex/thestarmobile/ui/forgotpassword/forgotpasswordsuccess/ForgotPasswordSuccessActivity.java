/*
 * Shows the last screen of the password reset flow, with a back button and a button that opens the
 * login screen. onCreate picks the theme first. initViews then inflates the layout, adjusts the
 * window on tablets or the orientation on phones, and binds clicks through ButterKnife, which
 * sends both buttons to onViewClicked.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordsuccess;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AppUtils;

public class ForgotPasswordSuccessActivity extends AppCompatActivity {

    private void initViews() {
        setContentView(R.layout.activity_forgot_password_sso_success);
        if (AppUtils.isTablet(this)) {
            this.setFinishOnTouchOutside(false);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // The two bounds together match only Android O, so every other phone version gets
            // sensor-portrait.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                // orientation is not locked on API 26
            } else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        ButterKnife.bind(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ForgotPasswordSuccessActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView to take effect; tablets
        // keep the activity's declared theme.
        if (!AppUtils.isTablet(this)) {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        initViews();
    }

    @OnClick({R.id.ibBack, R.id.bLoginScreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                onBackPressed();
                break;
            case R.id.bLoginScreen:
                // Opens login on top of this screen without finishing it, so pressing back from
                // login returns here.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }
}
