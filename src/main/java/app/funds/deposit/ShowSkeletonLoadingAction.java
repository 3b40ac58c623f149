/*
 * Rx Action0 that calls showLoading(true) on the held WithdrawPresenter2's view, reading
 * presenter.view only when invoked.
 */
package app.funds.deposit;

public final class ShowSkeletonLoadingAction implements rx.functions.Action0 {
    public final WithdrawPresenter2 presenter;

    public ShowSkeletonLoadingAction(WithdrawPresenter2 withdrawPresenter2) {
        this.presenter = withdrawPresenter2;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
