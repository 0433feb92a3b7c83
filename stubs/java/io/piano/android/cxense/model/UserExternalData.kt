// Stands in for the Cxense SDK's external data of one user (the SDK is not served on Maven
// Central), with the fields UserExternalDataJsonAdapter reads and writes.
package io.piano.android.cxense.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UserExternalData(
    val type: String,
    val id: String,
    @Json(name = "profile") val items: List<ExternalItem>
)
