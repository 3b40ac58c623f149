/*
 * Passes a balance response from an Rx stream to the cash-out presenter's view, and sends any
 * error to the presenter's handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import rx.Subscriber;

public class BalanceSubscriber extends Subscriber<BalanceResponse> {

    public final CashOutPresenter presenter;

    public BalanceSubscriber(CashOutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {}
    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override public void onNext(BalanceResponse response) {
        // A null item is dropped, so the balance shown stays as it was.
        if(response != null) {
            presenter.view.setUserBalance(response);
        }
    }

}
