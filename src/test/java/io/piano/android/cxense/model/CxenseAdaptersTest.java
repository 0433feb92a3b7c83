/*
 * Tests Moshi adapters for two Cxense model classes: SegmentsResponse must read the segments array
 * into its ids and ignore the unknown key x, while UserExternalData must read profile entries into
 * its items and write the same JSON back unchanged.
 */
package io.piano.android.cxense.model;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class CxenseAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void segmentsReadWithDefaultAndWrite() throws Exception {
        JsonAdapter<SegmentsResponse> adapter = moshi.adapter(SegmentsResponse.class);
        SegmentsResponse read = adapter.fromJson("{\"segments\":[\"s1\",\"s2\"],\"x\":1}");
        assertEquals(Arrays.asList("s1", "s2"), read.getIds());
        // With segments absent, the ids default to an empty list rather than null.
        assertEquals(Collections.emptyList(), adapter.fromJson("{}").getIds());
        // The output has no x, so unknown input keys are dropped, not carried through.
        assertEquals("{\"segments\":[\"s1\",\"s2\"]}", adapter.toJson(read));
    }

    @Test
    public void userExternalDataReadsAndWritesProfile() throws Exception {
        String json = "{\"type\":\"abc\",\"id\":\"u1\",\"profile\":[{\"group\":\"g\",\"item\":\"i\"}]}";
        JsonAdapter<UserExternalData> adapter = moshi.adapter(UserExternalData.class);
        UserExternalData data = adapter.fromJson(json);
        assertEquals("g", data.getItems().get(0).group);
        assertEquals(json, adapter.toJson(data));
    }
}
