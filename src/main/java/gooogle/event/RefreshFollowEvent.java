package gooogle.event;

/**
 * EventBus event: a topic or columnist was followed or unfollowed.
 */
public class RefreshFollowEvent {
}
