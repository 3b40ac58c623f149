/*
 * Turns the result of the resetCode request into calls on the presenter's view. isTokenFlow is the
 * forced argument of that request and selects the success handling in onNext. onError reads an
 * HTTP error body as an APIError, routes two return codes to dedicated dialogs and passes the rest
 * to handleError.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import app.modules.StringIds;

public class ResetPasswordCallback extends rx.Subscriber {

    public final ResetPasswordPresenter presenter;

    public final boolean isTokenFlow;

    public ResetPasswordCallback(ResetPasswordPresenter resetPasswordPresenter, boolean isTokenFlow) {
        this.presenter = resetPasswordPresenter;
        this.isTokenFlow = isTokenFlow;
    }


    @Override
    public void onError(Throwable th) {
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        // Only HTTP errors that have a response and an error body are inspected; every other
        // throwable goes straight to handleError.
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                ResponseBody errorBody = httpException.response().errorBody();
                try {
                    // The body is read into a string once and reused for both the exception
                    // wrapper and the JSON parse.
                    String body = errorBody.string();
                    StringBodyException stringBodyException = new StringBodyException(httpException, body);
                    APIError apiError = resetPasswordPresenter.gson.fromJson(body, APIError.class);
                    // Codes 79 and 100 each show the live-chat error first and then a different
                    // dialog; a null APIError makes getReturnCode throw, and the catch reports the
                    // HTTP error.
                    if (apiError.getReturnCode() == 79) {
                        resetPasswordPresenter.view.showLiveChatError(resetPasswordPresenter.getClass().getSimpleName());
                        resetPasswordPresenter.view.showErr(StringIds.information_wrong_title, StringIds.information_wrong_desc);
                    } else if (apiError.getReturnCode() == 100) {
                        resetPasswordPresenter.view.showLiveChatError(resetPasswordPresenter.getClass().getSimpleName());
                        resetPasswordPresenter.view.showCustomerCareError();
                    } else {
                        resetPasswordPresenter.handleError(stringBodyException);
                    }
                } catch (Exception e) {
                    // Unreadable or unparsable error body: report the original HTTP error
                    resetPasswordPresenter.handleError(httpException);
                }
            } else {
                resetPasswordPresenter.handleError(httpException);
            }
        } else {
            resetPasswordPresenter.handleError(th);
        }
    }


    @Override
    public void onNext(Object response) {
        BasicResponse basicResponse = (BasicResponse) response;
        if (basicResponse != null) {
            // With forced true, code 100 shows the customer-care error and any other code counts
            // as a successful resend; for example, code 0 calls resendCalledSuccessfully.
            if (isTokenFlow) {
                if (basicResponse.getReturnCode() == 100) {
                    this.presenter.view.showLiveChatError(ResetPasswordCallback.class.getSimpleName());
                    this.presenter.view.showCustomerCareError();
                    return;
                }
                this.presenter.view.resendCalledSuccessfully();
                return;
            }
            this.presenter.analytics.logEvent("Reset_Password_Step_1");
            // Example: code 42 or 100 moves to step one success with the shared params, while code
            // 7 goes to showErrorForCode(7).
            if (basicResponse.getReturnCode() == 42 || basicResponse.getReturnCode() == 100) {
                ResetPasswordPresenter resetPasswordPresenter = this.presenter;
                resetPasswordPresenter.view.onResetPwdStep1Success(resetPasswordPresenter.params);
                return;
            }
            this.presenter.showErrorForCode(basicResponse.getReturnCode());
        }
    }

    /**
     * Empty because HideLoadingAction in doOnTerminate already clears loading.
     */
    @Override
    public void onCompleted() {
    }
}
