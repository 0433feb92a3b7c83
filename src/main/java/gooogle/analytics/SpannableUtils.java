/*
 * Builds a SpannableString that puts a drawable between two pieces of text by laying an ImageSpan
 * over a padding space.
 */
package gooogle.analytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class SpannableUtils {

    private SpannableUtils() {
    }

    /**
     * "part1 [icon] part2", with the drawable drawn inline at the text's line height.
     */
    public static SpannableString getStringWithImageBetween(Context context, String part1, String part2, @DrawableRes int drawableRes) {
        // Three spaces separate the parts, and the image covers the middle one so a space stays on
        // each side. Example: part1 "Read" has 4 characters, so the span covers index 5. A missing
        // drawable leaves the plain spaces.
        SpannableString text = new SpannableString(part1 + "   " + part2);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int start = part1.length() + 1;
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
