/*
 * Action0 that hides loading on the cash-out view by calling view.showLoading(false).
 */
package app.funds.deposit;

public final class HideLoadingAction
    implements rx.functions.Action0 {
    public final CashOutPresenter presenter;

    @Override public final void call() {
        presenter.view.showLoading(false);
    }

    public HideLoadingAction(CashOutPresenter presenter) {
        this.presenter = presenter;
    }
}
