/*
 * Subscriber for calls whose response body is ignored: onNext and onCompleted do nothing, and any
 * error goes straight to presenter.handleError.
 */
package app.jalvedor;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class ResponseBodySubscriber extends Subscriber<ResponseBody> {

    public final JalveDorPresenter presenter;

    public ResponseBodySubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        presenter.handleError(error);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResponseBody response) {

    }

}
