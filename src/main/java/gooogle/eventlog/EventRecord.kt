/*
 * Models one event-log row and converts it to Android ContentValues keyed by the column-name
 * constants in the companion. The companion also provides a query projection array, which includes
 * BaseColumns._ID, unlike toContentValues.
 */
package gooogle.eventlog

import android.content.ContentValues
import android.provider.BaseColumns

import androidx.annotation.RestrictTo

import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class EventRecord(
        val eventType: String,
        val customId: String?,
        val data: String,
        val ckp: String? = null,
        val rnd: String? = null,
        val timestamp: Long = System.currentTimeMillis(),
        val spentTime: Long? = null,
        val mergeKey: Int,
        var id: Long? = null,
        var isSent: Boolean = false) {

    /**
     * Writes every field except id, so the resulting values carry no row identifier; null optional
     * fields are stored as nulls.
     */
    fun toContentValues(): ContentValues {
        return ContentValues().apply {
            put(EventRecord.COLUMN_TYPE, eventType)
            put(COLUMN_CUSTOM_ID, customId)
            put(EventRecord.COLUMN_EVENT, data)
            put(EventRecord.COLUMN_CKP, ckp)
            put(EventRecord.COLUMN_RND, rnd)
            put(EventRecord.COLUMN_TIME, timestamp)
            put(EventRecord.COLUMN_SPENT_TIME, spentTime)
            put(EventRecord.COLUMN_IS_SENT, isSent)
            put(EventRecord.COLUMN_MERGE_KEY, mergeKey)
        }
    }


    companion object {
        const val COLUMN_TYPE = "type"
        const val COLUMN_CUSTOM_ID = "customId"
        const val COLUMN_EVENT = "event"
        const val COLUMN_CKP = "ckp"
        const val COLUMN_RND = "rnd"
        const val COLUMN_TIME = "time"
        const val COLUMN_SPENT_TIME = "spentTime"
        const val COLUMN_IS_SENT = "isSent"
        const val COLUMN_MERGE_KEY = "mergeKey"

        /**
         * Query projection that lists _ID first, then the field columns in an order different from
         * toContentValues.
         */
        @JvmStatic
        val columns: Array<String> = arrayOf(BaseColumns._ID, COLUMN_CUSTOM_ID, COLUMN_EVENT, COLUMN_TIME, COLUMN_CKP, COLUMN_RND, COLUMN_TYPE, COLUMN_SPENT_TIME, COLUMN_IS_SENT, COLUMN_MERGE_KEY)
        const val EVENT_COLUMN_ALIAS = "event"

    }
}
