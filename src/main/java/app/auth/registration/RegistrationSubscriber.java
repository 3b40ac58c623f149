/*
 * Handles the BasicResponse of the registration request that RegistrationPresenter.verifyUser
 * subscribes to. A non-null reply registers the user with the push service, logs an analytics
 * event, then either logs in with the stored password or shows success. An error first shows the
 * live-chat error, then sends the HTTP error body to handleError or to the registration-failed
 * screen.
 */
package app.auth.registration;

import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Subscriber;

import helpers.theme.DebugLog;
import app.config.AppConfig;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

public class RegistrationSubscriber extends Subscriber<BasicResponse> {
    public final RegistrationPresenter presenter;
    public final String username;
    public final String tag;

    /**
     * The presenter passes name as tag and the built phone number as username, so the argument
     * order differs from the field order.
     */
    public RegistrationSubscriber(RegistrationPresenter presenter, String tag, String username) {
        this.presenter = presenter;
        this.tag = tag;
        this.username = username;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable t) {
        try {
            // Runs before any parsing, so the live-chat error appears for every failure, whichever
            // branch follows.
            presenter.view.showLiveChatError(this.getClass().getSimpleName());
            // If t is not an HttpException, or the body is missing or is not JSON, the catch
            // passes t itself to handleError.
            HttpException exception = (HttpException)t;
            String errorBody = exception.response().errorBody().string();
            // Carries the already-read body text with the exception; OkHttp's string() consumes
            // the body stream, so it could not be read a second time.
            StringBodyException exception2 = new StringBodyException(exception, errorBody);
            BasicResponse basicResponse = presenter.gson.fromJson(errorBody, BasicResponse.class);
            if (AppConfig.isSouthAfrica()) {
                int returnCode = basicResponse.getReturnCode();
                // In the South Africa configuration, return codes -2 to -5 show the
                // failed-registration screen; for example -3 does, while -1 or 0 goes to
                // handleError, as every error does outside that configuration.
                if (returnCode != -5 && returnCode != -4 && returnCode != -3 && returnCode != -2) {
                    presenter.handleError(exception2);
                } else {
                    presenter.view.showRegistrationFailed();
                }
            } else {
                presenter.handleError(exception2);
            }
        } catch (Exception e) {
            presenter.handleError(t instanceof Exception ? (Exception) t : e);
        }

    }

    @Override
    public void onNext(BasicResponse response) {
        // A null reply is ignored: no push call, no analytics event and no view call.
        if (response != null) {
            String usr = presenter.params.getUsr();
            String regaType = this.tag;
            String registeredAt = new org.joda.time.DateTime().toString("yyyy-MM-dd HH:mm");
            presenter.xtremePush.setUserId(usr);
            XtremePushRegaParamsJS xtremePushRegaParamsJS = new XtremePushRegaParamsJS(usr, usr, usr, usr, registeredAt, regaType);

            try {
                // The payload is turned into a string by Gson and parsed back into an org.json
                // JSONObject; a JSONException is only logged, so the event and view steps below
                // still run.
                presenter.xtremePush.postJson(presenter.context, new JSONObject(presenter.gson.toJson(xtremePushRegaParamsJS)), null);
            } catch (JSONException unused) {
                DebugLog.log("unparseable json Object xtremepush");
            }

            presenter.trackingService.logEvent("step7_verifyID");
            // this.username is the number the presenter sent, with the dial code if one was added,
            // not params.getUsr().
            if (NullSafe.isNotBlank(presenter.params.getPwd())) {
                presenter.view.login(this.username, presenter.params.getPwd());
            } else {
                presenter.view.showRegistrationSuccess(this.username);
            }
        }

    }
}
