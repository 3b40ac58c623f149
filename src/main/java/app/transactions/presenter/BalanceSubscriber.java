/*
 * Receives the balance result of the presenter's fetch and passes it, with the stored currency, to
 * the view; errors go to the presenter's handler.
 */
package app.transactions.presenter;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import app.preferences.AppPreferences;

import rx.Subscriber;

public class BalanceSubscriber extends Subscriber {
    public final TransactionsPresenter presenter;

    public BalanceSubscriber(TransactionsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object balance) {
        // The item must be a BalanceResponse or the cast throws; a null item is skipped without
        // touching the view.
        BalanceResponse response = (BalanceResponse) balance;
        if(response != null) {
            presenter.view.setUserBalance(response,
                    ((AppPreferences) presenter.preferences).getCurrency2());
        }
    }
}
