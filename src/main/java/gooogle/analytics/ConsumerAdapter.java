/*
 * Bridges Piano Composer set-response-variable events to PianoTracker: the SDK calls canProcess,
 * then onExecuted hands the event and the stored tracker to the static
 * PianoTracker.handleResponse.
 */
package gooogle.analytics;

import io.piano.android.composer.listeners.SetResponseVariableListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.EventType;
import io.piano.android.composer.model.events.SetResponseVariable;

public final class ConsumerAdapter implements SetResponseVariableListener {
    /**
     * Passed unchanged to every handleResponse call.
     */
    public final PianoTracker target;
    
    public ConsumerAdapter(PianoTracker target) {
        this.target = target;
    }
    
    
    @Override
    public boolean canProcess(Event<EventType> event) {
        // Matching is delegated to the SetResponseVariableListener default.
        return SetResponseVariableListener.super.canProcess(event);
    }
    
    @Override
    public final void onExecuted(Event<SetResponseVariable> event) {
        PianoTracker.handleResponse(this.target, event);
    }
}
