/*
 * Turns the outcome of a cancel-withdrawal call into the view's cancel message. A non-null
 * response shows it with true, any error shows it with false, and a null response shows nothing.
 */
package app.funds.transactions.withdraw;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;

import rx.Subscriber;

public class WithdrawCancelSubscriber extends Subscriber<WithdrawResponse> {

    public final WithdrawPresenter presenter;

    public WithdrawCancelSubscriber(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {}
    @Override public void onError(Throwable e) {
        presenter.view.showCancelWithdrawMessage(false);
    }

    @Override public void onNext(WithdrawResponse response) {
        if(response != null) {
            presenter.view.showCancelWithdrawMessage(true);
        }
    }

}
