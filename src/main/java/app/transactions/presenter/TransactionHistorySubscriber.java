/*
 * Receives the transaction history and shows it on the presenter's view, re-enabling the calendar
 * buttons when the stream finishes either way.
 */
package app.transactions.presenter;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import rx.Subscriber;

public class TransactionHistorySubscriber extends Subscriber {
    public final TransactionsPresenter presenter;
    /**
     * Set from the fromStart argument of loadTransactions; when true, an empty or null result
     * leaves the progress state untouched.
     */
    public final boolean showEmpty;

    public TransactionHistorySubscriber(TransactionsPresenter presenter, boolean showEmpty) {
        super();
        this.presenter = presenter;
        this.showEmpty = showEmpty;
    }

    @Override
    public void onCompleted() {
        presenter.view.enableCalendarButtons();
    }

    @Override
    public void onError(Throwable e) {
        // Buttons are re-enabled before the error handler runs, so dates can be picked again after
        // a failure.
        presenter.view.enableCalendarButtons();
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object trans) {
        TransactionHistoryResponse response = (TransactionHistoryResponse) trans;
        if (response != null && response.getTransactions() != null &&
                !response.getTransactions().isEmpty()) {
            presenter.view.setProgressVisible(false);
            presenter.view.setTransactions(response.getTransactions());
        } else {
            if(!showEmpty) {
                presenter.view.setProgressVisible(true);
            }
        }
    }
}
