/*
 * Reads and writes SegmentsResponse with Moshi, mapping the JSON key "segments" to ids. fromJson
 * records in a bit mask whether that key appeared. If it did, the public constructor is called;
 * otherwise a reflective default-argument constructor supplies the empty-list default.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SegmentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("segments")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SegmentsResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<SegmentsResponse>? = null

    override fun fromJson(reader: JsonReader): SegmentsResponse {
        reader.beginObject()
        // Each set bit marks a constructor parameter left at its default value
        var mask0 = -1
        var ids: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "segments", reader)
                    // Clearing bit 0 turns -1 into -2, the exact value tested after the loop.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            // The cast holds because a mask of -2 means ids was assigned a non-null list above.
            SegmentsResponse(ids as List<String>)
        } else {
            // The signature is (List, int mask, marker); passing null ids with mask -1 makes that
            // constructor fall back to emptyList().
            val localConstructor = this.constructorRef ?: SegmentsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(ids, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: SegmentsResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("segments")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
