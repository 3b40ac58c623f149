/*
 * Runs when the presenter's balance fetch terminates, calling showLoading with all three flags
 * false.
 */
package app.transactions.presenter;

public final class TransactionsDefaultRefreshAction implements rx.functions.Action0{
    public final TransactionsPresenter presenter;

    @Override
    public final void call() {
        presenter.showLoading(false, false, false);
    }


    public TransactionsDefaultRefreshAction(TransactionsPresenter presenter) {
        this.presenter = presenter;
    }
}
