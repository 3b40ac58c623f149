/*
 * Receives the result of a registration request as an RxJava subscriber and turns it into calls on
 * the RegisterPresenter's view. onNext sorts a BasicResponse by its res and return code: it logs
 * the Register_Step_1 event and then logs in, reports success or moves to the next step, or else
 * shows an error index. onError reads the HTTP error body, maps some codes to a message index and
 * passes everything else to the presenter's handleError. It reads the presenter's view,
 * preferences and registrationParams fields directly.
 */
package app.auth.register;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import app.config.AppConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterSubscriber extends rx.Subscriber {
    public final RegisterPresenter presenter;

    public RegisterSubscriber(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Throwables that are not HttpException skip body parsing and go straight to the
        // presenter's handler.
        if (!(t instanceof HttpException)) {
            presenter.handleError(t);
            return;
        }
        try {
            // A missing response or error body falls back to handleError with the original
            // throwable.
            Response response = ((HttpException) t).response();
            if (response != null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    // The body is read once into this string, which is then used both for parsing
                    // and for the raw text search below.
                    String errorBody = body.string();
                    APIError apiError = RetrofitErrorHandler.parseError(errorBody);
                    // The raw-text check runs before the parsed code. If
                    // getIndexOfErrorMessage(1006) gives k, the view is shown index k - 1.
                    if (errorBody.contains("1366") && AppConfig.isTanzania()) {
                        presenter.view.showRequestError(APIError.getIndexOfErrorMessage(1006) - 1);
                    } else if (apiError != null && APIError.getIndexOfErrorMessage(apiError.getReturnCode()) != 0) {
                        presenter.view.showRequestError(APIError.getIndexOfErrorMessage(apiError.getReturnCode()));
                    } else {
                        // Wrapping the exception keeps the raw body text available to handleError.
                        presenter.handleError(new StringBodyException((HttpException) t, errorBody));
                    }
                } else {
                    presenter.handleError(t);
                }
            } else {
                presenter.handleError(t);
            }
        } catch (IOException e) {
            // If reading the body fails, the original HttpException is passed on, not the
            // IOException.
            presenter.handleError(t);
        }
    }

    /**
     * Nothing happens on completion; every outcome is handled in onNext or onError.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object value) {
        // The subscriber is raw, so an emitted value of another type throws ClassCastException
        // here.
        BasicResponse res = (BasicResponse) value;

        // A null result makes no view call at all.
        if (res == null) return;

        // The Tanzania check on res comes first, so there a res of 0 counts as success even if the
        // return code is 52.
        if (AppConfig.isTanzania() && res.getRes() == 0) {

            presenter.preferences.logEvent("Register_Step_1");
            if (presenter.registrationParams != null)
                presenter.view.login(presenter.registrationParams.getUsr(), presenter.registrationParams.getPwd());
            else
                presenter.view.onRegisteredSuccess();

        } else if (res.getReturnCode() == 52) {
            // Same analytics event as the Tanzania success branch, but this branch passes the
            // params to the next step instead of logging in.
            presenter.preferences.logEvent("Register_Step_1");
            presenter.view.onRegaFirstStepSuccess(presenter.registrationParams);
        } else if (res.getReturnCode() == 46 && AppConfig.isTanzania()) {
            // Gives the same k - 1 index as the 1366 body case in onError.
            presenter.view.showRequestError(APIError.getIndexOfErrorMessage(1006) - 1);
        } else {
            // Every other code is shown by its message index, which may be 0 when
            // getIndexOfErrorMessage returns 0.
            presenter.view.showRequestError(APIError.getIndexOfErrorMessage(res.getReturnCode()));
        }
    }
}
