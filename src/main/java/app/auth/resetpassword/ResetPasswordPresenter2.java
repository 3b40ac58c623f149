/*
 * Sends the reset-code expiration request for the password reset flow and turns request failures
 * into view calls. The constructor pulls its services from the component held by ComponentHolder,
 * so that component must be set before any instance is built. requestResetCode stores the params
 * and, on Kenya or Tanzania builds, subscribes a ResetCodeExpirationSubscriber to the expiration
 * call. handleRequestError is static and shared: that subscriber and ResetPasswordStep2Subscriber
 * both send their errors to it, and it reads the presenter's gson and view.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.analytics.AnalyticsTracker;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import app.config.AppConfig;
import com.google.gson.Gson;

public class ResetPasswordPresenter2 extends BasePresenter<ErrorView> {

    @Inject
    public AuthService resetPasswordService;
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    public Gson gson;

    /**
     * The last params given to requestResetCode, stored even when the country check skips the
     * request.
     */
    public ResetPasswordParams params;
    /** The same service, under the name the step 2 screen reads. */
    public AuthService authService;

    public ResetPasswordPresenter2() {
        // The cast throws ClassCastException if the held component is another implementation.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        this.resetPasswordService = component.authServiceProvider.get();
        this.authService = resetPasswordService;
        PreferenceSource preferenceSource = component.preferencesProvider.get();
        this.analyticsTracker = component.storageProvider.get();
        this.gson = component.gsonProvider.get();
    }

    /**
     * Non-HTTP errors go straight to handleError. For an HttpException, the error body is read
     * once as text and wrapped in a StringBodyException, then parsed as APIError. Known status and
     * return-code pairs map to specific view calls. Any other code, or a parse failure, falls back
     * to handleError with the wrapper. A failed body read falls back to handleError with the bare
     * HttpException.
     */
    public static void handleRequestError(ResetPasswordPresenter2 resetPasswordPresenter, Throwable e) {
        // Fails with NullPointerException on a null presenter before any branch uses it.
        Objects.requireNonNull(resetPasswordPresenter);
        if (e instanceof HttpException) {
            HttpException httpExceptionError = (HttpException) e;
            ResponseBody responseBody = httpExceptionError.response().errorBody();
            try {
                // OkHttp's ResponseBody.string() reads and closes the body, so responseBodyJson is
                // the only copy used from here on.
                String responseBodyJson = responseBody.string();
                StringBodyException stringBodyException = new StringBodyException(httpExceptionError, responseBodyJson);
                if (httpExceptionError.response() == null) {
                    resetPasswordPresenter.handleError(stringBodyException);
                    return;
                }

                try {
                    // If Gson returns null, as it does for empty input, the getReturnCode calls
                    // below throw, and the catch turns that into the handleError fallback.
                    APIError error = resetPasswordPresenter.gson.fromJson(responseBodyJson, APIError.class);
                    // Example: a 401 with return code 322 shows the live-chat error tagged with
                    // this class's simple name, then the server's description text.
                    if (httpExceptionError.response().code() == HttpURLConnection.HTTP_UNAUTHORIZED && error.getReturnCode() == 322) {
                        resetPasswordPresenter.view.showLiveChatError(resetPasswordPresenter.getClass().getSimpleName());
                        resetPasswordPresenter.view.showRequestErrorText(error.getDescription());
                    } else if (httpExceptionError.response().code() == HttpURLConnection.HTTP_UNAUTHORIZED && error.getReturnCode() == 323) {
                        resetPasswordPresenter.view.startAgain();
                    } else if (httpExceptionError.response().code() == HttpURLConnection.HTTP_UNAUTHORIZED && error.getReturnCode() == 100) {
                        resetPasswordPresenter.view.showCustomerCareErrorStep2();
                    } else if ((error.getReturnCode() == 46 || responseBodyJson.contains("1366")) && AppConfig.isTanzania()) {
                        resetPasswordPresenter.view.showLiveChatError(resetPasswordPresenter.getClass().getSimpleName());
                        // The index passed is one less than what APIError.getIndexOfErrorMessage
                        // returns for 1006.
                        resetPasswordPresenter.view.showRequestError(APIError.getIndexOfErrorMessage(1006) - 1);
                    } else {
                        resetPasswordPresenter.handleError(stringBodyException);
                    }
                } catch (Exception parsingException) {
                    resetPasswordPresenter.handleError(stringBodyException);
                }
            } catch (IOException ex) {
                // The body could not be read, so the original exception is passed on without body
                // text.
                resetPasswordPresenter.handleError(httpExceptionError);
            }
        } else {
            resetPasswordPresenter.handleError(e);
        }
    }

    /**
     * On other builds this only stores params: nothing is requested and the view is not touched.
     * On Kenya and Tanzania the call runs on the io scheduler and delivers on the Android main
     * thread, where the subscriber updates the view.
     */
    public void requestResetCode(ResetPasswordParams params) {
        this.params = params;
        if (AppConfig.isKenya() || AppConfig.isTanzania()) {
            // Loading turns on at subscribe and off when the stream completes or errors. RxJava's
            // doOnTerminate does not run on unsubscribe.
            subscriptions.add(resetPasswordService.authUserApi
                    .resetCodeExpiration(ApiVersionDetector.getApiVersion())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> view.showLoading(true))
                    .doOnTerminate(() -> view.showLoading(false))
                    .subscribe(new ResetCodeExpirationSubscriber(this)));
        }
    }

    /** requestResetCode under the name step 1 calls when it hands its params to step 2. */
    public void setParams(ResetPasswordParams params) {
        // Calling setParams therefore also starts the network request, not only a field
        // assignment.
        requestResetCode(params);
    }
}
