/*
 * Presenter whose public fields give the subscribers and loading actions in this package the auth
 * service, cache store, favorites repository and analytics tracker. The constructor fills all four
 * from the shared network component, not from injection.
 */
package app.elroro;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import favorites.FavoritesRepository;

import javax.inject.Inject;

public class ElroRoPresenter extends BasePresenter<ElroRoView> {

    @Inject
    public AuthService apiService;
    @Inject
    public CacheStore userSession;
    @Inject
    public FavoritesRepository settingsStore;
    @Inject
    public AnalyticsTracker analytics;

    public ElroRoPresenter() {
        super();
        // ClientLocator.component must already hold a NetworkComponentImpl. Any other type throws
        // ClassCastException, and null fails on the first provider read.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        settingsStore = component.favoritesRepositoryProvider.get();
        apiService = component.authServiceProvider.get();
        userSession = component.cacheStoreProvider.get();
        analytics = component.analyticsTrackerProvider.get();
    }
}
