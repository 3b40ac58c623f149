/*
 * Receives the answer from the cancel confirmation dialog: Yes passes the stored withdrawal's id
 * to the result callback, and No does nothing.
 */
package app.funds.withdraw.pending;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import ui.dialogs.YesNoCallback;
import app.callbacks.ResultCallback;

public final class CancelWithdrawConfirmListener implements YesNoCallback {

    public final ResultCallback cancelPresenter;
    public final PendingWithdraw pendingWithdraw;

    public CancelWithdrawConfirmListener(ResultCallback cancelPresenter, PendingWithdraw pendingWithdraw) {
        this.cancelPresenter = cancelPresenter;
        this.pendingWithdraw = pendingWithdraw;
    }

    @Override
    public void onYesClicked() {
        // The id is read when Yes is tapped, from the same PendingWithdraw object the card was
        // built with.
        cancelPresenter.onResult(pendingWithdraw.getWithdrawId());
    }

    /**
     * No leaves the pending withdraw as it is.
     */
    @Override
    public void onNoClicked() {
    }
}
