/*
 * Sets up the how-to-play screen when constructed. It takes analytics and preferences from the
 * NetworkComponentImpl held by ClientLocator, logs "Access_to_How_to_play", and tells the view
 * whether to show its config view, based on whether a token is stored.
 */
package app.home.presenters;

import app.analytics.AnalyticsTracker;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class HowToPlayPresenter extends BasePresenter<RafikiView> {

    @Inject
    public PreferenceSource preferences;
    @Inject
    public AnalyticsTracker analytics;

    public HowToPlayPresenter() {
        // The @Inject fields are filled here straight from the component, so the constructor works
        // without an injector. The cast requires ClientLocator.instance to be a
        // NetworkComponentImpl.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        analytics = component.cacheStore.get();
        preferences = component.sessionStore.get();
        analytics.logEvent("Access_to_How_to_play");

        // hasToken comes from AppPreferences, so the preference source must be that class for this
        // cast to hold.
        view.showConfigView(((AppPreferences) preferences).hasToken());
    }
}
