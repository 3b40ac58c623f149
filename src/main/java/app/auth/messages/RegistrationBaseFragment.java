/*
 * Presenter base for the registration flow view; its constructor fills both dependency fields from
 * the shared app component's providers.
 */
package app.auth.messages;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import javax.inject.Inject;

public class RegistrationBaseFragment extends BasePresenter<RegistrationFlowView> {

    @Inject public AnalyticsTracker accountRepo;
    @Inject public PreferenceSource tokenRepo;

    public RegistrationBaseFragment() {
        super();



        // The cast needs ComponentHolder.component to be an AppComponentImpl, and it must be set
        // before any instance is built.
        AppComponentImpl injector = (AppComponentImpl) ComponentHolder.component;
        accountRepo = injector.storageProvider.get();
        tokenRepo = injector.preferencesProvider.get();


    }


}
