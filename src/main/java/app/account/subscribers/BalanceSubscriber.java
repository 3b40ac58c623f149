/*
 * Shows a fetched balance with the currency stored in user preferences, and may also hide the
 * loading indicator. Errors are passed to presenter.handleError.
 */
package app.account.subscribers;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import rx.Subscriber;

public class BalanceSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;
    /**
     * When true, onNext never hides the loading indicator.
     */
    public final boolean fromLogin;

    public BalanceSubscriber(JalveDorPresenter presenter , boolean fromLogin) {
        this.presenter = presenter;
        this.fromLogin = fromLogin;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        BalanceResponse response = (BalanceResponse) o;
        if (response != null) {
            presenter.view.showBalance(presenter.userPreferences.getCurrency2(), response.getBalance());
            LoginResponse loginResponse = presenter.userPreferences.getUser();
            // Both conditions are needed: with fromLogin false and a stored user the indicator is
            // hidden. With fromLogin false and no stored user, it stays visible.
            if (!fromLogin && loginResponse != null) {
                presenter.view.hideJalveDorLoading();
            }
        }
    }
}
