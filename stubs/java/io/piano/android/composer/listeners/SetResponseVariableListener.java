// Stand-in for Piano Composer's SetResponseVariableListener: Piano's experience service is not here, so no event reaches it (see Composer).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.EventType;
import io.piano.android.composer.model.events.SetResponseVariable;

public interface SetResponseVariableListener extends EventTypeListener<SetResponseVariable> {
    @Override
    default boolean canProcess(Event<EventType> event) {
        return event.eventData instanceof SetResponseVariable;
    }
}
