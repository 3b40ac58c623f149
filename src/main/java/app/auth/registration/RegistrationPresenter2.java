/*
 * Presenter for an IdentificationView with no behaviour of its own. It holds an analytics tracker,
 * taken from the application component's storage provider when the presenter is constructed, and a
 * new RegistrationParams instance.
 */
package app.auth.registration;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

public class RegistrationPresenter2 extends BasePresenter<IdentificationView> {

    @Inject
    public AnalyticsTracker repository = ((AppComponentImpl) ComponentHolder.component).storageProvider.get();

    public RegistrationParams registrationParams = new RegistrationParams();
}
