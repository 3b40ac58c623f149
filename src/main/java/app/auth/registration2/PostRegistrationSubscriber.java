/*
 * Handles the server's answer for the registration step after the first. A non-null response is
 * logged to analytics with the device maker, and its user id is registered with the push service
 * along with a JSON payload. The view is then told the second step succeeded, and errors go to the
 * presenter's handleError.
 */
package app.auth.registration2;

import android.os.Build;
import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.registration.util.DateUtils2;

public class PostRegistrationSubscriber extends rx.Subscriber<BasicResponse> {
    public final PostRegistrationPresenter presenter;
    public final String pushTag;

    public PostRegistrationSubscriber(PostRegistrationPresenter presenter, String pushTag) {
        this.presenter = presenter;
        this.pushTag = pushTag;
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(BasicResponse response) {
        // A null response is ignored: no event, no push update and no view callback.
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putString("Device_Name", Build.MANUFACTURER);
            this.presenter.analytics.logEventWithParams("Register_Step_1", bundle);
            String userId = response.getUserId();
            String usr = this.presenter.personalDetails.getUsr();
            // Current time at minute precision with no seconds, formatted with Joda-Time in the
            // default zone.
            String registrationDate = new org.joda.time.DateTime().toString("yyyy-MM-dd HH:mm");
            this.presenter.xtremePush.setUserId(userId);
            XtremePushRegaParamsJS js = new XtremePushRegaParamsJS(userId, usr, usr,
                    this.presenter.registrationParams.getUsername(), registrationDate, this.pushTag);
            try {
                this.presenter.xtremePush.postJson(this.presenter.context,
                        new JSONObject(this.presenter.gson.toJson(js)), null);
            } catch (JSONException e) {
                helpers.theme.DebugLog.logError("unparseable json Object xtremepush");
            }
            this.presenter.view
                    .onRegaSecondStepSuccess(this.presenter.personalDetails);
        }
    }

    @Override
    public void onCompleted() {

    }
}
