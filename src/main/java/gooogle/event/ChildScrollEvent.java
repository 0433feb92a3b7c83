package gooogle.event;

/**
 * EventBus event: whether the article content inside a page can still scroll up.
 */
public class ChildScrollEvent {
    public final boolean canScrollUp;

    public ChildScrollEvent(boolean canScrollUp) {
        this.canScrollUp = canScrollUp;
    }
}
