/*
 * Turns the step-one server reply into view calls for RegistrationPresenter. Return code 0 means
 * success and forwards the presenter's stored params, any other code becomes a request error, and
 * a thrown error goes to handleError.
 */
package app.auth.registration2;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

public class RegistrationStep1Subscriber extends rx.Subscriber<BasicResponse> {
    public final RegistrationPresenter presenter;

    public RegistrationStep1Subscriber(RegistrationPresenter p) {
        presenter = p;
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.handleError(e);

    }

    @Override
    public void onNext(BasicResponse response) {
        if (response != null) {
            if (response.getReturnCode() == 0) {
                this.presenter.analytics.logEvent("Register_Step_1");
                this.presenter.view
                        .onRegaFirstStepSuccess(this.presenter.registrationParams);
            } else {
                this.presenter.view
                        .showRequestError(
                                APIError.getIndexOfErrorMessage(response.getReturnCode()));
            }
        }
    }

    @Override
    public void onCompleted() {

    }
}
