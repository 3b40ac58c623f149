/*
 * Rx Action0 that turns loading on for the WithdrawPresenter2's view by calling showLoading(true)
 * whenever call() runs.
 */
package app.funds.deposit;

public final class ShowLoadingCommand implements rx.functions.Action0 {
    public final WithdrawPresenter2 presenter;

    public ShowLoadingCommand(WithdrawPresenter2 withdrawPresenter2) {
        this.presenter = withdrawPresenter2;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
