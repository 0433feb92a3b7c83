/*
 * Styles a profile menu row so its leading icon, text and background all follow day or night mode.
 */
package gooogle.analytics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

public class ViewStyleUtils {

    private ViewStyleUtils() {
    }

    /**
     * A profile menu row: the icon before the text, tinted like the text, with paddingDp between
     * them, on the day or night row colour.
     */
    public static void setupTextViewWithIcon(boolean isNightMode, Context context, TextView textView, @DrawableRes int icon, int paddingDp) {
        int textColor = ContextCompat.getColor(context, isNightMode ? R.color.colorWhite : R.color.colorBlack);
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // views that load the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
        // A null drawable leaves the row without an icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // paddingDp is converted to pixels, so the gap scales with screen density.
        textView.setCompoundDrawablePadding(AppUtils.convertDpToPx(context, paddingDp));
        textView.setTextColor(textColor);
        textView.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
    }
}
