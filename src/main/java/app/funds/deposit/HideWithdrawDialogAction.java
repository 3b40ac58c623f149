/*
 * Rx Action0 whose call() makes the DepositPresenter's current view hide its loading indicator by
 * calling showLoading(false).
 */
package app.funds.deposit;

public final class HideWithdrawDialogAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    public HideWithdrawDialogAction(DepositPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
