/*
 * Works the same as DismissChipsDialog: when run, it dismisses the Dialog of the
 * TransferChipsDialogFragment captured at construction.
 */
package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

public final class DismissChipsDialogAlt implements Runnable {
    public final TransferChipsDialogFragment fragment;

    public DismissChipsDialogAlt(TransferChipsDialogFragment transferChipsDialogFragment) {
        fragment = transferChipsDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.getDialog().dismiss();
    }
}
