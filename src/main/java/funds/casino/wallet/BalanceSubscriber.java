/*
 * Receives a balance fetch result and passes it to the wallet presenter's view together with the
 * session's secondary currency. Stream failures go to the presenter's error handling.
 */
package funds.casino.wallet;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import app.preferences.AppPreferences;

public class BalanceSubscriber extends rx.Subscriber {
    public final WalletPresenter presenter;

    public BalanceSubscriber(WalletPresenter presenter) {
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
    public void onNext(Object objResponse) {

        // The cast assumes the stream emits BalanceResponse; any other type throws
        // ClassCastException here, before the null check.
        BalanceResponse response = (BalanceResponse) objResponse;

        if (response != null) {
            presenter.view
                    .configureView(response.getBalance(), ((AppPreferences) presenter.sessionStore).getCurrency2());
        }
    }
}
