package gooogle.base;

/**
 * View side of a screen contract; P is the contract's presenter.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);

    void showLoading(boolean show);

    void showErrorMessage(String message);
}
