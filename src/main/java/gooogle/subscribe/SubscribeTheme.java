/*
 * Turns day or night resource choices into concrete colour ints and drawables for the subscribe
 * layouts' bindings. Each getter picks one of two resource ids from the isNightMode flag fixed at
 * construction, then loads it through the held Context via ContextCompat. Nothing is cached, so
 * every call looks the resource up again. A change of theme needs a new instance, because the flag
 * cannot change.
 */
package gooogle.subscribe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

/**
 * Day or night colours and backgrounds that the subscribe layouts bind (binding variable
 * viewObject).
 */
public class SubscribeTheme {

    /**
     * Every lookup goes through this context, so it must be able to resolve the app's resources
     * whenever a getter runs.
     */
    private final Context context;
    private final boolean isNightMode;

    public SubscribeTheme(Context context, boolean isNightMode) {
        this.context = context;
        this.isNightMode = isNightMode;
    }

    public int getMainTextColor() {
        return color(isNightMode ? R.color.colorWhite : R.color.colorBlack);
    }

    public int getSubTextColor() {
        return color(isNightMode ? R.color.colorTextNightmode : R.color.warmGrey);
    }

    public int getNoteTextColor() {
        return color(isNightMode ? R.color.colorWhite : R.color.brownishGrey);
    }

    public int getBgColor() {
        return color(isNightMode ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);
    }

    public int getToolbarBg() {
        return color(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
    }

    /**
     * Uses the same colour pair as getToolbarBg, so an unselected plan always matches the toolbar
     * in both modes.
     */
    public int getPlanUnselectedBg() {
        return color(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
    }

    public Drawable getBackButton() {
        return drawable(isNightMode ? R.drawable.ic_back_btn_white : R.drawable.ic_back_btn_custom_black);
    }

    public Drawable getNoteBg() {
        return drawable(isNightMode ? R.drawable.bg_corners_curved_4_lighter_dark_grey : R.drawable.bg_rect_light_grey);
    }

    public Drawable getPlanBg() {
        return drawable(isNightMode ? R.drawable.bg_curved_6_grey : R.drawable.bg_white_border_curved_grey);
    }

    /**
     * Returns the same drawables as getPlanBg in both modes, so a premium plan is drawn like any
     * other plan.
     */
    public Drawable getPremiumPlanBg() {
        return drawable(isNightMode ? R.drawable.bg_curved_6_grey : R.drawable.bg_white_border_curved_grey);
    }

    public Drawable getPriceBg() {
        return drawable(isNightMode ? R.drawable.bg_corners_curved_4_lighter_dark_grey : R.drawable.bg_corners_curved_4_white);
    }

    /**
     * Mirrors getPriceBg exactly: both modes resolve to the same drawables as the ordinary price.
     */
    public Drawable getPricePremiumBg() {
        return drawable(isNightMode ? R.drawable.bg_corners_curved_4_lighter_dark_grey : R.drawable.bg_corners_curved_4_white);
    }

    /**
     * Returns a resolved colour int, not a resource id, so a binding can set it directly as a
     * colour.
     */
    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    private Drawable drawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
