/*
 * Dismisses the taxes confirmation dialog when run, through the fragment's getDialog(). The
 * fragment is fixed at construction, so each instance closes that one dialog.
 */
package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmDialogFragment;

public final class DismissTaxesConfirmDialog implements Runnable {
    public final TransferChipsTaxesConfirmDialogFragment fragment;

    public DismissTaxesConfirmDialog(TransferChipsTaxesConfirmDialogFragment transferChipsTaxesConfirmDialogFragment) {
        this.fragment = transferChipsTaxesConfirmDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getDialog().dismiss();
    }
}
