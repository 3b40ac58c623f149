/*
 * Handles the result of the resend-code request. A non-null onNext item tells the presenter's view
 * that the request succeeded. In onError, an HTTP error with a body is parsed with the presenter's
 * Gson into a BasicResponse, and return codes 275 and 276 show the live chat error with different
 * messages. Every other failure, including one that arrives with no body, goes to
 * presenter.handleError.
 */
package app.auth.registration;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class RegistrationSubscriber2 extends rx.Subscriber {

    public final RegistrationPresenter3 presenter;

    public RegistrationSubscriber2(final RegistrationPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(final Throwable error) {
        if (error instanceof HttpException) {
            final HttpException httpException = (HttpException) error;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                final ResponseBody body = httpException.response().errorBody();
                try {
                    // OkHttp lets body.string() consume the body only once. The resulting string
                    // is therefore reused for both the StringBodyException and the JSON parse.
                    final String bodyString = body.string();
                    final StringBodyException bodyException = new StringBodyException(httpException, bodyString);
                    // The error body carries a BasicResponse whose return code selects the reaction
                    final BasicResponse response = presenter.gson.fromJson(bodyString, BasicResponse.class);
                    // For example, a body with return code 275 shows its own description, while
                    // 276 shows the customer care error. Both first call showLiveChatError with
                    // the presenter's simple class name.
                    if (response.getReturnCode() == 275) {
                        presenter.view.showLiveChatError(presenter.getClass().getSimpleName());
                        presenter.view.showError(response.getDescription());
                    } else if (response.getReturnCode() == 276) {
                        presenter.view.showLiveChatError(presenter.getClass().getSimpleName());
                        presenter.view.showCustomerCareError();
                    } else {
                        presenter.handleError(bodyException);
                    }
                } catch (Exception e) {
                    // This catches any failure while reading or parsing the body, including a null
                    // BasicResponse from an empty body. In that case the original HttpException is
                    // handled without the body text.
                    presenter.handleError(httpException);
                }
            } else {
                presenter.handleError(httpException);
            }
        } else {
            presenter.handleError(error);
        }
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(final Object data) {
        // A null item produces no success call, and onCompleted does nothing, so success is
        // reported only from here.
        if (data != null) {
            presenter.view.requestCodeCalledSuccessfully();
        }
    }
}
