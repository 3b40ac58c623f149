/*
 * Dismisses the transfer-chips dialog when run, through the fragment's getDialog(). As a Runnable,
 * it can be posted or scheduled for later.
 */
package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

public final class DismissChipsDialog implements Runnable {
    public final TransferChipsDialogFragment fragment;

    public DismissChipsDialog(TransferChipsDialogFragment transferChipsDialogFragment) {
        this.fragment = transferChipsDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getDialog().dismiss();
    }
}
