/*
 * Presenter for LanguageContract views. Its constructor fills both public fields straight from
 * providers on the global component, taking analyticsTracker from storageProvider.
 */
package app.ui.status;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.ResettablePresenter;

import javax.inject.Inject;

public class ChangeLanguagePresenter extends ResettablePresenter<LanguageContract> {
    @Inject public PreferenceSource preferenceSource;
    @Inject public AnalyticsTracker analyticsTracker;

    public ChangeLanguagePresenter() {
        // The cast requires the held component to be an AppComponentImpl; any other type throws
        // ClassCastException here.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        preferenceSource = component.preferencesProvider.get();
        analyticsTracker = component.storageProvider.get();
    }
}
