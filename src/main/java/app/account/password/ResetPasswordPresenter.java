/*
 * Presenter for the password screens that takes its auth service and preference store from the
 * global app component in its constructor and exposes each one under two field names.
 */
package app.account.password;

import app.ui.mvp.BasePresenter;
import app.preferences.PreferenceSource;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    @Inject
    public AuthService repository;
    @Inject
    public PreferenceSource apiService;
    /** The same service and store, under the names the change password screen reads. */
    public AuthService authService;
    public PreferenceSource preferences;

    public ResetPasswordPresenter() {
        // The cast needs ComponentHolder.component to be an AppComponentImpl that is already set.
        // A null component passes the cast but throws NullPointerException on the next line.
        AppComponentImpl appComponent = (AppComponentImpl) ComponentHolder.component;
        this.repository = appComponent.authServiceProvider.get();
        this.apiService = appComponent.preferencesProvider.get();
        // The aliases hold the same objects, but reassigning repository or apiService later does
        // not update authService or preferences.
        this.authService = repository;
        this.preferences = apiService;
    }
}
