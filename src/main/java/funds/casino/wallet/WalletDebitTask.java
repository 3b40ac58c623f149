/*
 * Runs on a Timer thread to request wallet debit information for the given amount, building the
 * request from the stored user session. The answer is delivered to WalletDebitSubscriber on the
 * Android main thread, and the resulting subscription is stored on the presenter.
 */
package funds.casino.wallet;

import app.funds.casino.CasinoRepositoryImpl;
import app.preferences.AppPreferences;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;

import java.util.TimerTask;

public class WalletDebitTask extends TimerTask {

    public final String amount;
    public final WalletPresenter presenter;

    public WalletDebitTask(WalletPresenter presenter, String amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void run() {
        // Without a stored token the task does nothing and leaves walletDebitSubscription
        // unchanged.
        if (((AppPreferences) presenter.sessionStore).hasToken()) {

            // The user must have a non-null currency, since equals is called on it. The amount
            // must parse as a double: "250.5" gives 250.5, while "12a" throws
            // NumberFormatException inside run.
            LoginResponse response = ((AppPreferences) presenter.sessionStore).getUser();

            // the currency code KSH is sent as KES
            TransferParams params = new TransferParams(Double.parseDouble(amount),
                    response.getCurrency().equals("KSH") ? "KES" : response.getCurrency(), response.getCountryISO());

            String token = ((AppPreferences) presenter.sessionStore).getToken();
            String username = ((AppPreferences) presenter.sessionStore).getUsername();
            CasinoRepositoryImpl repository = (CasinoRepositoryImpl) presenter.fundsService;

            // The request runs on the io scheduler and is observed on the main thread, so
            // WalletDebitSubscriber's view calls happen on the main thread.
            presenter.walletDebitSubscription = repository.api
                    .walletDebitInfo("Bearer " + token, repository.requestId, username, params)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new WalletDebitSubscriber(presenter));
        }
    }
}
