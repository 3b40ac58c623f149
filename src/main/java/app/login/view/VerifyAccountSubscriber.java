/*
 * Reacts to an rx stream on behalf of a RegistrationPresenter, reading that presenter's public
 * fields for each step. On error it reports to the view with its own class name as the tag, then
 * passes the throwable to handleError. On a non-null item it logs an analytics event with the
 * device maker and shows a success message. It then clears the three remembered credential values
 * and registers the username with the push connector. Finally it calls login or
 * onRegisteredSuccess.
 */
package app.login.view;

import android.os.Build;
import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.registration.util.DateUtils2;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyAccountSubscriber extends Subscriber<Object> {

    public final RegistrationPresenter parent;
    public final String username;

    public VerifyAccountSubscriber(RegistrationPresenter parent, String username) {
        this.parent = parent;
        this.username = username;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The view call comes before handleError, so the view gets the tag before the presenter's
        // own handling runs.
        parent.viewState.showLiveChatError(VerifyAccountSubscriber.class.getSimpleName());
        parent.handleError(e);
    }

    @Override
    public void onNext(Object response) {
        // Any item that is not a BasicResponse throws ClassCastException. A null item passes the
        // cast, is skipped by the check below, and does nothing.
        BasicResponse resp = (BasicResponse) response;
        if (resp != null) {
            Bundle params = new Bundle();
            params.putString("Device_Name", Build.MANUFACTURER);
            parent.accountStore.logEventWithParams(
                    "step4_verifyaccount", params);
            parent.viewState.showErrorMessage(StringIds.success_response);
            ((AppPreferences) parent.settingsStore).setRemUsernameMe("");
            ((AppPreferences) parent.settingsStore).setRemUsername("");
            ((AppPreferences) parent.settingsStore).setRemPassword("");

            RegistrationPresenter presenter = parent;

            // Register the verified user with XtremePush
            String usr = username;
            // The one username string fills the user, device id and mobile number fields of the
            // push parameters.
            String device_id = usr;
            String mobile_number = usr;
            // Current local time, formatted as year-month-day hour:minute.
            String date = DateUtils2.formatPattern(new org.joda.time.DateTime().toDate(), "yyyy-MM-dd HH:mm");

            presenter.xtremePushManager.setUserId(usr);
            XtremePushRegaParamsJS params2 =
                    new XtremePushRegaParamsJS(usr, device_id, usr, mobile_number, date, null);
            try {
                // The Gson output is parsed back into a JSONObject. A JSONException is only
                // logged, and the method still goes on to the login step.
                presenter.xtremePushManager.postJson(
                        presenter.context,
                        new JSONObject(presenter.gson.toJson(params2)),
                        null);
            } catch (JSONException e) {
                com.evtario.sportpesa.utils.TLog.e("unparseable json Object xtremepush");
            }

            // With saved registration parameters, their username and password are used to log in.
            // Otherwise only the verified username is reported.
            if (presenter.registrationParams != null) {
                presenter.viewState.login(
                        presenter.registrationParams.getUsr(), parent.registrationParams.getPwd());
            } else {
                presenter.viewState.onRegisteredSuccess(username);
            }
        }
    }
}
