/*
 * Rx subscriber for an AlviZa request. onNext passes a non-null AlviZaResponse to the presenter
 * view's showAlviZa. onError hands the error to the presenter's handleError, and anything that
 * handler throws is logged so it does not leave onError.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.bet_spinner_share.AlviZaResponse;

import rx.Subscriber;

public class AlviZaSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;

    public AlviZaSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        try {
            presenter.handleError(e);

        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
        }
    }

    @Override
    public void onNext(Object object) {
        // The cast throws ClassCastException if the stream emits any other type. A null emission
        // is ignored.
        AlviZaResponse response = (AlviZaResponse) object;
        if (response == null) return;

        presenter.view.showAlviZa(response);

    }
}
