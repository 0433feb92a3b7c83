/*
 * Chooses the drawables, label strings and colours that an article row uses for its padlock,
 * bookmark and read offline controls. setFreeIcon sets the padlock view itself and asks the Realm
 * whether the reader subscribes. The other methods only return a resource id, a string or a
 * resolved colour for the caller to apply. The read offline icon and label change only at status
 * 2, but the colours change at any non-zero status, so an article that is still saving already
 * shows the accent colour.
 */
package gooogle.analytics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import io.realm.Realm;

/**
 * Icons, labels and colours of the article list rows: padlock, bookmark and read offline.
 * Read offline status: 0 not saved, 1 saving, 2 saved.
 */
public class IconUtils {

    private IconUtils() {
    }

    /**
     * Shows the grey padlock on Premium and Metered articles to readers who are not subscribers.
     */
    public static void setFreeIcon(ArticleNewCMS article, Realm realm, ImageView padlock, Context context) {
        String type = article.getArticleType();
        // Both conditions must hold, so a free article, or any article read by a subscriber, hides
        // the padlock.
        if (("Premium".equals(type) || "Metered".equals(type)) && !AppUtils.isUserSubscriber(realm)) {
            padlock.setImageResource(R.drawable.ic_padlock_grey);
            padlock.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden padlock takes no room in the row.
            padlock.setVisibility(View.GONE);
        }
    }

    public static int getBookmarkIcon(boolean isBookmarked, boolean isNightMode) {
        if (isBookmarked) return R.drawable.qc_bookmark;
        return isNightMode ? R.drawable.ic_bookmark_filter_dark : R.drawable.ic_bookmark_icon_gray;
    }

    public static int getBookmarkTextColor(boolean isBookmarked, boolean isNightMode, Context context) {
        return ContextCompat.getColor(context, isBookmarked ? R.color.colorAccent : defaultTextColor(isNightMode));
    }

    public static int getReadOfflineIcon(int status) {
        return status == 2 ? R.drawable.qc_remove : R.drawable.ic_download_small;
    }

    public static String getReadOfflineText(int status, Context context) {
        return context.getString(status == 2 ? R.string.remove_from_read_offline : R.string.ga360_read_offline);
    }

    public static int getReadOfflineTextColor(int status, boolean isNightMode, Context context) {
        // Example: status 1 (saving) gives colorAccent, the same as status 2. Only status 0 falls
        // back to the day or night text colour.
        return ContextCompat.getColor(context, status != 0 ? R.color.colorAccent : defaultTextColor(isNightMode));
    }

    public static int getReadOfflineQuickCommandTextColor(int status, boolean isNightMode, Context context) {
        int color = isNightMode ? R.color.colorTextNightmode : R.color.quickCommandIcon;
        return ContextCompat.getColor(context, status != 0 ? R.color.colorAccent : color);
    }

    private static int defaultTextColor(boolean isNightMode) {
        return isNightMode ? R.color.colorTextNightmode : R.color.colorBlack;
    }
}
