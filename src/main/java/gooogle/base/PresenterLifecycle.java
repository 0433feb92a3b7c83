package gooogle.base;

/**
 * Presenter side of a screen contract, driven by the view's lifecycle.
 */
public interface PresenterLifecycle {

    void start();

    void pause();

    void end();
}
