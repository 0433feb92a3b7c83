// Stands in for the Piano Composer SDK's "show recommendations" event data (the SDK is not served
// on Maven Central), with the fields ShowRecommendationsJsonAdapter reads and writes.
package io.piano.android.composer.model.events

import com.squareup.moshi.JsonClass
import gooogle.display.DisplayMode

@JsonClass(generateAdapter = true)
data class ShowRecommendations(
    val widgetId: String,
    val placeholder: String?,
    val containerSelector: String,
    val displayMode: DisplayMode,
    val showCloseButton: Boolean,
    val siteId: String,
    val type: String
)
