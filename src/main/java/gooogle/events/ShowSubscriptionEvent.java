package gooogle.events;

/**
 * Sticky EventBus event: the profile screen opens the subscribe page when show is true.
 */
public class ShowSubscriptionEvent {
    public final boolean show;

    public ShowSubscriptionEvent(boolean show) {
        this.show = show;
    }
}
