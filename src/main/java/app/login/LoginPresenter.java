package app.login;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs the user in with a username and password, typed (LoginFragment, and after registration
 * or a password reset) or stored for the fingerprint and pattern logins.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public AuthUserAPI authApi;
    public PreferenceSource preferences;
    public AnalyticsTracker analytics;

    /** The username and password of the next sign-in. */
    public LoginParams loginParams = new LoginParams();
    /** The same form, under the names the login, fingerprint and pattern screens use. */
    public final LoginParams loginForm = loginParams;
    public final LoginParams credentials = loginParams;
    public final LoginParams loginRequest = loginParams;
    /** Whether the device can read fingerprints; set by the login screen. */
    public boolean fingerprintLogin;
    /** Whether the username is remembered after a successful sign-in. */
    public boolean rememberMe;

    public LoginPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authApi = component.authUserApiProvider.get();
        preferences = component.preferencesProvider.get();
        analytics = component.storageProvider.get();
        // A logged-in user confirming the password (to enable the fingerprint or pattern login)
        // signs in as himself; the login screen puts the typed username in before signing in.
        loginParams.setUsr(((AppPreferences) preferences).getUsername());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        view.setInactivitySecondsConfig(((AppPreferences) preferences).getCountryConfig().getInactivitySecond());
        // The login posted its chat prompt as it made its view, before the value above could reach
        // it (Moxy attaches in onStart): it posts the prompt again, after the configured idle time.
        for (LoginView attached : getAttachedViews()) {
            if (attached instanceof LoginFragment && ((LoginFragment) attached).refreshHandler != null) {
                LoginFragment login = (LoginFragment) attached;
                login.refreshHandler.removeCallbacks(login.refreshRunnable);
                login.scheduleRefresh();
            }
        }
        String username = ((AppPreferences) preferences).getRemUsername();
        if (NullSafe.isNotBlank(username)) {
            view.setRememberedUsernameAndPassword(username, "");
        }
    }

    /** The username is valid; the password is checked only when signing in. */
    public boolean validateInput() {
        return loginParams.validateUsr() == 0;
    }

    /** The device reads fingerprints and fingerprint credentials are stored. */
    public boolean canUseFingerprint() {
        return fingerprintLogin && ((AppPreferences) preferences).hasFpCredentials();
    }

    /** Pattern credentials are stored. */
    public boolean isRememberMeSet() {
        return ((AppPreferences) preferences).hasPtnCredentials();
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    /** Puts the username stored for the fingerprint login, if any, into the form. */
    public void prefillUsername(boolean fromFingerprint) {
        if (fromFingerprint && NullSafe.isNotBlank(((AppPreferences) preferences).getFpUsername())) {
            loginParams.setUsr(((AppPreferences) preferences).getFpUsername());
        }
    }

    /**
     * Signs in with loginParams. rememberMe null keeps the current choice; method is "password",
     * "fingerprint" or "pattern"; afterRegistration marks a sign-in that follows registration or a
     * password reset.
     */
    public void signIn(Boolean rememberMe, final String method, final boolean afterRegistration) {
        if (rememberMe != null) {
            this.rememberMe = rememberMe;
        }
        int usrError = loginParams.validateUsr();
        if (usrError != 0) {
            view.showUsrError(usrError);
            return;
        }
        if (loginParams.validatePwd() != 0) {
            return;
        }
        final String password = loginParams.getPwd();
        view.showLoading(true);
        subscriptions.add(authApi.login(ApiVersionDetector.getApiVersion(), loginParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        handleError(e);
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        view.showLoading(false);
                        onSignedIn(response, password, method, afterRegistration);
                    }
                }));
    }

    /** signIn under the names the pattern and registration screens call. */
    public void login(Boolean rememberMe, String method, boolean afterRegistration) {
        signIn(rememberMe, method, afterRegistration);
    }

    public void authorize(Boolean rememberMe, String method, boolean afterRegistration) {
        signIn(rememberMe, method, afterRegistration);
    }

    public void onSignedIn(LoginResponse response, String password, String method,
                           boolean afterRegistration) {
        AppPreferences prefs = (AppPreferences) preferences;
        prefs.setToken(response.getToken());
        prefs.setUsername(response.getUsername());
        prefs.setUser(response);
        prefs.setRemUsername(rememberMe ? loginParams.getUsr() : "");
        if (NullSafe.isNotBlank(response.getLanguage())) {
            prefs.setLang(response.getLanguage());
        }
        analytics.logEvent(afterRegistration ? "login_after_registration" : "login_" + method);

        // Terms and privacy policy accepted in an older version are asked for again first.
        boolean newTc = NullSafe.isNotBlank(response.getTcLastVersion())
                && !response.getTcLastVersion().equals(response.getTcVersion());
        boolean newPp = NullSafe.isNotBlank(response.getPpLastVersion())
                && !response.getPpLastVersion().equals(response.getPpVersion());
        if (newPp) {
            view.showTermsAndPrivacyDialog(response.getUsername(), password,
                    newTc ? response.getTcLastVersion() : response.getTcVersion(),
                    response.getPpLastVersion());
        } else if (newTc) {
            view.showTermsAndConditionsDialog(response.getUsername(), password,
                    response.getTcLastVersion());
        } else {
            // A fingerprint (pattern) sign-in without stored fingerprint (pattern) credentials is
            // the password confirmation that enables that login.
            boolean enableFingerprint = "fingerprint".equals(method) && !prefs.hasFpCredentials()
                    || "pattern".equals(method) && !prefs.hasPtnCredentials();
            view.onAuthorizedSuccess(password, enableFingerprint, response.getFreeJackpot(),
                    afterRegistration);
        }
    }
}
