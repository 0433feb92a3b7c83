/*
 * Converts UserExternalData to and from JSON with Moshi. The Kotlin property items is stored under
 * the key "profile", while type and id keep their own names. fromJson collects all three values,
 * skips unknown keys, and requires each one to be present and non-null. toJson writes them back in
 * the order type, id, profile.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserExternalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExternalData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "profile")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")
    /**
     * The property name given here is items, while the JSON key read and written for it is
     * "profile".
     */
    private val listOfExternalItemAdapter: JsonAdapter<List<ExternalItem>> = moshi.adapter<List<ExternalItem>>(Types.newParameterizedType(List::class.java, ExternalItem::class.java), emptySet(), "items")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserExternalData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserExternalData {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var items: List<ExternalItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    // Errors give both names, items as the property and profile as the JSON key,
                    // so messages can be matched against the payload.
                    items = listOfExternalItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "profile", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and any key never seen throws missingProperty here
        // once the object is closed.
        return UserExternalData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            items = items ?: throw Util.missingProperty("items", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: UserExternalData?) {
        // Null input throws instead of being written as JSON null.
        val value_ = data ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("profile")
        listOfExternalItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
