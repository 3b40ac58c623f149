/*
 * Calls the presenter's own showLoading(false, false, false). CashOutPresenter attaches it with
 * doOnTerminate to its balance fetch.
 */
package app.funds.deposit;

public final class ProcessCashOutAction
    implements rx.functions.Action0 {
    public final CashOutPresenter presenter;

    @Override public final void call() {
        presenter.showLoading(false, false, false);
    }

    public ProcessCashOutAction(CashOutPresenter presenter) {
        this.presenter = presenter;
    }
}
