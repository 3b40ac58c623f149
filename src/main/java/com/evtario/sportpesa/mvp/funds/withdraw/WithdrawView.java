/*
 * Declares the withdraw-screen calls added to BaseRecyclerMvpView: tab setup, an operator id, a
 * provider list with a string, a limits object, and pending withdrawals with a string.
 * WithdrawView$$State records and forwards each of them.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface WithdrawView extends BaseRecyclerMvpView {

    void configureTabs();

    void setUserOperator(int operatorId);

    void setWithdrawProviders(List<FundMethod> fundMethods, String accountState);

    void setWdLimits(WithdrawLimits limits);

    void addPendingWithdraw(List<PendingWithdraw> pendingWithdraw, String accountState);
}
