/*
 * Callback for Rx that switches loading off on the DepositPresenter's view; the view field is read
 * at call time.
 */
package app.funds.deposit;

public final class HideWithdrawLoadingAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    public HideWithdrawLoadingAction(DepositPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
