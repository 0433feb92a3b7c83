/*
 * Converts ShowRecommendations to and from a JSON object with Moshi. fromJson reads the object's
 * keys in one pass and matches each against the options table by position. A repeated key keeps
 * its last value. The result is built only after endObject, so a missing required key is reported
 * once the whole object has been read. toJson writes all seven keys in a fixed order through the
 * same per-type adapters created in the constructor.
 */
package io.piano.android.composer.model.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import gooogle.display.DisplayMode

internal class ShowRecommendationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowRecommendations>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branches
     * in fromJson; reordering it would silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "widgetId",
        "placeholder",
        "containerSelector",
        "displayMode",
        "showCloseButton",
        "siteId",
        "type")
    /**
     * This single String adapter is shared by widgetId, containerSelector, siteId and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "widgetId")
    /**
     * This is the nullable counterpart, used only for placeholder, the one field that may be null
     * in JSON or absent from the object.
     */
    private val placeholderAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "placeholder")
    private val displayModeAdapter: JsonAdapter<DisplayMode> = moshi.adapter<DisplayMode>(
        DisplayMode::class.java, emptySet(), "displayMode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "showCloseButton")

    /**
     * Capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShowRecommendations").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowRecommendations {
        reader.beginObject()
        var widgetId: String? = null
        var placeholder: String? = null
        var containerSelector: String? = null
        var displayMode: DisplayMode? = null
        var showCloseButton: Boolean? = null
        var siteId: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once, while an
                    // absent key fails later, when the constructor arguments are checked.
                    widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
                        "widgetId", reader)
                }
                // placeholder accepts null and is never checked for absence, so it stays null if
                // the key is missing.
                1 -> placeholder = placeholderAdapter.fromJson(reader)
                2 -> containerSelector = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("containerSelector", "containerSelector", reader)
                3 -> {
                    displayMode = displayModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayMode", "displayMode", reader)
                }
                4 -> {
                    showCloseButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCloseButton", "showCloseButton", reader)
                }
                5 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                    "siteId", reader)
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                -1 -> {
                    // Keys not in options come back as -1 and are skipped together with their
                    // values, so extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that was never assigned throws missingProperty naming that field.
        // Arguments are checked in order, so if several are absent, widgetId is reported before
        // containerSelector.
        return ShowRecommendations(
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
            placeholder = placeholder,
            containerSelector = containerSelector ?: throw Util.missingProperty("containerSelector", "containerSelector", reader),
            displayMode = displayMode ?: throw Util.missingProperty("displayMode", "displayMode", reader),
            showCloseButton = showCloseButton ?: throw Util.missingProperty("showCloseButton", "showCloseButton", reader),
            siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, recommendations: ShowRecommendations?) {
        // A null value is rejected rather than written as JSON null; the message points callers to
        // nullSafe for that case.
        val value_ = recommendations ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("widgetId")
        stringAdapter.toJson(writer, value_.widgetId)
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value_.placeholder)
        writer.name("containerSelector")
        stringAdapter.toJson(writer, value_.containerSelector)
        writer.name("displayMode")
        displayModeAdapter.toJson(writer, value_.displayMode)
        writer.name("showCloseButton")
        booleanAdapter.toJson(writer, value_.showCloseButton)
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
