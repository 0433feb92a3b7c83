// The push SDK's image file cache (scrambled SDK internals, not served by any registry).
package gooogle.vc;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class s {
    private final File root;

    public s(Context context) {
        root = context.getCacheDir();
    }

    /** The image at the URL as a file in the cache folder, fetched once; null when it cannot be read. */
    public Uri c(Context context, String folder, String url) {
        File file = new File(new File(root, folder), Integer.toHexString(url.hashCode()));
        if (!file.exists()) {
            try (InputStream in = new URL(url).openStream()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return null;
            }
        }
        return Uri.fromFile(file);
    }
}
