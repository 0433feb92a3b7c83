package gooogle.event;

/**
 * EventBus event: a background write or a load has finished (true) or is still running (false).
 */
public class TransactionEvent {
    public final boolean isFinished;

    public TransactionEvent(boolean isFinished) {
        this.isFinished = isFinished;
    }
}
