/*
 * Passes the description of each non-null BasicResponse to presenter.view.showInfo, and hands
 * stream errors, together with this presenter, to the static DepositPresenter.handleDepositError;
 * completion does nothing.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

public class ShowMessageSubscriber extends rx.Subscriber {
    public final DepositPresenter presenter;

    public ShowMessageSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        DepositPresenter.handleDepositError(presenter, e);
    }

    @Override
    public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;

        if (response != null) {
            presenter.view.showInfo(response.getDescription());
        }
    }
}
