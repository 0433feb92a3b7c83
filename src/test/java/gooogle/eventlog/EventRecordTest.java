/*
 * Checks that an EventRecord becomes ContentValues with one key for each column except _ID, that
 * values keep their types, and that a null field is kept as a null entry.
 */
package gooogle.eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.provider.BaseColumns;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventRecordTest {
    @Test
    public void contentValuesHoldEveryColumnButId() {
        EventRecord record = new EventRecord("pgv", null, "{}", null, null, 5L, null, 7, 42L, false);
        ContentValues values = record.toContentValues();
        assertFalse(values.containsKey(BaseColumns._ID));
        // This is one fewer than getColumns because _ID is the only column left out.
        assertEquals(EventRecord.getColumns().length - 1, values.size());
        assertEquals("pgv", values.getAsString(EventRecord.COLUMN_TYPE));
        assertEquals(7, (int) values.getAsInteger(EventRecord.COLUMN_MERGE_KEY));
        assertEquals(5L, (long) values.getAsLong(EventRecord.COLUMN_TIME));
        assertFalse(values.getAsBoolean(EventRecord.COLUMN_IS_SENT));
        assertTrue(values.containsKey(EventRecord.COLUMN_CUSTOM_ID));
        // The key is present with a null value, so an explicit null differs from an absent column.
        assertNull(values.get(EventRecord.COLUMN_CUSTOM_ID));
    }
}
