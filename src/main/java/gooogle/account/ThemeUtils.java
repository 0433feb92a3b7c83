/*
 * Colours the profile screen's text rows and account buttons for day or night mode. setupFaq and
 * setupTermsPrivacy pass each row through setupRow, so every row gets the same pair of colours.
 * setupLoginLogout styles the two buttons separately, and the login button looks the same in both
 * modes.
 */
package gooogle.account;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

/**
 * Day or night colours of the profile screen's rows and login/logout buttons.
 */
public class ThemeUtils {

    /**
     * Only static helpers; the private constructor stops instances from being made.
     */
    private ThemeUtils() {
    }

    public static void setupFaq(Context context, TextView tvFaq, boolean isNightMode) {
        setupRow(context, tvFaq, isNightMode);
    }

    public static void setupTermsPrivacy(Context context, TextView tvTerms, TextView tvPrivacy, boolean isNightMode) {
        setupRow(context, tvTerms, isNightMode);
        setupRow(context, tvPrivacy, isNightMode);
    }

    /**
     * Login is the red call to action; logout is a plain grey button.
     */
    public static void setupLoginLogout(Context context, TextView tvLogin, TextView tvLogout, boolean isNightMode) {
        tvLogin.setBackgroundResource(R.drawable.bg_btn_login_red_no_curve);
        tvLogin.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        if (isNightMode) {
            tvLogout.setBackgroundResource(R.color.nightModeLighterDarkGray);
        } else {
            tvLogout.setBackgroundResource(R.drawable.bg_btn_login_lightgray_no_curve);
        }
        tvLogout.setTextColor(ContextCompat.getColor(context, isNightMode ? R.color.colorWhite : R.color.colorBlack));
    }

    /**
     * In night mode the row gets the lighter dark-grey background with white text; in day mode, a
     * white background with black text.
     */
    private static void setupRow(Context context, TextView row, boolean isNightMode) {
        row.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        row.setTextColor(ContextCompat.getColor(context, isNightMode ? R.color.colorWhite : R.color.colorBlack));
    }
}
