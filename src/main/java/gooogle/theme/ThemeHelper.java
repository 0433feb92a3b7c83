/*
 * Applies day or night styling to a form screen in one call. Backgrounds come from colour
 * resources, the back button gets the matching icon, and one shared text colour goes to every text
 * view and field passed in. Every argument is dereferenced, so none may be null; an empty list
 * leaves those views untouched.
 */
package gooogle.theme;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

import java.util.List;

/**
 * Day or night colours for a form screen: toolbar, back button, background, labels and fields.
 */
public class ThemeHelper {

    private ThemeHelper() {
    }

    public static void setupDayNightTheme(Context context, boolean isNightMode, List<TextView> textViews, View toolbar,
                                          View container, ImageButton ibBack, List<EditText> editTexts) {
        toolbar.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        ibBack.setImageResource(isNightMode ? R.drawable.ic_back_btn_white : R.drawable.ic_back_btn_custom_black);
        // The back button's background uses the same colour as the toolbar, so the button blends
        // into it.
        ibBack.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        container.setBackgroundResource(isNightMode ? R.color.nightModeBackgroundDarkGray : R.color.colorWhite);
        // Resolved once and reused for both loops, so labels and fields always get the same
        // colour.
        int textColor = ContextCompat.getColor(context, isNightMode ? R.color.colorWhite : R.color.colorBlack);
        for (TextView textView : textViews) {
            textView.setTextColor(textColor);
        }
        for (EditText editText : editTexts) {
            editText.setTextColor(textColor);
        }
    }
}
