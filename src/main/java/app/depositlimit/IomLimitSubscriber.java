/*
 * Handles a response carrying a single limit value: its amount is stored in presenter.limitAmount
 * and the view is told the limit was updated, while errors go to presenter.handleError.
 */
package app.depositlimit;

import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;

import rx.Subscriber;

public class IomLimitSubscriber extends Subscriber {
    public final DepositLimitPresenter presenter;

    public IomLimitSubscriber(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        //noop
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        DepositLimitIOM response = (DepositLimitIOM) o;
        // A null value skips both the store and the view call.
        if (response != null) {
            presenter.limitAmount = response.getLimitAmount();
            presenter.view.depositLimitHasBeenUpdated();
        }
    }
}
