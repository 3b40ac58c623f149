/*
 * Forwards each result message unchanged to cancelWithdraw on the fragment's
 * cancelWithdrawPresenter, which WithdrawDepositBindings fills with a WithdrawPresenter.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.callbacks.ResultCallback;

public final class ErrorMessageCallback implements ResultCallback {

    public final WithdrawDepositAmountFragment fragment;

    @Override
    public void onResult(String message) {
        fragment.cancelWithdrawPresenter
                .cancelWithdraw(message);
    }

    public ErrorMessageCallback(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }
}
