package app.account.subscribers;

import rx.Subscriber;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;

import app.preferences.AppPreferences;

/**
 * Caches live restrictions and tells the view.
 */
public class LiveRestrictionsSubscriber extends Subscriber {
    public final JalveDorPresenter presenter;

    public LiveRestrictionsSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // No - op
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        LiveBetRestrictions response = (LiveBetRestrictions) o;
        // A null response leaves the cache untouched and does not notify the view.
        if (response != null) {
            AppPreferences store = presenter.userPreferences;
            synchronized (store.prefs) {
                // Stored under "live_restrict". The presenter reloads it only while its
                // liveBetRestrictions field is null.
                store.prefs.edit().putString("live_restrict", store.gson.toJson(response)).apply();
            }
            presenter.view.showLiveRestrictions();
        }
    }
}
