/*
 * Subscriber that updateProfile attaches to the setProfile request. It shows success or a mapped
 * error message on the view and passes stream errors to handleError.
 */
package app.account.profile;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import app.modules.StringIds;

public class ProfileUpdateSubscriber extends rx.Subscriber {
    public final ProfilePresenter3 presenter;

    public ProfileUpdateSubscriber(ProfilePresenter3 presenter) {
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
        BasicResponse response = (BasicResponse) o;

        // A null response is ignored, so the view gets neither a success nor an error message.
        if (response == null)
            return;

        // Code 0 is success; for any other code the message id comes from APIError, and an id of 0
        // falls back to err_generic_request.
        if (response.getReturnCode() == 0) {
            presenter.view.showUpdatedSuccess();
        } else {
            int errId = APIError.getIndexOfErrorMessage(response.getReturnCode());
            if (errId == 0)
                errId = StringIds.err_generic_request;
            presenter.view.showRequestError(errId);
        }
    }
}
