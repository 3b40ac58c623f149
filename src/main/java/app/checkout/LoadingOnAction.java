package app.checkout;

/**
 * Turns loading on for the presenter's view; the cast fails if presenter.view is not a CheckoutView.
 */
public final class LoadingOnAction implements rx.functions.Action0 {
    public final CheckoutPresenter presenter;

    public LoadingOnAction(CheckoutPresenter checkoutPresenter) {
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
