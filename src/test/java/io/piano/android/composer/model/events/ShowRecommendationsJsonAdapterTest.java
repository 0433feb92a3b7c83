/*
 * Tests the Moshi adapter for ShowRecommendations: a full JSON object must parse, turn displayMode
 * "inline" into DisplayMode.INLINE and write back to exactly the same string, while an object
 * lacking required fields must fail with a JsonDataException.
 */
package io.piano.android.composer.model.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import gooogle.display.DisplayMode;
import org.junit.Test;

public class ShowRecommendationsJsonAdapterTest {
    private final JsonAdapter<ShowRecommendations> adapter = new Moshi.Builder().build().adapter(ShowRecommendations.class);

    @Test
    public void readsAndWritesRecommendations() throws Exception {
        String json = "{\"widgetId\":\"w\",\"containerSelector\":\"#c\",\"displayMode\":\"inline\",\"showCloseButton\":true,\"siteId\":\"s\",\"type\":\"t\"}";
        ShowRecommendations read = adapter.fromJson(json);
        assertEquals(DisplayMode.INLINE, read.getDisplayMode());
        // Exact string equality means the adapter must write every field, in this same order, with
        // nothing added.
        assertEquals(json, adapter.toJson(read));
    }

    @Test
    public void missingRequiredFieldFails() {
        JsonDataException e = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"widgetId\":\"w\"}"));
        assertEquals("Required value 'containerSelector' missing at $", e.getMessage());
    }
}
