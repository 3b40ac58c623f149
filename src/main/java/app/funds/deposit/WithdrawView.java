/*
 * Lists the calls a withdraw screen takes beyond those inherited from AppView. WithdrawPresenter
 * implements each of them by queuing a matching command before calling the attached views, so
 * adding a method here forces a matching method there, which by the pattern used there also gets
 * its own command class.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import java.util.List;

/**
 * Calls such as showLoading and showRequestError, which WithdrawPresenter forwards but this
 * interface does not list, are reached through AppView.
 * showLoading, which the withdraw loading actions call, is not declared here and is inherited from
 * AppView.
 */
public interface WithdrawView extends AppView {
    /**
     * WithdrawPresenter queues this call with SingleStateStrategy, so it clears everything queued
     * before it.
     */
    void onRequestedSuccess(boolean requested);
    /**
     * Overloaded with the no-argument showAmountErr; WithdrawPresenter queues both under the tag
     * 'showAmountErr'.
     */
    void showAmountErr(boolean tournamentAccount);
    void showNoPendingWithdraw();
    void showAmountErr();

    void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws);
    void setBanksList(List<Bank> accounts);
    void setFAQUrl(String faqUrl);
    void showAccountErr();
    void openWithdrawErr();
    /**
     * The String and int overloads resolve by argument type, so showErrorMsg(5) reaches the int
     * form.
     */
    void showErrorMsg(String msg);
    void showErrorMsg(int code);
    void showSelectBankErr();
    void setUserBalance(BalanceResponse res);


    void showNoticeText(String text);

    void showErrorText(String text);

    void showPesalinkData(PesalinkData pesalinkData);

    void showUserDetails(UserDetailsPesalinkData userDetailsPesalinkData);

    void setSubmitEnabled(boolean enable);

    void setEnabledFlag(boolean isEnabled);

    void setLoading(boolean show);

    void showBankDetails(String id, String name);

    void showTransactionDetails(String transactionId, String depositStatus, String msg , String status);

    void resetForm();

    void showStatusCode(int statusCode);

    void submitAdyenPayment(String id, AdyenPostBody body);

    void showCardError(String id);

    /**
     * Overloaded with showErrorDialog(int, String) below; a String second argument picks that
     * form.
     */
    void showErrorDialog(int titleRes, int descRes);

    /**
     * Separate from setPendingWithdraws above; WithdrawPresenter queues it with AddToEndStrategy,
     * so every call is replayed.
     */
    void showPendingWithdraws(List<PendingWithdraw> pendingWithdraws);

    void showToast(String message);

    void showHintText(String text);

    void showBankName(String bankName);

    void showNoInternet();

    void clearErrors();

    void showWarningText(String warning);

    void showNoPendingWithdraws();

    void hideKeyboard();

    void showErrorDialog(int title, String desc);

    void showLoadingDialog();

    void hideProgress();

    void showMinMaxError(int min, int max);

    /**
     * amount is a boxed Double, so callers can pass null; WithdrawPresenter forwards it without
     * checking.
     */
    void showCardDetails(String number, String name, String expiry, String verificationCode,
                         String displayName, Double amount);

    void showSuccessMessage(String message);

    void showErrorMessage(String message);

    void showCardDeposit(CreditDebitCardsResponse saveCard, String url);


    void showErrorCode(int statusCode);

    void hideSkeleton();

    void showEmptyState();

    void showRetry();

    void clearInputs();

    /**
     * WithdrawPresenter queues this with OneExecutionStateStrategy, so each call reaches only the
     * views present when it runs, or else the next view to attach.
     */
    void onWithdrawCompleted();
}
