package app.account.password;

import app.ui.mvp.BasePresenter;
import app.preferences.PreferenceSource;
import app.auth.service.AuthService;
import app.di.AppComponent;
import app.di.Injector;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    @Inject
    public AuthService repository;
    @Inject
    public PreferenceSource apiService;

    /**
     * Both fields are filled from Injector.component, which must already be set and be an
     * AppComponent, or construction throws.
     */
    public ResetPasswordPresenter() {
        AppComponent appComponent = (AppComponent) Injector.component;
        this.repository = appComponent.authServiceProvider.get();
        this.apiService = appComponent.preferenceSourceProvider.get();
    }
}
