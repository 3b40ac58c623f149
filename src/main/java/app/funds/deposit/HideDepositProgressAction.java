/*
 * Turns off the DepositPresenter view's loading indicator when run as an RxJava Action0.
 */
package app.funds.deposit;

public final class HideDepositProgressAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideDepositProgressAction(DepositPresenter depositPresenter) {
        this.presenter = depositPresenter;
    }
}
