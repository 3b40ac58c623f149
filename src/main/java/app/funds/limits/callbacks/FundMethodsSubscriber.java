/*
 * Takes a list of WithdrawLimitIoM entries and, if it isn't null, requests the user's payment
 * methods with the stored username and token. The loading indicator shows on subscribe and hides
 * on termination, and both results go to WithdrawMethodsSubscriber. Errors go to
 * presenter.handleError, and completion does nothing.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;

import java.util.List;

import app.preferences.AppPreferences;
import rx.Subscriber;

public class FundMethodsSubscriber extends Subscriber {

    public final FundsPresenter presenter;

    public FundMethodsSubscriber(FundsPresenter presenter) {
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
    public void onNext(Object o) {
        // This unchecked cast throws ClassCastException for anything that isn't a List; the
        // element types are not checked here.
        List<WithdrawLimitIoM> methodList = (List<WithdrawLimitIoM>) o;
        if (methodList != null) {
            presenter.fundsApi.getPaymentMethods(((AppPreferences) presenter.sessionManager).getUsername(), ((AppPreferences) presenter.sessionManager).getToken())
                    .doOnSubscribe(new ShowLoadingAfterFetchAction(this))
                    .doOnTerminate(new HideLoadingAfterFetchAction(this))
                    .subscribe(new WithdrawMethodsSubscriber(this, methodList));
        }
    }

}
