package app.checkout;

/**
 * Turns loading on for the presenter's view; the cast fails if presenter.d is not a CheckoutView.
 */
public final class LoadingOnAction implements m.s.a {
    public final CheckoutPresenter presenter;

    public LoadingOnAction(CheckoutPresenter checkoutPresenter) {
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void call() {
        ((CheckoutView) this.presenter.d).showLoading(true);
    }
}
