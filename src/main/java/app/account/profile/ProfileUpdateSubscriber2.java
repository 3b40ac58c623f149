/*
 * Turns the profile update response into view feedback. Return code 0 shows success, any other
 * code shows an error message, and a stream error goes to the presenter's handleError.
 */
package app.account.profile;

import app.modules.StringIds;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

public class ProfileUpdateSubscriber2 extends rx.Subscriber {
    public final ProfilePresenter4 presenter;

    public ProfileUpdateSubscriber2(ProfilePresenter4 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        BasicResponse basicResponse = (BasicResponse) o;
        if (basicResponse != null) {
            if (basicResponse.getReturnCode() == 0) {
                presenter.view.showUpdatedSuccess();
            } else {
                // A non-zero code is mapped through APIError.getIndexOfErrorMessage. If that
                // mapping gives 0, err_generic_request is shown instead. A null response shows
                // nothing.
                int returnCode = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                presenter.view.showRequestError(returnCode == 0 ? StringIds.err_generic_request : returnCode);
            }
        }
    }
}
