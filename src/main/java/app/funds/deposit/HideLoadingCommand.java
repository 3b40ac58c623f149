/*
 * Rx Action0 that, when called, tells the stored WithdrawPresenter2's view to hide loading through
 * showLoading(false).
 */
package app.funds.deposit;

public final class HideLoadingCommand implements rx.functions.Action0 {
    public final WithdrawPresenter2 presenter;

    public HideLoadingCommand(WithdrawPresenter2 withdrawPresenter2) {
        this.presenter = withdrawPresenter2;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
