/*
 * Presenter typed to AlertView that, when built, takes its PreferenceSource from the app component
 * held in AppComponentHolder.
 */
package app.language;

import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class HelpPresenter extends BasePresenter<AlertView> {

    @Inject public PreferenceSource preferences;

    public HelpPresenter() {
        // Needs AppComponentHolder.component to be set, and to be an AppComponentImpl, before
        // construction.
        preferences = ((AppComponentImpl)AppComponentHolder.component).appConfigProvider.get();

    }
}
