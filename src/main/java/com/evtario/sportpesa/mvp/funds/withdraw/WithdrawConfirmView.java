/*
 * Adds four view callbacks, including two showErrorMsg overloads, on top of those that come
 * through BaseMvpView.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

/**
 * Interface used by Confirm Withdraw views.
 */
public interface WithdrawConfirmView extends BaseMvpView {
    void onTotalAttemptsWasted(String description);

    void opeHomePage(String description);

    void showErrorMsg(int err);
    void showErrorMsg(String description);
}
