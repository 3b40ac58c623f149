/*
 * Runs when a history request is subscribed, calling showLoading with true plus the fromStart and
 * showProgress values captured when loadTransactions built it.
 */
package app.transactions.presenter;

public final class TransactionsRefreshAction implements rx.functions.Action0 {
    public final TransactionsPresenter presenter;
    public final boolean fromStart;
    public final boolean showProgress;

    @Override
    public final void call() {
        presenter.showLoading(true, fromStart, showProgress);
    }

    public TransactionsRefreshAction(TransactionsPresenter presenter, boolean fromStart, boolean showProgress) {
        this.presenter = presenter;
        this.fromStart = fromStart;
        this.showProgress = showProgress;
    }
}
