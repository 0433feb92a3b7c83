/*
 * Holds segment ids from the JSON "segments" array; the list is empty when that key is missing.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SegmentsResponse(
    @Json(name = "segments") val ids: List<String> = emptyList()
)
