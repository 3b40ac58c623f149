/*
 * Receives the balance response started by FundsPresenter.loadFundMethods and then starts the
 * second request, for pending withdrawals. It carries showError, fundMethods and isWithdrawal from
 * the presenter call into that request and its WithdrawalsSubscriber. Errors go to
 * presenter.handleError, and onCompleted does nothing.
 */
package app.account.status;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.preferences.AppPreferences;

import app.util.view.ViewUtils;

import java.util.List;

import rx.Subscriber;

public class BalanceSubscriber extends Subscriber<BalanceResponse> {
    public final List fundMethods;
    public final FundsPresenter presenter;
    public final boolean showError;
    public final boolean isWithdrawal;

    public BalanceSubscriber(FundsPresenter fundsPresenter, boolean showError, List fundMethods, boolean isWithdrawal) {
        this.presenter = fundsPresenter;
        this.showError = showError;
        this.fundMethods = fundMethods;
        this.isWithdrawal = isWithdrawal;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        this.presenter.handleError(throwable);
    }

    public void onNext(BalanceResponse balanceResponse) {
        // A null response stops the chain: no pending-withdrawals request is made and nothing is
        // shown.
        if (balanceResponse != null) {
            FundsPresenter fundsPresenter = this.presenter;
            boolean showError = this.showError;
            List fundMethods = this.fundMethods;
            // The balance is formatted here with ViewUtils.formatMoney, and the text travels to
            // WithdrawalsSubscriber for the balance divider.
            String balanceText = ViewUtils.formatMoney(balanceResponse.getBalance());
            boolean isWithdrawal = this.isWithdrawal;
            String apiVersion = ApiVersionDetector.getApiVersion();
            // Username and token are read by casting userStore to AppPreferences, which throws
            // ClassCastException if another PreferenceSource is injected. Loading is set on
            // subscribe and cleared on terminate, with showError as the third argument.
            fundsPresenter.balanceRepository.getPendingWithdraws(apiVersion, ((AppPreferences) fundsPresenter.userStore).getUsername(), ((AppPreferences) fundsPresenter.userStore).getToken())
                    .doOnSubscribe(new DormantDialogShowAction(fundsPresenter, showError)).doOnTerminate(new DormantDialogAction(fundsPresenter, showError)).subscribe(new WithdrawalsSubscriber(fundsPresenter, fundMethods, balanceText, isWithdrawal));
        }
    }
}
