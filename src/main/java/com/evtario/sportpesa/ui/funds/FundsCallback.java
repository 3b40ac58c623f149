/*
 * Callbacks that open amount entry for a payment method or submit a withdrawal.
 */
package com.evtario.sportpesa.ui.funds;

public interface FundsCallback {

    void openAmountView(String methodName, String keyword, String currency);

    void requestWithdraw(String amount, String keyword);
}
