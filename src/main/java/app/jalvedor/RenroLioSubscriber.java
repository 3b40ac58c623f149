/*
 * Rx subscriber for a share-id request. A non-blank shareable id shows the share result. A blank
 * id, or any error, instead calls setJalveDorVisible(true, false) on the view. A null emission
 * does nothing, and errors never reach handleError.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;

import app.registration.util.NullSafe;
import rx.Subscriber;

public class RenroLioSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;

    public RenroLioSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        presenter.view.setJalveDorVisible(true, false);
    }

    @Override
    public void onNext(Object object) {
        RenroLioGenerateResponse response = (RenroLioGenerateResponse) object;
        if (response == null) return;


        if (NullSafe.isNotBlank(response.getShareableID())) {
            presenter.view.showRenroLio(response);
        } else {
            presenter.view.setJalveDorVisible(true, false);
        }


    }
}
