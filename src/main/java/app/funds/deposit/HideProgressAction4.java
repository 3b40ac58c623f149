/*
 * Runs as an RxJava Action0 and calls showLoading(false) on the DepositPresenter's view.
 */
package app.funds.deposit;

public final class HideProgressAction4 implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideProgressAction4(DepositPresenter depositPresenter) {
        this.presenter = depositPresenter;
    }
}
