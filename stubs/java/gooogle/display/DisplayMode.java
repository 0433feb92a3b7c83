// Stands in for the Piano Composer SDK's display mode (the SDK is not served on Maven Central):
// how a shown widget is placed, inline in a page container or as a modal.
package gooogle.display;

import com.squareup.moshi.Json;

public enum DisplayMode {
    @Json(name = "inline") INLINE,
    @Json(name = "modal") MODAL
}
