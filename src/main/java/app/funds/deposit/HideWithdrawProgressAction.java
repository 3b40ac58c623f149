/*
 * Hides the loading indicator on a WithdrawPresenter2 view when invoked as an RxJava Action0
 * callback.
 */
package app.funds.deposit;

public final class HideWithdrawProgressAction implements rx.functions.Action0 {
    public final WithdrawPresenter2 presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideWithdrawProgressAction(WithdrawPresenter2 withdrawPresenter2) {
        this.presenter = withdrawPresenter2;
    }
}
