/*
 * Handles the card-list response of a deposit request. A non-null response first records
 * requestKey as the last quick deposit in the app preferences, then asks the presenter's view to
 * show the card deposit together with the web URL from appConfig. A null response does nothing,
 * any error goes to the presenter's handleError, and completion does nothing.
 */
package app.funds.deposit;

import app.preferences.AppPreferences;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import rx.Subscriber;

public class CardsResponseRetrySubscriber extends Subscriber<CreditDebitCardsResponse> {

    public final DepositPresenter presenter;
    public final String requestKey;

    public CardsResponseRetrySubscriber(DepositPresenter presenter, String requestKey) {
        this.presenter = presenter;
        this.requestKey = requestKey;
    }

    public void onError(Throwable e) {
        this.presenter.handleError(e);
    }

    public void onNext(CreditDebitCardsResponse cardsResponse) {
        if (cardsResponse != null) {
            ((AppPreferences) this.presenter.appPreferences).setLastQuickDep(this.requestKey);
            app.funds.deposit.DepositPresenter depositPresenter = this.presenter;
            depositPresenter.view.showCardDeposit(cardsResponse, depositPresenter.appConfig.getWebUrl());
        }
    }

    public void onCompleted() {

    }

}
