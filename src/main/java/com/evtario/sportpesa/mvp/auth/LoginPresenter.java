/*
 * Drives the login screen. The view pushes field text into a LoginParams form through setUsr and
 * setPwd. login validates both fields, then sends the form through AuthRepository. On a non-null
 * response it stores the session in Preferences, logs an analytics event and tells the view the
 * user is authorized. Every view call goes through getViewState. validateUser and validatePassword
 * check one field at a time against the same form.
 */
package com.evtario.sportpesa.mvp.auth;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.params.auth.LoginParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

public class LoginPresenter extends BaseMvpPresenter<LoginView> {

    @Inject
    AuthRepository repository;
    @Inject
    Preferences pref;
    @Inject
    FabricAnalytics analytics;

    private LoginParams form;

    public LoginPresenter() {
        // Injection has to run first: pref is read on the next lines and stays null until inject
        // fills it.
        SportpesaApplication.b().inject(this);
        this.form = new LoginParams();

        // A remembered username prefills the field and the password is cleared, so the view starts
        // with only the name.
        if (PrimitiveTypeUtils.isStringOk(pref.getRememberedUsername())) {
            getViewState().setRememberedUsername(pref.getRememberedUsername());
            getViewState().clearPassword();
        }
    }

    public void setUsr(String usr) {
        this.form.setUsr(usr);
    }

    public void setPwd(String pwd) {
        this.form.setPwd(pwd);
    }

    public void login(final boolean rememberUsername){
        // The non-short-circuit & makes both validators run, so a bad username and a bad password
        // both show errors in one pass; with && the password check would be skipped.
        boolean validationSuccess = validateUsr() & validatePwd();
        if (!validationSuccess)
            return;

        // The lambda given to a turns the loading indicator on, and the one given to b turns it
        // off.
        b_2 request = repository.login(form)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        i subscription =
                b_2.a(new h_2() {
                    @Override
                    public final void a(Object o) {
                        LoginResponse response = (LoginResponse) o;
                        // A null response is ignored: nothing is stored and the view is not told
                        // of success.
                        if (response != null) {
                            pref.setAccessToken(response.getToken());
                            pref.setUsername(response.getUsername());
                            pref.setUser(response);
                            // Without the remember flag, an empty string replaces any earlier
                            // remembered name.
                            pref.setRememberedUsername(rememberUsername ? form.getUsr(): "");
                            analytics.setCustomEvent(SportPesaConfig.getCountry() + " - Login");

                            if (PrimitiveTypeUtils.isStringOk(response.getLanguage())) {
                                pref.setLanguage(response.getLanguage());
                            }

                            // Called last, after every preference write.
                            getViewState().onAuthorizedSuccess();
                        }
                    }

                    @Override
                    public final void a(Throwable t) {
                        handleResponseError(t);
                    }

                    @Override
                    public final void a() {
                        // nothing to do on completion
                    }
                }, request);

        compositeSubscription.a(subscription);
    }

    private boolean validateUsr() {
        // Zero from the form means valid. Any other code is shown beside the username field, and
        // the method returns false.
        int usrError = form.validateUsr();

        if (usrError != 0)
            getViewState().showUsrError(usrError);

        return usrError == 0;
    }

    private boolean validatePwd() {
        int pwdError = form.validatePwd();

        if (pwdError != 0)
            getViewState().showPwdError(pwdError);

        return pwdError == 0;
    }

    public boolean validateUser(String username) {
        // The value is stored in the form before it is checked, so a later login uses this same
        // text.
        setUsr(username);
        return validateUsr();
    }

    public boolean validatePassword(String password) {
        setPwd(password);
        return validatePwd();
    }

}
