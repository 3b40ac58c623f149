/*
 * Handles a deposit request whose reply is a raw body. A non-null body stores requestTag as the
 * last quick deposit and opens the loading dialog, and its contents are never read. Errors go to
 * the static DepositPresenter.handleDepositError together with this presenter.
 */
package app.funds.deposit;

import okhttp3.ResponseBody;
import app.preferences.AppPreferences;
import rx.Subscriber;

public class ResponseBodySubscriber extends Subscriber<ResponseBody> {

    public final DepositPresenter presenter;
    public final String requestTag;

    public ResponseBodySubscriber(DepositPresenter presenter, String requestTag) {
        this.presenter = presenter;
        this.requestTag = requestTag;
    }

    @Override public void onCompleted() {}
    @Override public void onError(Throwable e) {
        DepositPresenter.handleDepositError(presenter, e);
    }


    @Override public void onNext(ResponseBody response) {
        if(response != null) {
            ((AppPreferences) presenter.appPreferences).setLastQuickDep(requestTag);
            presenter.view.showLoadingDialog();
        }
    }
}
