/*
 * Receives the card list for a deposit. A non-null response stores requestTag as the last quick
 * deposit and then opens the card deposit screen with that response and the configured web URL.
 * Errors go to the presenter's handleError, and a null response does nothing.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import app.preferences.AppPreferences;

import rx.Subscriber;

public class CreditCardsSubscriber extends Subscriber<CreditDebitCardsResponse> {

    public final DepositPresenter presenter;
    public final String requestTag;

    public CreditCardsSubscriber(DepositPresenter presenter, String requestTag) {
        this.presenter = presenter;
        this.requestTag = requestTag;
    }

    @Override public void onCompleted() {}

    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override public void onNext(CreditDebitCardsResponse response) {
        if(response != null) {
            ((AppPreferences) presenter.appPreferences).setLastQuickDep(requestTag);
            presenter.view.showCardDeposit(response, presenter.appConfig.getWebUrl());
        }
    }
}
