/*
 * Receives the result of a registration request and turns it into calls on the presenter's view,
 * analytics, preferences and push service. onNext expects a BasicResponse. In Tanzania a res of 0
 * counts as success: it clears the remembered credentials, sets the phone as push user id, posts a
 * push payload and logs in with the presenter's registrationParams. Every other response is routed
 * by its return code to account verification or an error message. onError reads the HTTP error
 * body to pick an error message index and falls back to presenter.handleError.
 */
package app.auth.messages;

import app.config.AppConfig;
import app.preferences.AppPreferences;
import app.registration.util.DateUtils2;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class RegistrationSubscriber extends rx.Subscriber {

    public final RegistrationPresenter3 presenter;
    /**
     * Used as the push user id and as every id in the push registration payload.
     */
    public final String phone;

    public RegistrationSubscriber(RegistrationPresenter3 presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        // Runs first on every error, before the error is classified, and passes the simple class
        // name "RegistrationSubscriber".
        presenter.view.showLiveChatError(RegistrationSubscriber.class.getSimpleName());
        // Map the API error code from the HTTP error body; anything else goes to the generic handler
        try {
            // A Throwable that is not an HttpException fails this cast; the ClassCastException
            // lands in the catch below, which sends the original error to handleError.
            Response<?> response = ((HttpException) e).response();
            if (response != null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    // string() consumes the body, so it is read once here and the same text feeds
                    // both the parse and the "1366" check.
                    String errorBody = body.string();
                    APIError apiError = RetrofitErrorHandler.parseError(errorBody);
                    // In Tanzania a body containing "1366" anywhere in its text takes priority
                    // over the parsed code, and shows the index APIError gives for 1006, minus
                    // one.
                    if (errorBody.contains("1366") && AppConfig.isTanzania()) {
                        presenter.view.showRequestError(APIError.getIndexOfErrorMessage(1006) - 1);
                    } else if (apiError != null && APIError.getIndexOfErrorMessage(apiError.getReturnCode()) != 0) {
                        presenter.view.showRequestError(APIError.getIndexOfErrorMessage(apiError.getReturnCode()));
                    } else {
                        // Reached when parsing yields null or an index of 0; the raw body is
                        // wrapped together with the HttpException, so handleError receives the
                        // text.
                        presenter.handleError(new StringBodyException((HttpException) e, errorBody));
                    }
                } else {
                    presenter.handleError(e);
                }
            } else {
                presenter.handleError(e);
            }
        } catch (Exception ex) {
            // Also catches failures from body.string() or from the view calls inside the try, and
            // passes the original e, not ex.
            presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        // Any other non-null type throws ClassCastException here, which this method does not
        // catch; a null response does nothing.
        BasicResponse res = (BasicResponse) o;
        if (res != null) {
            // Outside Tanzania a res of 0 is not treated as success; it goes to the return-code
            // checks below.
            if (AppConfig.isTanzania() && res.getRes() == 0) {
                presenter.analytics.logEvent("step41_complete");
                ((AppPreferences) presenter.userRepository).setRemUsernameMe("");
                ((AppPreferences) presenter.userRepository).setRemPassword("");
                ((AppPreferences) presenter.userRepository).setRemUsername("");
                String userId = phone;
                // A Joda DateTime in the default zone, formatted to minute precision.
                String date = new org.joda.time.DateTime().toString("yyyy-MM-dd HH:mm");
                presenter.xtremePushService.setUserId(userId);
                // The phone fills all four id slots, and the last argument is null.
                XtremePushRegaParamsJS xtremePushParams = new XtremePushRegaParamsJS(userId, userId, userId, userId, date, null);
                try {
                    presenter.xtremePushService.postJson(presenter.context, new JSONObject(presenter.gson.toJson(xtremePushParams)), null);
                } catch (JSONException e) {
                    // Gson output that org.json cannot parse is only logged, and the flow still
                    // continues to login.
                    helpers.theme.DebugLog.logError("unparseable json Object xtremepush");
                }
                // The presenter's constructor sets this to a new RegistrationParams, so
                // onRegisteredSuccess runs only if the field is later set to null.
                if (presenter.registrationParams != null) {
                    presenter.view.login(presenter.registrationParams.getUsr(), presenter.registrationParams.getPwd());
                } else {
                    presenter.view.onRegisteredSuccess();
                }
            } else {
                // This is checked before any market test, so code 52 opens verification in every
                // market; the event name is step51 in South Africa and step31 elsewhere.
                if (res.getReturnCode() == 52) {
                    presenter.analytics.logEvent(AppConfig.isSouthAfrica() ? "step51_getcode" : "step31_getcode");
                    presenter.view.openVerifyAccount(presenter.registrationParams);
                } else if (res.getReturnCode() == 46 && AppConfig.isTanzania()) {
                    // Tanzania's code 46 shows the same index as the "1366" body case in onError.
                    presenter.view.showRequestError(APIError.getIndexOfErrorMessage(1006) - 1);
                } else if ((AppConfig.isKenya() || AppConfig.isSouthAfrica()) && res.getReturnCode() == 50) {
                    presenter.analytics.logEvent(AppConfig.isSouthAfrica() ? "step51_getcode" : "step31_getcode");
                    // In Kenya and South Africa, code 50 also opens verification, but it passes
                    // the mapped error index for 50.
                    presenter.view.openVerifyAccountShowingError(presenter.registrationParams, APIError.getIndexOfErrorMessage(res.getReturnCode()));
                } else {
                    // Any other case, including a code whose index is 0, shows that index
                    // directly.
                    presenter.view.showRequestError(APIError.getIndexOfErrorMessage(res.getReturnCode()));
                }
            }
        }
    }
}
