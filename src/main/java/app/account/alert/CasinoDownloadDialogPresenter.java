/*
 * Clears a stored flag for an ErrorView presenter. The constructor pulls an AnalyticsTracker and a
 * GameIdStore from the shared casino component. clearDownloadDialogFlag then writes false under
 * show_download_casino_app_dialog through the store's SharedPreferences.
 */
package app.account.alert;

import app.analytics.AnalyticsTracker;
import app.casino.injection.CasinoComponentFactory;
import app.casino.injection.DaggerCasinoComponent;
import app.casino.storage.GameIdStore;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class CasinoDownloadDialogPresenter extends BasePresenter<ErrorView> {

    @Inject public AnalyticsTracker repository;
    @Inject public GameIdStore preferences;

    public CasinoDownloadDialogPresenter() {
        DaggerCasinoComponent component = (DaggerCasinoComponent) CasinoComponentFactory.instance;
        repository = component.appTokenProvider.get();
        preferences = component.gameIdStoreProvider.get();
    }

    public void clearDownloadDialogFlag() {
        // Locking on the SharedPreferences object orders this edit against other code holding the
        // same lock. apply() updates the value in memory at once and writes it to disk later.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("show_download_casino_app_dialog", false).apply();
        }
    }
}
