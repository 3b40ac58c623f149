/*
 * Receives the pending withdrawals request for DepositPresenter and hands the result either to the
 * presenter's view or to its error handler.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

/**
 * Shows the pending withdrawals the amount screen loads, or the empty state when there are none.
 */
public class PendingWithdrawsSubscriber extends rx.Subscriber<WithdrawRequest> {

    public final DepositPresenter presenter;

    public PendingWithdrawsSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override public void onNext(WithdrawRequest request) {
        // A null request, or one whose list NullSafe reports empty, ends in the empty state, so
        // showPendingWithdraws only receives a non-empty list.
        if (request != null && NullSafe.isNotEmpty(request.getWithdraws())) {
            presenter.view.showPendingWithdraws(request.getWithdraws());
        } else {
            presenter.view.showNoPendingWithdraws();
        }
    }
}
