/*
 * Turns the subscribe screen's disclaimer string into linked text. Each of the two phrase strings
 * found inside it gets a ClickableSpan that opens a fixed page in a Custom Tab.
 * setSubscribePrivacyTerms calls link once per phrase and then sets LinkMovementMethod, which the
 * spans need in order to receive taps.
 */
package gooogle.analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;

public class TermsTextHelper {

    private TermsTextHelper() {
    }

    /**
     * The subscribe screen's agreement line, with "Terms and Conditions" and "Privacy Policy"
     * opening their pages in a Custom Tab.
     */
    public static void setSubscribePrivacyTerms(Context context, Activity activity, TextView textView) {
        String text = context.getString(R.string.sso_disclaimer);
        SpannableString spannable = new SpannableString(text);
        link(context, activity, spannable, text, context.getString(R.string.terms_and_conditions), "https://www.news.example/terms/");
        link(context, activity, spannable, text, context.getString(R.string.privacy_policy), "https://www.news.example/privacy/");
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(Context context, Activity activity, SpannableString spannable, String text, String part, String url) {
        // The phrase is found by a plain text search, so only its first occurrence is linked. If a
        // translation of the disclaimer lacks the exact phrase, that phrase simply gets no link.
        int start = text.indexOf(part);
        if (start < 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then replaces its colour with the red colour
                // resource and forces the underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.colorDA2129));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                CustomTabsHelper.openCustomTab(activity, Uri.parse(url), new CustomTabsOptions());
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
