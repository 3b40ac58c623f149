/*
 * Receives the result of a password change request and turns it into calls on the presenter's view
 * or on the presenter's error handling. Successful responses are routed by their res code.
 * Failures go to presenter.handleError, except one server error case that is shown as a specific
 * request error.
 */
package app.account.password;

import app.config.AppConfig;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import java.io.IOException;
import java.net.HttpURLConnection;

import rx.Subscriber;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class PasswordSubscriber extends Subscriber<BasicResponse> {
    public final ResetPasswordPresenter presenter;

    public PasswordSubscriber(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        ResetPasswordPresenter presenter = this.presenter;
        try {
            // An HTTP error body is inspected only when AppConfig.isTanzania() is true; every
            // other error, and any error with a missing response or body, falls through to
            // presenter.handleError.
            if (AppConfig.isTanzania() && e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                if (exception.response() != null) {
                    ResponseBody body = exception.response().errorBody();
                    if (body != null) {
                        // string() reads the whole body and can throw IOException; the catch below
                        // then passes the original error, not the IOException, to
                        // presenter.handleError.
                        String errBod = body.string();
                        // A server error whose body mentions 1366 is shown as request error 1006
                        if (exception.response().code() == HttpURLConnection.HTTP_INTERNAL_ERROR && errBod.contains("1366")
                                && AppConfig.isTanzania()) {
                            presenter.view
                                    .showRequestError(APIError.getIndexOfErrorMessage(1006) -1);
                        } else {
                            presenter.handleError(e);
                        }
                    } else presenter.handleError(e);
                } else presenter.handleError(e);
            } else {
                presenter.handleError(e);
            }
        } catch (IOException e1) {
            presenter.handleError(e);
        }
    }

    @Override public void onNext(BasicResponse s) {
        if (s != null) {
            // A res of 32 goes to the old password field and 46 to the new password field; any
            // other code, such as 0, is shown as a confirmation. A null response does nothing.
            if (s.getRes() == 32) {
                presenter.view.showOldPasswordError(s.getDescription());
            } else if (s.getRes() == 46) {
                presenter.view.showNewPasswordError(s.getDescription());
            } else {
                presenter.view.showConfirmMessage(s.getDescription());
            }
        }
    }
}
