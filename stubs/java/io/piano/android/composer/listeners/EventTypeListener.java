// Stand-in for Piano Composer's EventTypeListener: Piano's experience service is not here, so no event reaches it (see Composer).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.EventType;

public interface EventTypeListener<T extends EventType> {
    boolean canProcess(Event<EventType> event);

    void onExecuted(Event<T> event);
}
