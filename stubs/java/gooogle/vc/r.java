// The push SDK's image loader (scrambled SDK internals, not served by any registry).
package gooogle.vc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public final class r {
    private r() {
    }

    /** Loads the images into the SDK's cache ahead of use. */
    public static void b(Context context, List<String> urls) {
        s cache = new s(context);
        for (String url : urls) {
            cache.c(context, "fenvalor", url);
        }
    }

    /** The image at the URL, or null when it cannot be read. */
    public static Bitmap c(String url) {
        if (url == null || url.isEmpty()) return null;
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
