/*
 * Lets adapter rows ask the host to open the add-funds or withdraw-funds screen.
 */
package com.evtario.sportpesa.ui.transactions;

public interface TransactionsCallback {

    void openFundActivity();

    void openWithdrawFundsActivity();
}
