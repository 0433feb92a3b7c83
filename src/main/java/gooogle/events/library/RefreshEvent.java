package gooogle.events.library;

/**
 * EventBus event: articles were removed from a library folder; shouldReset is true when all of
 * them were, so sort and filter start over.
 */
public class RefreshEvent {
    private final boolean shouldReset;

    public RefreshEvent(boolean shouldReset) {
        this.shouldReset = shouldReset;
    }

    public boolean isShouldReset() {
        return shouldReset;
    }
}
