/*
 * Runs when the presenter's balance fetch is subscribed, calling showLoading with true and the
 * other two flags false.
 */
package app.transactions.presenter;

public final class TransactionsInitialRefreshAction implements rx.functions.Action0 {
    public final TransactionsPresenter presenter;

    @Override
    public final void call() {
        presenter.showLoading(true, false, false);
    }

    public TransactionsInitialRefreshAction(TransactionsPresenter presenter) {
        this.presenter = presenter;
    }
}
