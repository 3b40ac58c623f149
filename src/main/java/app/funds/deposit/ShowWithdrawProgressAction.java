/*
 * Rx Action0 that switches loading on for the DepositPresenter's view with showLoading(true); a
 * null view at call time throws.
 */
package app.funds.deposit;

public final class ShowWithdrawProgressAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    public ShowWithdrawProgressAction(DepositPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
