package gooogle.event;

/**
 * EventBus event: a link in a screen's text was clicked.
 */
public class WebClickEvent {
    public final boolean isClicked;

    public WebClickEvent(boolean isClicked) {
        this.isClicked = isClicked;
    }
}
