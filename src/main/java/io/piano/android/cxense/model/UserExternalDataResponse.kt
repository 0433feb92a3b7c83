/*
 * Wraps the list of UserExternalData read from the "data" key, which defaults to empty when the
 * key is absent.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UserExternalDataResponse(
    @Json(name = "data") internal val items: List<UserExternalData> = emptyList()
)
