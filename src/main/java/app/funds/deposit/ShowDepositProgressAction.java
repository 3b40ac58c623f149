/*
 * Turns on the DepositPresenter view's loading indicator when run as an RxJava Action0.
 */
package app.funds.deposit;

public final class ShowDepositProgressAction implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }

    public ShowDepositProgressAction(DepositPresenter depositPresenter) {
        this.presenter = depositPresenter;
    }
}
