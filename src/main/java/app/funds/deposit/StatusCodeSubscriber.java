/*
 * Handles a deposit request answered with a full Retrofit Response and branches on the HTTP status
 * of the raw response. The last quick deposit is set to requestTag before the status is checked,
 * so it is stored for failing statuses as well. Stream errors go to handleError.
 */
package app.funds.deposit;

import okhttp3.ResponseBody;
import app.preferences.AppPreferences;
import retrofit2.Response;
import rx.Subscriber;

public class StatusCodeSubscriber extends Subscriber<Response<ResponseBody>> {

    public final DepositPresenter presenter;
    public final String requestTag;
    public final String destination;

    public StatusCodeSubscriber(DepositPresenter presenter, String requestTag, String dest) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.destination = dest;
    }

    @Override public void onCompleted() {}
    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override public void onNext(Response<ResponseBody> response) {
        ((AppPreferences) presenter.appPreferences).setLastQuickDep(requestTag);
        int code = response.raw().code();
        // Only exactly 200 shows destination as a toast. Any other code, for example 201 or 500,
        // only hides the skeleton.
        switch (code) {
            case 200:
                presenter.view.showToast(destination);
                break;
            default:
                presenter.view.hideSkeleton();
                break;
        }
    }
}
