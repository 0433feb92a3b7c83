// Stand-in for Piano Composer's Event: Piano's experience service is not here, so none is ever delivered (see Composer).
package io.piano.android.composer.model;

import io.piano.android.composer.model.events.EventType;

public final class Event<T extends EventType> {
    public final T eventData;

    public Event(T eventData) {
        this.eventData = eventData;
    }
}
