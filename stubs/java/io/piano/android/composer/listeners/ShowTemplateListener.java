// Stand-in for Piano Composer's ShowTemplateListener: Piano's experience service is not here, so no event reaches it (see Composer).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.EventType;
import io.piano.android.composer.model.events.ShowTemplate;

public interface ShowTemplateListener extends EventTypeListener<ShowTemplate> {
    @Override
    default boolean canProcess(Event<EventType> event) {
        return event.eventData instanceof ShowTemplate;
    }
}
