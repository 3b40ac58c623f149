/*
 * Action0 that shows loading on the cash-out view by calling view.showLoading(true).
 */
package app.funds.deposit;

public final class ShowLoadingAction
    implements rx.functions.Action0 {
    public final CashOutPresenter presenter;

    @Override public final void call() {
        presenter.view.showLoading(true);
    }

    public ShowLoadingAction(CashOutPresenter presenter) {
        this.presenter = presenter;
    }
}
