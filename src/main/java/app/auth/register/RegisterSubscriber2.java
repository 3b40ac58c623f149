/*
 * Handles the reply to a registration request made through RegisterPresenter2 and turns it into
 * view calls. onNext logs a "Register_Step_2" event with the device manufacturer, then either
 * moves to the second step or finishes registration. onError reads the error body of a South
 * African HttpException into an APIError to choose a message, and passes other failures to
 * presenter.handleError. It reads the presenter's view, gson, analytics and registrationParams
 * fields, so these must be set before results arrive.
 */
package app.auth.register;

import android.os.Build;
import android.os.Bundle;

import app.config.AppConfig;
import app.modules.StringIds;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterSubscriber2 extends rx.Subscriber<BasicResponse> {

    public final String username;
    public final RegisterPresenter2 presenter;

    public RegisterSubscriber2(RegisterPresenter2 presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public void onCompleted() {  }

    @Override
    public void onError(Throwable t) {
        // Outside South Africa no error body is read; every failure goes straight to handleError.
        if (AppConfig.isSouthAfrica()) {
            if (!(t instanceof HttpException)) {
                presenter.handleError(t);
                return;
            }
            try {
                HttpException httpException = (HttpException) t;
                Response<?> response = httpException.response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // string() reads and consumes the body, so the text is read once into body
                        // and reused for both the wrapper and the Gson parse.
                        String body = errorBody.string();
                        StringBodyException bodyException = new StringBodyException(httpException, body);
                        APIError apiError = presenter.gson.fromJson(body, APIError.class);
                        // Checked before the status code: return code 274 with "match" in the
                        // description shows the plain registration error, whatever the HTTP
                        // status.
                        if (apiError != null && NullSafe.isNotEmpty(apiError.getDescription())
                                && apiError.getReturnCode() == 274
                                && apiError.getDescription().contains("match")) {
                            presenter.view.showRegistrationError();
                        } else if (response.code() == 422 && apiError != null
                                && NullSafe.isNotEmpty(apiError.getDescription())) {
                            // Example: a 422 with return code -3 goes to showCustomerCareError,
                            // while -1, or 274 without "match", shows the description through
                            // showRegistrationErrorMessage.
                            int returnCode = apiError.getReturnCode();
                            // return codes -2 to -5 are shown as validation errors
                            if (returnCode != -5 && returnCode != -4 && returnCode != -3 && returnCode != -2) {
                                presenter.view.showRegistrationErrorMessage(apiError.getDescription());
                            } else {
                                presenter.view.showCustomerCareError(apiError.getDescription());
                            }
                        } else {
                            // Any other case, such as a 500 or a 422 with an empty description,
                            // reaches handleError with the wrapper that holds the body text.
                            presenter.handleError(bodyException);
                        }
                    } else {
                        presenter.handleError(t);
                    }
                } else {
                    presenter.handleError(t);
                }
            } catch (IOException e) {
                helpers.theme.DebugLog.logError("Voucher exception e=" + e.toString());
            }
        } else {
            presenter.handleError(t);
        }
    }

    @Override
    public void onNext(BasicResponse response) {
        // A null response ends the call before the analytics event is logged.
        if (response == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("Device_Name", Build.MANUFACTURER);
        presenter.analytics.logEventWithParams("Register_Step_2", bundle);
        // South African users who registered with a valid email address go to the second step with
        // the names from the response. Everyone else gets the success message.
        if (AppConfig.isSouthAfrica() && EmailValidator.isValid(username)) {
            presenter.view.onRegaSecondStepSuccess(presenter.registrationParams, response.getNames());
        } else {
            presenter.view.showErrorMessage(StringIds.success_response);
            // registrationParams must be set on the presenter before the request for this
            // automatic login to happen; when it is null, the view is only told that registration
            // succeeded.
            if (presenter.registrationParams != null) {
                presenter.view.login(presenter.registrationParams.getUsr(),
                        presenter.registrationParams.getPwd());
            } else {
                presenter.view.onRegisteredSuccess();
            }
        }
    }
}
