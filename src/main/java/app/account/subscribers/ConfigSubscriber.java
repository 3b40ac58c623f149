/*
 * Stores a fetched app config only when it differs from the saved copy, and then shows the hint.
 * Every non-null response also sets the next update time to 30 minutes ahead. Errors go to
 * presenter.handleError.
 */
package app.account.subscribers;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import java.sql.Timestamp;

import rx.Subscriber;

public class ConfigSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;

    public ConfigSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        AppConfigResponse response = (AppConfigResponse) o;
        if (response != null) {
            // Compares the Gson JSON of the response with the saved "country_config" string. If
            // nothing is saved, getString returns null, which never equals the JSON, so the config
            // is saved and the hint shown. Identical JSON skips both.
            if (!presenter.userPreferences.gson.toJson(response).equals(presenter.userPreferences.prefs.getString("country_config", null))) {
                presenter.userPreferences.saveAppConfig(response);
                presenter.view.showPellaDexHint();
            }
            Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
            // 1800000 ms is 30 minutes, so a current time of 1,000,000 ms stores 2,800,000. The
            // Timestamp objects only wrap and return the same millisecond values.
            Timestamp nextUpdateTimestamp = new Timestamp(currentTimestamp.getTime() + 1800000L);
            presenter.userPreferences.setAppTime(nextUpdateTimestamp.getTime());
        }
    }
}
