/*
 * Handles the result of a chips-to-Sp transfer for the wallet presenter. On success it logs an
 * analytics event with the requested amount and reports the new balances through
 * onTransferSuccess. A failed response shows the server message, and stream errors go to the
 * presenter.
 */
package funds.casino.wallet;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;

public class ChipsToSpSubscriber extends rx.Subscriber {
    public final WalletPresenter presenter;
    public final TransferParams params;

    public ChipsToSpSubscriber(WalletPresenter presenter, TransferParams params) {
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

        if (response != null) {

            if (response.isSuccess()) {

                Bundle ecwp = new Bundle();
                // The event carries the amount from the request parameters, not a figure taken
                // from the response.
                ecwp.putDouble("Transfer_amount", params.amount);
                presenter.analytics.logEventWithParams("Transfer_chips_to_Sp", ecwp);

                //swap balances on success
                presenter.view.onTransferSuccess(response.getToBalance(),
                        response.getFromBalance(), response.getTaxApplied());

            } else {
                presenter.view.showError(response.getMessage());
            }
        }
    }
}
