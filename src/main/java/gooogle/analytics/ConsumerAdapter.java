package gooogle.analytics;

import gooogle.events.Event;
import gooogle.handlers.EventHandler;
import gooogle.handlers.EventHandlers;

/**
 * Event handler that passes each matching event to PianoTracker.handleResponse along with its
 * target.
 */
public final class ConsumerAdapter implements EventHandler {
    public final PianoTracker target;
    
    public ConsumerAdapter(PianoTracker target) {
        this.target = target;
    }
    
    
    @Override
    public boolean matches(Event event) {
        // Matching is delegated to EventHandlers.
        return EventHandlers.matches(this, event);
    }
    
    @Override
    public final void apply(Event event) {
        PianoTracker.handleResponse(this.target, event);
    }
}
