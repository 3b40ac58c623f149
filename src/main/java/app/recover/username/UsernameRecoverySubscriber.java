/*
 * Turns the username recovery response into view calls. A BasicResponse with return code 0 logs
 * the Forgot_Username event and reports success, and any other code shows a request error. On
 * failure, HTTP 404 and 429 with a parseable body get specific dialogs, and every other case goes
 * to the presenter's handleError.
 */
package app.recover.username;

import app.modules.StringIds;
import com.evtario.sportpesa.authmodule.data.models.RecoverUsernameError;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import rx.Subscriber;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class UsernameRecoverySubscriber extends Subscriber<Object> {
    public final ForgotUsernamePresenter presenter;

    @Override
    public void onCompleted() {
    }

    public UsernameRecoverySubscriber(ForgotUsernamePresenter forgotUsernamePresenter) {
        this.presenter = forgotUsernamePresenter;
    }

    @Override
    public void onError(Throwable th) {
        ForgotUsernamePresenter presenter = this.presenter;
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                ResponseBody errorBody = httpException.response().errorBody();
                try {
                    // The body is read once here, and the same string feeds both
                    // StringBodyException and the Gson parse.
                    String string = errorBody.string();
                    StringBodyException stringBodyException = new StringBodyException(httpException, string);
                    // The body is parsed before the status check, so a 404 whose body is not valid
                    // JSON throws here and ends in handleError(httpException) instead of the
                    // not-correct dialog.
                    RecoverUsernameError recoverUsernameError = presenter.gson.fromJson(string, RecoverUsernameError.class);
                    if (httpException.response().code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        presenter.view.showError(StringIds.information_not_correct, StringIds.information_not_correct_desc);
                    } else if (httpException.response().code() == 429) {
                        // Example: a 429 body giving minutes 5 shows the too_many_recovers dialog
                        // with 5; if parsing yields null, getMinutes throws and the catch below
                        // handles it.
                        presenter.view.showManyAttendsError(StringIds.too_many_recovers, StringIds.too_many_recovers_desc, recoverUsernameError.getMinutes());
                    } else {
                        // Other status codes pass the wrapped exception, which carries the body
                        // string, to handleError.
                        presenter.handleError(stringBodyException);
                    }
                } catch (Exception e) {
                    // Any failure in reading, parsing or the branches above falls back to the
                    // unwrapped HttpException.
                    presenter.handleError(httpException);
                }
            } else {
                presenter.handleError(httpException);
            }
        } else {
            presenter.handleError(th);
        }
    }

    @Override
    public void onNext(Object o) {
        BasicResponse basicResponse = (BasicResponse) o;
        // A null response makes no view call; HideLoadingAction still hides loading when the
        // stream terminates.
        if (basicResponse != null) {
            if (basicResponse.getReturnCode() == 0) {
                this.presenter.analytics.logEvent("Forgot_Username");
                this.presenter.view.onSuccess();
                return;
            }
            this.presenter.view.showRequestError(APIError.getIndexOfErrorMessage(basicResponse.getReturnCode()));
        }
    }
}
