/*
 * Forwards a cancel request from the pending withdraw list to the fragment's
 * cancelWithdrawPresenter, passing the withdrawal id unchanged; that field must already have been
 * bound by DetailedWithdrawPresenterBinder.
 */
package app.funds.withdraw.bank;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.callbacks.ResultCallback;

public final class DetailedWithdrawCancelHandler implements ResultCallback {

    public final DetailedWithdrawFragment fragment;

    public DetailedWithdrawCancelHandler(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String withdrawalId) {
        fragment.cancelWithdrawPresenter.cancelWithdraw(withdrawalId);
    }

}
