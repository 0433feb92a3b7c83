/*
 * Routes Piano Composer show-template events to the static PianoTracker.showTemplate, passing each
 * event along with the tracker and fragment fixed at construction.
 */
package gooogle.analytics;

import androidx.fragment.app.Fragment;

import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.EventType;
import io.piano.android.composer.model.events.ShowTemplate;

public final class FragmentConsumer implements ShowTemplateListener {
    public final PianoTracker target;
    /**
     * The consumer keeps this reference for its whole lifetime and hands it to showTemplate on
     * every event.
     */
    public final Fragment fragment;
    
    public FragmentConsumer(PianoTracker target, Fragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }
    
    
    @Override
    public boolean canProcess(Event<EventType> event) {
        // Matching is delegated to the ShowTemplateListener default.
        return ShowTemplateListener.super.canProcess(event);
    }
    
    @Override
    public final void onExecuted(Event<ShowTemplate> event) {
        PianoTracker.showTemplate(this.target, this.fragment, event);
    }
}
