/*
 * Presenter for a LanguageView whose constructor fills both injectable fields straight from the
 * providers of the app-wide component, so they are set as soon as the object exists. preferences
 * comes from appConfigProvider and analytics from settingsProvider.
 */
package app.language;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class LanguageSettingsPresenter extends BasePresenter<LanguageView> {

    @Inject public PreferenceSource preferences;
    @Inject public AnalyticsTracker analytics;

    public LanguageSettingsPresenter() {
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.component;

        preferences = component.appConfigProvider.get();
        analytics = component.settingsProvider.get();
    }
}
