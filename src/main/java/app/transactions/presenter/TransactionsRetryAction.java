/*
 * Runs when a history request completes or fails, calling showLoading with false plus the
 * fromStart and showProgress values captured when loadTransactions built it.
 */
package app.transactions.presenter;

public final class TransactionsRetryAction implements rx.functions.Action0 {
    public final TransactionsPresenter presenter;
    public final boolean fromStart;
    public final boolean showProgress;

    @Override
    public final void call() {
        presenter.showLoading(false, fromStart, showProgress);
    }

    public TransactionsRetryAction(TransactionsPresenter presenter, boolean fromStart, boolean showProgress) {
        this.presenter = presenter;
        this.fromStart = fromStart;
        this.showProgress = showProgress;
    }
}
