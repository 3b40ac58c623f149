/*
 * Receives the outcome of the mobile-number registration step for one presenter and one number.
 * onNext treats res 0 as success: it logs a country-specific step name through the presenter's
 * tracker and passes the number to the view. Any other res is turned into an error index for the
 * view. onError reads the HTTP error body and either shows a mapped error on the view or hands the
 * failure to the presenter's handleError; onCompleted does nothing.
 */
package app.auth.messages;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.util.Objects;

import app.config.AppConfig;
import app.ui.mvp.BasePresenter;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class RegistrationStepSubscriber  extends Subscriber<BasicResponse> {
    public final RegistrationPresenter2 presenter;
    public final String mobileNumber;

    public RegistrationStepSubscriber(RegistrationPresenter2 presenter, String mobileNumber) {
        this.presenter = presenter;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onCompleted() {
        // no-op
    }

    @Override
    public void onError(Throwable t) {

        BasePresenter basePresenter = this.presenter;

        // This check sits outside the try, so a null presenter throws NullPointerException instead
        // of reaching handleError.
        Objects.requireNonNull(basePresenter);

        try {
            // A Throwable that is not an HttpException fails this cast, and the catch below then
            // passes the original t to handleError.
            HttpException exception = (HttpException) t;
            Response response = exception.response();
            if (response != null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    String errorJson = body.string();
                    APIError apiError = RetrofitErrorHandler.parseError(errorJson);
                    // The raw JSON text is searched for 1366, not the parsed code, so a match
                    // anywhere in the body counts; in Tanzania the view then gets the index for
                    // 1006 minus one, e.g. 4 if that index is 5.
                    if(errorJson.contains("1366") && AppConfig.isTanzania()) {
                        ((RegistrationView2) basePresenter.view).showRequestError(APIError.getIndexOfErrorMessage(1006) -1);
                        ((RegistrationView2) basePresenter.view).showLiveChatError(basePresenter.getClass().getSimpleName());

                    } else if(apiError != null && APIError.getIndexOfErrorMessage(apiError.getReturnCode()) != 0) {
                        ((RegistrationView2) basePresenter.view).showRequestError(APIError.getIndexOfErrorMessage(apiError.getReturnCode()));
                        ((RegistrationView2) basePresenter.view).showLiveChatError(basePresenter.getClass().getSimpleName());
                    } else {
                        // Reached when parsing gives null or the return code maps to index 0; the
                        // body text already read travels on inside StringBodyException.
                        basePresenter.handleError(new StringBodyException(exception, errorJson));
                        return;
                    }
                }
                else {
                    basePresenter.handleError(t);
                    return;
                }


            } else {
                basePresenter.handleError(t);
            }
        } catch (Exception e) {
            // Covers a failed cast and a failed body read alike, and reports the original t, not
            // the caught e.
            basePresenter.handleError(t);
            return;
        }

    }

    @Override
    public void onNext(BasicResponse response) {
        if (response != null) {
            if (response.getRes() == 0) {
                // If no country check below matches, step keeps this initial value and is still
                // logged.
                String step = "";

                // Tanzania and Kenya are tested first, so step3_mobilenumber is chosen only when
                // both are false and South Africa is true.
                if (AppConfig.isTanzania() || AppConfig.isKenya()) {

                    step = "step1_mobilenumber";

                } else if (AppConfig.isSouthAfrica()){

                    step = "step3_mobilenumber";
                }
                presenter.sessionStorage.logEvent(step);
                presenter.view.onRegaPhoneStepSuccess(this.mobileNumber);
            } else {
                // Called before the branch and again inside it, so every non-zero res reaches
                // showLiveChatError twice.
                presenter.view.showLiveChatError(RegistrationStepSubscriber.class.getSimpleName());

                // Return code 46 in Tanzania gets the same adjusted index (1006's index minus one)
                // that onError gives to a body containing 1366.
                if (response.getReturnCode() == 46 &&
                        AppConfig.isTanzania()) {
                    presenter.view.showRequestError(
                            APIError.getIndexOfErrorMessage(1006) - 1);
                    presenter.view.showLiveChatError(RegistrationStepSubscriber.class.getSimpleName());
                } else {
                    presenter.view.showRequestError(
                            APIError.getIndexOfErrorMessage(response.getReturnCode()));
                    presenter.view.showLiveChatError(RegistrationStepSubscriber.class.getSimpleName());


                }

            }

        }
    }
}
