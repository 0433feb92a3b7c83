package gooogle.push;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Netcore push clicks. Web links in a push are articles that the main screen opens; any other
 * deep link (a store page, another app's scheme) is handed to the system here.
 */
public final class PushUrlHandler {

    private PushUrlHandler() {
    }

    /**
     * Opens the push's clickDeepLinkPath when it is not a web link. Returns true when the link
     * was handled here, so the caller must not route it to the main screen.
     */
    public static boolean handleNetcorePushUrl(Intent intent, Context context) {
        Bundle extras = intent == null ? null : intent.getExtras();
        String link = extras == null ? null : extras.getString("clickDeepLinkPath");
        if (link == null || link.isEmpty()) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return false;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
