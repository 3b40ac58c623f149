/*
 * Declares the calls a presenter can make on the deposit and withdraw amount screen, on top of
 * AppView. They cover loading and progress, error dialogs and messages, Pesalink, card and bank
 * details, pending withdrawals and completion.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import app.ui.mvp.AppView;

import java.util.List;

/**
 * The deposit screen's view: DepositPresenter and its subscribers call it, FundsViewBroadcaster
 * records and replays it, WithdrawDepositAmountFragment shows it.
 */
public interface WithdrawView2 extends AppView {
    void showLoadingDialog();

    /**
     * PendingWithdrawsSubscriber calls either this or showPendingWithdraws for each request it
     * receives, never both.
     */
    void showNoPendingWithdraws();

    void showWithdrawSuccess();

    void hideKeyboard();

    void showNoInternet();

    void showErrorDialog(int titleRes, int descRes);

    void showMessage(String text);

    void showPesalinkData(PesalinkData data);

    void setSubmitEnabled(boolean enabled);

    void showBankDetails(String reference, String status);

    void showWithdrawComplete();

    void setLoading(boolean enabled);

    void onWithdrawCompleted();

    /**
     * When called from PendingWithdrawsSubscriber, the list is one that NullSafe reports as
     * non-empty.
     */
    void showPendingWithdraws(List<PendingWithdraw> pendingWithdraws);

    void showToast(String text);

    void showCardNumber(String url);

    /**
     * All four accounts are Strings, so the compiler cannot catch swapped arguments: the primary
     * comes before the secondary, and the Airtel pair comes second.
     */
    void showTransactionDetails(String primaryAccount, String secondaryAccount,
                                String airtelPrimaryAccount, String airtelSecondaryAccount);

    void setButtonEnabled(boolean enabled);

    void submitAdyenPayment(String transactionId, AdyenPostBody body);

    void showSuccessMessage(String text);

    void hideProgress();

    void showDepositError(String url);

    void showBankName(String text);

    void showErrorText(String text);

    void hideSkeleton();

    void showErrorCode(int code);

    void clearInputs();

    void showCardError(String url);

    void showErrorMessage(String text);

    void showUserDetails(UserDetailsPesalinkData data);

    void showCardDeposit(CreditDebitCardsResponse response, String url);

    void showEmptyState();

    void showErrorWithCode(int code, String detail);

    void showStatusCode(int code);

    void showRetry();

    void showMinMaxError(int titleRes, int descRes);

    void showInfo(String text);

    /**
     * The amount is a boxed Double, so an implementation that unboxes it throws if null is passed.
     */
    void showCardDetails(String msisdn, String expiryDate, String zipCode, String secCode,
                         String currency, Double amount);
}
