/*
 * Presenter for RegistrationView whose constructor sets both of its fields: an AnalyticsTracker
 * and a new RegistrationParams. The tracker comes from the storageProvider of
 * ComponentHolder.component, which must be an AppComponentImpl or the cast throws.
 */
package app.auth.messages;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

public class RegistrationPresenter
        extends BasePresenter<RegistrationView>
{

    @Inject
    public AnalyticsTracker repository;

    public RegistrationParams registrationParams;

    public RegistrationPresenter()
    {
        repository = ((AppComponentImpl)ComponentHolder.component).storageProvider.get();
        registrationParams = new RegistrationParams();
    }
}
