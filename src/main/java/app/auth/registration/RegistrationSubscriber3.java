/*
 * Handles the outcome of a registration request as an RxJava subscriber bound to one
 * RegistrationPresenter4. On success it makes sure the presenter has registrationParams and logs
 * an analytics event. It then either opens ID verification, or reports the user to the push
 * connector and moves on to login or the success callback. On failure, South Africa builds read
 * the HTTP error body as an APIError and choose an error view by return code and HTTP status.
 * Every other case goes to the presenter's handleError.
 */
package app.auth.registration;

import android.content.Context;

import app.config.AppConfig;
import app.registration.util.DateUtils2;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * username and idNumber are used only when the presenter has no registrationParams yet. email
 * serves as the push user id and as the success-callback argument.
 */
public class RegistrationSubscriber3 extends rx.Subscriber {
    public final RegistrationPresenter4 presenter;
    public final String username;
    public final String idNumber;
    public final String email;

    public RegistrationSubscriber3(RegistrationPresenter4 presenter, String name, String idNumber, String email) {
        this.presenter = presenter;
        this.username = name;
        this.idNumber = idNumber;
        this.email = email;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;
        // A null response ends handling with no analytics event and no view call.
        if (response == null) {
            return;
        }

        RegistrationPresenter4 p = this.presenter;
        // set params
        if (p.registrationParams == null) {
            p.registrationParams = new RegistrationParams();
            p.registrationParams.setUsr(username);
            p.registrationParams.setIdNumber(idNumber);
        }
        // analytics
        p.analytics.logEvent("step6_verifyaccount");

        // The branch depends only on EmailValidator.isValid(idNumber). The response itself is used
        // only for getNames in the first branch.
        if (EmailValidator.isValid(idNumber)) {
            p.view.openVerifyId(p.registrationParams, response.getNames());
        } else {
            // report the user to XtremePush, then log in or finish registration
            Context cxt = p.context;
            String xAcc = email;
            // Current time from Joda-Time in the default zone, formatted to minute precision.
            String registDate = new org.joda.time.DateTime().toString("yyyy-MM-dd HH:mm");
            p.xtremePush.setUserId(xAcc);
            String token = null;
            XtremePushRegaParamsJS rxParams = new XtremePushRegaParamsJS(xAcc, xAcc, xAcc, xAcc, registDate, token);
            JSONObject jxObject;
            try {
                // Gson turns the params into a string that JSONObject parses again. A
                // JSONException is only logged, and the login or success step below still runs.
                jxObject = new JSONObject(p.gson.toJson(rxParams));
                p.xtremePush.postJson(cxt, jxObject, null);
            } catch (JSONException e) {
                helpers.theme.DebugLog.logError("unparseable json Object xtremepush");
            }
            // registrationParams is non-null here because of the block above. A non-blank password
            // leads to login with the stored user and password; otherwise the view gets
            // onRegisteredSuccess with email.
            String password = p.registrationParams.getPwd();
            if (NullSafe.isNotBlank(password)) {
                p.view.login(p.registrationParams.getUsr(), p.registrationParams.getPwd());
            } else {
                p.view.onRegisteredSuccess(email);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (AppConfig.isSouthAfrica()) {
            //---------- get custom APIerror from response body and display diff messages according to return codes for Reg fails ----------//
            RegistrationPresenter4 p = this.presenter;
            try {
                // A non-HTTP error makes this cast throw ClassCastException, which the catch below
                // turns into handleError(error).
                HttpException httpException = (HttpException) error;
                Response response = httpException.response();
                if (response != null) {
                    ResponseBody body = response.errorBody();
                    if (body != null) {
                        // An IOException while reading the body, or a Gson failure on malformed
                        // JSON, also lands in the catch with the original error.
                        String bodyText = body.string();
                        StringBodyException bodyException = new StringBodyException(httpException, bodyText);
                        APIError apiError = p.gson.fromJson(bodyText, APIError.class);
                        if (apiError != null && NullSafe.isNotBlank(apiError.getDescription()) && apiError.getReturnCode() == 274
                                && apiError.getDescription().contains("match")) {
                            p.view.showLiveChatError(p.getClass().getSimpleName());
                            p.view.showRegaErr(apiError.getDescription());
                        } else if (response.code() == 422 && apiError != null && NullSafe.isNotBlank(apiError.getDescription())) {
                            p.view.showLiveChatError(p.getClass().getSimpleName());
                            int returnCode = apiError.getReturnCode();
                            // Codes -2 to -5 go to customer care, and any other code shows a
                            // registration error. Example: HTTP 422 with returnCode -3 gives
                            // showCustomerCareErr, while returnCode -1 gives showRegistrationErr.
                            if (returnCode != -5 && returnCode != -4 && returnCode != -3 && returnCode != -2) {
                                p.view.showRegistrationErr(apiError.getDescription());
                            } else {
                                p.view.showCustomerCareErr(apiError.getDescription());
                            }
                        } else {
                            // This fallback passes bodyException, which carries the body text. The
                            // other fallbacks pass the original error.
                            p.handleError(bodyException);
                        }
                    } else {
                        p.handleError(error);
                    }
                } else {
                    p.handleError(error);
                }
            } catch (Exception ex) {
                p.handleError(error);
            }
        } else
            presenter.handleError(error);
    }

    @Override
    public void onCompleted() {
    }

}
