/*
 * Receives the result of an image-share request and opens the share window with the returned URL
 * plus a title and subject. A null response or a blank URL shows the generic request error
 * instead, and stream errors go to the presenter.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse;
import com.evtario.sportpesa.ke.R;
import app.registration.util.NullSafe;

public class ShareDraveNorImgSubscriber extends rx.Subscriber {
    public final DraveNorDetailsPresenter presenter;
    /**
     * The title and subject are set at construction, so every response this subscriber gets is
     * shared with the same pair.
     */
    public final String shareTitle;
    public final String shareSubject;

    public ShareDraveNorImgSubscriber(DraveNorDetailsPresenter presenter,
                                        String shareTitle,
                                        String shareSubject) {
        this.presenter = presenter;
        this.shareTitle = shareTitle;
        this.shareSubject = shareSubject;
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
        ShareDraveNorImgResponse response = (ShareDraveNorImgResponse) o;
        if (response != null && NullSafe.isNotBlank(response.getUrl())) {
            presenter.view.displayShareDialogWindow(
                    response.getUrl(), shareTitle, shareSubject);
        } else {
            presenter.view.showRequestError(R.string.err_generic_request);
        }
    }
}
