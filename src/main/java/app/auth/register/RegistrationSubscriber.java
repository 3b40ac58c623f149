/*
 * Handles the result of the registration-code request started by RegistrationStepPresenter. A
 * non-null response tells the view the code request succeeded. An HTTP error body is parsed with
 * the presenter's Gson, and its return code selects a specific view call or the presenter's
 * generic handleError.
 */
package app.auth.register;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import retrofit2.HttpException;

public class RegistrationSubscriber extends rx.Subscriber {
    public final RegistrationStepPresenter presenter;

    public RegistrationSubscriber(RegistrationStepPresenter registrationStepPresenter) {
        this.presenter = registrationStepPresenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        RegistrationStepPresenter registrationStepPresenter = this.presenter;
        StringBodyException stringBodyException;
        BasicResponse basicResponse;
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (!(httpException.response() == null || httpException.response().errorBody() == null)) {
                try {
                    // Reading the body this way consumes it, so the string is kept and reused both
                    // for the wrapped exception and for parsing.
                    String string = httpException.response().errorBody().string();
                    stringBodyException = new StringBodyException(httpException, string);
                    basicResponse = registrationStepPresenter.gson.fromJson(string, BasicResponse.class);
                    // Return codes 275 and 276 get their own view handling; anything else goes to the generic handler
                    if (basicResponse.getReturnCode() == 275) {
                        registrationStepPresenter.view.showError(basicResponse.getDescription());
                    } else if (basicResponse.getReturnCode() == 276) {
                        registrationStepPresenter.view.showCustomerCareError();
                    } else {
                        registrationStepPresenter.handleError(stringBodyException);
                    }
                } catch (Exception e) {
                    registrationStepPresenter.handleError(httpException);
                }
            } else {
                registrationStepPresenter.handleError(httpException);
            }
        } else {
            registrationStepPresenter.handleError(th);
        }
    }

    @Override
    public void onNext(Object response) {
        // The cast accepts only a BasicResponse or null, and null produces no view call. Since
        // onCompleted does nothing, success is reported only here.
        if ((BasicResponse) response != null) {
            this.presenter.view.requestCodeCalledSuccessfully();
        }
    }
}
