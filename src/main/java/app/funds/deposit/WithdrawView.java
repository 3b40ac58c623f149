package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.ui.mvp.AppView;

import java.util.List;

/**
 * Calls such as showLoading and showRequestError, which WithdrawPresenter forwards but this
 * interface does not list, are reached through AppView.
 */
public interface WithdrawView extends AppView {
    void onRequestedSuccess(boolean requested);
    /**
     * The two showAmountErr overloads and the two showErrorMsg overloads each share one command
     * tag in WithdrawPresenter.
     */
    void showAmountErr(boolean tournamentAccount);
    void showNoPendingWithdraw();
    void showAmountErr();

    void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws);
    void setBanksList(List<Bank> accounts);
    void setFAQUrl(String faqUrl);
    void showAccountErr();
    void openWithdrawErr();
    void showErrorMsg(String msg);
    void showErrorMsg(int code);
    void showSelectBankErr();
    void setUserBalance(BalanceResponse res);
}
