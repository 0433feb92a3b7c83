// Stand-in for Piano Composer's EventType: Piano's experience service is not here (see Composer).
package io.piano.android.composer.model.events;

public abstract class EventType {
}
