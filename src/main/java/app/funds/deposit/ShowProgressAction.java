/*
 * Runs as an RxJava Action0 and calls showLoading(true) on the CashOutPresenter's view.
 */
package app.funds.deposit;

public final class ShowProgressAction implements rx.functions.Action0 {
    public final CashOutPresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }

    public ShowProgressAction(CashOutPresenter cashOutPresenter) {
        this.presenter = cashOutPresenter;
    }
}
