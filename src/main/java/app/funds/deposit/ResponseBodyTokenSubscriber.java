/*
 * Handles a raw response body. A non-null body records requestKey as the last quick deposit, then
 * shows the retry view. Errors go to DepositPresenter's static handleDepositError with this
 * presenter, not to the instance handleError that the card subscribers use.
 */
package app.funds.deposit;

import app.preferences.AppPreferences;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class ResponseBodyTokenSubscriber extends Subscriber<ResponseBody> {

    public final DepositPresenter presenter;
    public final String requestKey;

    public ResponseBodyTokenSubscriber(DepositPresenter presenter, String requestKey) {
        this.presenter = presenter;
        this.requestKey = requestKey;
    }

    public void onError(Throwable e) {
        DepositPresenter.handleDepositError(this.presenter, e);
    }

    public void onNext(ResponseBody responseBody) {
        if (responseBody != null) {
            ((AppPreferences) this.presenter.appPreferences).setLastQuickDep(this.requestKey);
            this.presenter.view.showRetry();
        }
    }

    public void onCompleted() {

    }

}
