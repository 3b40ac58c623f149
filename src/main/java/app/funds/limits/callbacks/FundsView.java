/*
 * The contract for the funds screen on top of AppView: withdraw and deposit provider lists with
 * their flags, a no-payment state, and a support phone.
 */
package app.funds.limits.callbacks;

import java.util.List;

import app.ui.mvp.AppView;

public interface FundsView extends AppView {

    void setWithdrawProviders(List<?> list, boolean isSingle, String section,
                              boolean unverified);

    void setUserCannotSelectAnyPaymentForWithdraw(boolean showErrorDeposit);

    void setDepositProviders(List<?> list, boolean isSingle, boolean getLimits,
                             boolean isIomMethods);

    void setSupportPhone(String phone);
}
