/*
 * An rx Action0 that, when run, tells the presenter's view to stop showing loading; it pairs with
 * LoadingOnAction.
 */
package app.checkout;

public final class LoadingOffAction implements rx.functions.Action0 {
    public final CheckoutPresenter presenter;

    public LoadingOffAction(CheckoutPresenter checkoutPresenter) {
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
