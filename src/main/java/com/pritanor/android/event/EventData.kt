/*
 * Plain holder for one event's string fields; reading any before assignment throws.
 */
package com.pritanor.android.event

class EventData {
    lateinit var id: String

    lateinit var eventAction: String

    lateinit var eventCategory: String

    lateinit var eventPayload: String

    lateinit var eventDate: String
}
