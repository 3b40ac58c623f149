package app.funds.transactions.withdraw;

import app.ui.mvp.AppView;

/**
 * View that reports the result of cancelling a withdrawal.
 */
public interface WithdrawView extends AppView {

    /**
     * Receives true when the cancel call returns a non-null response, and false on any error.
     */
    void showCancelWithdrawMessage(boolean cancelled);
}
