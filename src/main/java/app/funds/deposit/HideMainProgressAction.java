/*
 * Action0 that calls view.showLoading(false) on the cash-out presenter's view when it runs.
 */
package app.funds.deposit;

public final class HideMainProgressAction
    implements rx.functions.Action0 {
    public final CashOutPresenter presenter;

    @Override public final void call() {
        presenter.view.showLoading(false);
    }

    public HideMainProgressAction(CashOutPresenter presenter) {
        this.presenter = presenter;
    }
}
