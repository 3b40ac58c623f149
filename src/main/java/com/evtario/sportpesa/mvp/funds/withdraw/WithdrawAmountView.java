/*
 * Screen calls for the withdraw amount flow: success text, two error displays and the pending
 * withdraw list with the user's currency, on top of BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface WithdrawAmountView extends BaseRecyclerMvpView {

    void onRequestedSuccessfully(String accountInfo);

    void showEnterAmountErr();
    void showErrorMsg(String msg);

    void addPendingWithdraw(List<PendingWithdraw> pendingWithdraws, String userCurrency);
}
