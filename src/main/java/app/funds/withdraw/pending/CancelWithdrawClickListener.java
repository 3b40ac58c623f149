/*
 * Handles a tap on a pending withdrawal's cancel button by asking for confirmation in a yes/no
 * dialog built from the renderer's context. The confirm listener holds both the cancel handler and
 * the tapped withdrawal, so the handler receives that withdrawal's id only after the user answers
 * Yes.
 */
package app.funds.withdraw.pending;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import ui.dialogs.DialogHelper;
import ui.dialogs.YesNoCallback;
import app.funds.StringResources;
import app.callbacks.ResultCallback;

public final class CancelWithdrawClickListener implements View.OnClickListener {

    public final PendingWithdrawListRenderer renderer;
    public final ResultCallback cancelHandler;
    public final PendingWithdraw withdraw;

    public CancelWithdrawClickListener(PendingWithdrawListRenderer renderer,
                                       ResultCallback cancelHandler, PendingWithdraw withdraw) {
        this.renderer = renderer;
        this.cancelHandler = cancelHandler;
        this.withdraw = withdraw;
    }

    @Override
    public void onClick(View view) {
        // A new DialogHelper is built on every tap, so each dialog carries its own callback for
        // this card's withdrawal.
        DialogHelper dialogHelper = new DialogHelper(renderer.context);

        YesNoCallback yesNoCallback = new CancelWithdrawConfirmListener(cancelHandler, withdraw);
        dialogHelper.yesNoCallback = yesNoCallback;

        dialogHelper.showYesNoDialog(
                renderer.context.getString(StringResources.cancel_withdraw_title_diag),
                "",
                renderer.context.getString(StringResources.label_yes),
                renderer.context.getString(StringResources.label_no),
                true,
                false,
                true
        );
    }
}
