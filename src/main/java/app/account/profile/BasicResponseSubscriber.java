/*
 * Rx subscriber that turns an update request's BasicResponse into a success or error call on
 * ProfilePresenter2's view, and hands stream errors to the presenter's handleError.
 */
package app.account.profile;

import app.modules.StringIds;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

public class BasicResponseSubscriber extends rx.Subscriber {

    public final ProfilePresenter2 presenter;

    public BasicResponseSubscriber(ProfilePresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;
        // A null response ends here with no view call at all.
        if (response != null) {
            if (response.getReturnCode() == 0) {
                presenter.view.showUpdatedSuccess();
            } else {
                // A non-zero return code is looked up through APIError; a lookup result of 0 falls
                // back to the generic request error id.
                int errCode = APIError.getIndexOfErrorMessage(response.getReturnCode());
                int err = errCode == 0 ? StringIds.err_generic_request : errCode;
                presenter.view.showRequestError(err);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

}
