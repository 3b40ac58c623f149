/*
 * Validates the reset-password form, picks one of three reset requests from country settings and
 * subscribes the matching subscriber, adding each subscription to the inherited subscriptions
 * collection. The shared params object keeps the entered phone so that step-one success handlers
 * can pass it to the view. Loading actions are attached with doOnSubscribe and doOnTerminate, and
 * the subscribers report outcomes back through showErrorForCode, handleError and the view.
 * handleResetError is the shared error path for the step-one and token subscribers.
 */
package app.auth.resetpassword;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.EmailValidator;
import app.ui.mvp.BasePresenter;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    @Inject
    public AuthService authService;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public com.google.gson.Gson gson;
    /**
     * Created once in the constructor and reused across attempts; resetPassword overwrites usr
     * each time, and the South Africa branch also sets zaID.
     */
    public ResetPasswordParams params;
    @Inject
    public PreferenceSource settingsProvider;

    public ResetPasswordPresenter() {
        // Dependencies are taken from the global component's providers here, so they are set once
        // construction finishes.
        AppComponentImpl appComponentImpl = (AppComponentImpl) ComponentHolder.component;
        this.authService = appComponentImpl.authServiceProvider.get();
        this.settingsProvider = appComponentImpl.preferencesProvider.get();
        this.analytics = appComponentImpl.storageProvider.get();
        this.gson = appComponentImpl.gsonProvider.get();
        this.view.configureView(((AppPreferences) this.settingsProvider).getCountryConfig().isResetWithToken());
        this.params = new ResetPasswordParams();
    }

    // Reads the HTTP error body: a non-zero "res" is shown as error 79, anything else goes to the generic handler.
    public static void handleResetError(ResetPasswordPresenter resetPasswordPresenter, Throwable th) {
        try {
            // The cast throws ClassCastException for a non-HTTP error; both subscribers catch it
            // in onError and pass it to handleError.
            HttpException httpException = (HttpException) th;
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String body = errorBody.string();
                    // The body string is kept inside the exception, so handleError receives an
                    // exception that carries the server's text.
                    StringBodyException stringBodyException = new StringBodyException(httpException, body);
                    APIError apiError = resetPasswordPresenter.gson.fromJson(body, APIError.class);
                    if (apiError != null && apiError.getRes() != 0) {
                        resetPasswordPresenter.showErrorForCode(79);
                    } else {
                        resetPasswordPresenter.handleError(stringBodyException);
                    }
                } else {
                    resetPasswordPresenter.handleError(th);
                }
            } else {
                resetPasswordPresenter.handleError(th);
            }
        } catch (IOException e) {
            com.evtario.sportpesa.utils.TLog.e("Reset Password exception e=" + e.toString());
        }
    }

    public void resetPassword(String phone, String pin, String idNumber, boolean forced) {
        // usr must be set first because validateInput checks params, not the phone argument.
        this.params.setUsr(phone);
        if (validateInput()) {
            if (AppConfig.isSouthAfrica()) {
                this.params.setZaID(idNumber);
                // Each failing check replaces the code set by the one before it, so only the last
                // failing check is reported; for example, an id of exactly maxIdLength characters
                // that fails isValidId ends as err_id_not_valid.
                int idError;
                if (TextUtils.isEmpty(idNumber)) {
                    idError = StringIds.err_input_empty;
                } else {
                    idError = 0;
                }
                if (!EmailValidator.isValidIdLength(idNumber)) {
                    idError = StringIds.err_id_number_max_length;
                }
                if (idNumber.length() == EmailValidator.maxIdLength.intValue() && !EmailValidator.isValidId(idNumber)) {
                    idError = StringIds.err_id_not_valid;
                }
                if (idError != 0) {
                    this.view.showIdNumberErr(idError);
                }
                // Phone and id are checked independently, so both errors can show at once, and the
                // request goes out only when both codes are 0.
                int phoneError;
                if (!TextUtils.isEmpty(phone) && EmailValidator.isValidPhone(phone)) {
                    phoneError = 0;
                } else {
                    phoneError = StringIds.err_phone_number_10_12_digits;
                }
                if (phoneError != 0) {
                    this.view.showPhoneErr(phoneError);
                }
                if (idError == 0 && phoneError == 0) {
                    // forced is sent as 1 or 0, and it also tells ResetPasswordCallback which onNext
                    // branch to take.
                    this.subscriptions.add(this.authService.authUserApi.resetCode(phone, idNumber, forced ? 1 : 0).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAction(this)).doOnTerminate(new HideLoadingAction(this)).subscribe(new ResetPasswordCallback(this, forced)));
                } else {
                    this.view.showLiveChatError(ResetPasswordPresenter.class.getSimpleName());
                }
            } else {
                if (AppConfig.isIom()) {
                    // When AppConfig.isIom() holds, the pin must pass isValidPin and be exactly 4
                    // characters long; a 5-character pin stops here with a pin error.
                    boolean validPin = EmailValidator.isValidPin(pin) && pin.length() == 4;
                    if (!validPin) {
                        this.view.showLiveChatError(ResetPasswordPresenter.class.getSimpleName());
                        this.view.showPinErr();
                        return;
                    }
                }
                // The token request is used only when AppConfig.isTanzania() holds and the country
                // config enables reset with token; every other case sends step one, passing phone
                // for two parameters.
                if (!AppConfig.isTanzania() || !((AppPreferences) this.settingsProvider).getCountryConfig().isResetWithToken()) {
                    this.subscriptions.add(this.authService.authUserApi.resetPasswordStep1(ApiVersionDetector.getApiV3V2(), phone, phone, pin).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnStartAction(this)).doOnTerminate(new HideLoadingOnErrorAction(this)).subscribe(new ResetPasswordStep1Subscriber(this)));
                } else {
                    // The reset URL sent to the server is the country web URL followed by a path
                    // whose token query value is left empty.
                    String resetUrl = ((AppPreferences) this.settingsProvider).getCountryConfig().getWebUrl() + "/profile/resetpassword?token=";
                    this.subscriptions.add(this.authService.authUserApi.resetPasswordToken(ApiVersionDetector.getApiV3V2(), phone, resetUrl).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnRetryAction(this)).doOnTerminate(new HideLoadingOnFinishAction(this)).subscribe(new ResetPasswordTokenSubscriber(this)));
                }
            }
        } else if (validateInput()) {
            showErrorForCode(79);
        } else {
            this.view.showLiveChatError(ResetPasswordPresenter.class.getSimpleName());
        }
    }

    /**
     * Every error shown this way is preceded by the live-chat error call, and the raw code is
     * mapped through APIError.getIndexOfErrorMessage before reaching showRequestError.
     */
    public final void showErrorForCode(int code) {
        this.view.showLiveChatError(ResetPasswordPresenter.class.getSimpleName());
        this.view.showRequestError(APIError.getIndexOfErrorMessage(code));
    }

    /**
     * validateUsr returns 0 for a valid user value and a non-zero code otherwise, and that code is
     * passed to showPhoneErr.
     */
    public final boolean validateInput() {
        int validateUsr = this.params.validateUsr();
        if (validateUsr != 0) {
            this.view.showPhoneErr(validateUsr);
        }
        return validateUsr == 0;
    }
}
