/*
 * Adds three calls to BaseMvpView: an amount error, a message error and a confirmation summary.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface DepositAmountView extends BaseMvpView {

    // messages
    void showEnterAmountErr();
    void showErrorMsg(String description);

    // Confirmation Dialog
    void showConfirmMsg(String summary);
}
