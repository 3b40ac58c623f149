/*
 * Handles the result of an Sp-to-chips transfer for the wallet presenter, logging a
 * Transfer_Sp_to_Chips analytics event on success and showing the server message on failure.
 * Stream errors go to the presenter's error handling.
 */
package funds.casino.wallet;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;

public class SpToChipsSubscriber extends rx.Subscriber {
    public final WalletPresenter presenter;
    public final TransferParams params;

    public SpToChipsSubscriber(WalletPresenter presenter, TransferParams params) {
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

        // A null emission produces no view call and no analytics event.
        if (response != null) {

            if (response.isSuccess()) {

                Bundle ecwp = new Bundle();
                ecwp.putDouble("Transfer_amount", params.amount);

                presenter.analytics.logEventWithParams("Transfer_Sp_to_Chips", ecwp);

                // Balances are passed in response order, from and then to, unlike
                // ChipsToSpSubscriber, which passes the to balance first.
                presenter.view.onTransferSuccess(response.getFromBalance(),
                        response.getToBalance(),
                        response.getTaxApplied());
            } else {
                presenter.view.showError(response.getMessage());
            }
        }
    }
}
