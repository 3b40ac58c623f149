/*
 * Delivers a checkout HTML response to the presenter's view. onNext reads the emitted ResponseBody
 * fully as a string and passes it to setHtmlContent on presenter.view. A null item is ignored, and
 * a read failure is logged with the exception message and never reaches the view.
 */
package app.checkout;

import java.io.IOException;

import rx.Subscriber;

import okhttp3.ResponseBody;

public class CheckoutResponseSubscriber extends Subscriber {
    public final CheckoutPresenter presenter;

    public CheckoutResponseSubscriber(CheckoutPresenter checkoutPresenter) {
        this.presenter = checkoutPresenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object result) {
        // An item that is not a ResponseBody throws ClassCastException here, before the null check
        // runs.
        ResponseBody responseBody = (ResponseBody) result;
        if (responseBody != null) {
            try {
                this.presenter.view.setHtmlContent(responseBody.string());
            } catch (IOException e) {
                StringBuilder newBuilderWith = new StringBuilder("payGateCheckOut e=");
                newBuilderWith.append(e.getMessage());
                com.evtario.sportpesa.utils.TLog.e(newBuilderWith.toString());
            }
        }
    }
}
