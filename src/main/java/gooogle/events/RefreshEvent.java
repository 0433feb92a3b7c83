package gooogle.events;

/**
 * EventBus event for list screens: whether a refresh is running, and whether to go back to the
 * first section.
 */
public class RefreshEvent {
    public final boolean isRefreshing;
    public final boolean isGoHome;

    public RefreshEvent(boolean isRefreshing) {
        this(isRefreshing, false);
    }

    public RefreshEvent(boolean isRefreshing, boolean isGoHome) {
        this.isRefreshing = isRefreshing;
        this.isGoHome = isGoHome;
    }
}
