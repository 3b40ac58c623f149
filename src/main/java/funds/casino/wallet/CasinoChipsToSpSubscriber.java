/*
 * Handles the result of a chips-to-Sp transfer for the casino presenter. A successful response is
 * logged to analytics with the transfer amount and shown as a completed transfer, and a failed one
 * shows the server message. Stream errors go to the presenter's error handling.
 */
package funds.casino.wallet;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;

public class CasinoChipsToSpSubscriber extends rx.Subscriber {

    public final CasinoWalletPresenter presenter;
    public final TransferParams params;

    public CasinoChipsToSpSubscriber(CasinoWalletPresenter presenter, TransferParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object objResponse) {

        TransferResponse response = (TransferResponse) objResponse;

        // A null emission is ignored, so neither an analytics event nor any view call happens.
        if (response != null) {

            if (response.isSuccess()) {

                Bundle ecwp = new Bundle();
                ecwp.putDouble("Transfer_amount", params.amount);
                presenter.analytics.logEventWithParams("Transfer_chips_to_Sp", ecwp);

                //swap balances on success
                presenter.view.showSuccessfulTransfer(response.getToBalance(),
                        response.getFromBalance(), response.getTaxApplied());

            } else {
                presenter.view.showError(response.getMessage());
            }
        }
    }
}
