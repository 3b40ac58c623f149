/*
 * Reports success on the presenter's view for any non-null response body, without reading the
 * body. Stream errors go to the presenter's handleError.
 */
package app.account.profile;

import okhttp3.ResponseBody;

public class ResponseBodySubscriber extends rx.Subscriber {
    public final ProfilePresenter presenter;

    public ResponseBodySubscriber(ProfilePresenter presenter) {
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
        ResponseBody responseBody = (ResponseBody) o;
        if (responseBody != null) {
            presenter.view.showUpdatedSuccess();
        }
    }
}
