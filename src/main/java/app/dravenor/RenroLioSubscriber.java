/*
 * Handles the reply to a shareable-ID request: a non-blank ID opens the share dialog with the
 * whole response, while a null response or a blank ID shows the generic request error string.
 * Stream errors go to the presenter's handler.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.ke.R;
import app.registration.util.NullSafe;

public class RenroLioSubscriber extends rx.Subscriber {
    public final DraveNorDetailsPresenter presenter;

    public RenroLioSubscriber(DraveNorDetailsPresenter presenter) {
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
        RenroLioGenerateResponse response = (RenroLioGenerateResponse) o;
        if (response != null && NullSafe.isNotBlank(response.getShareableID())) {
            presenter.view.displayShareDialog(response);
        } else {
            presenter.view.showRequestError(R.string.err_generic_request);
        }
    }
}
