package gooogle.analytics;

import androidx.fragment.app.Fragment;

import gooogle.events.Event;
import gooogle.handlers.FragmentEventHandler;
import gooogle.handlers.FragmentEventHandlers;

/**
 * Like ConsumerAdapter, but also holds a fragment. Each matching event goes to
 * PianoTracker.showTemplate with the target and that fragment.
 */
public final class FragmentConsumer implements FragmentEventHandler {
    public final PianoTracker target;
    public final Fragment fragment;
    
    public FragmentConsumer(PianoTracker target, Fragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }
    
    
    @Override
    public boolean matches(Event event) {
        // Matching is delegated to FragmentEventHandlers.
        return FragmentEventHandlers.matches(this, event);
    }
    
    @Override
    public final void apply(Event event) {
        PianoTracker.showTemplate(this.target, this.fragment, event);
    }
}
