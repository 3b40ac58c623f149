/*
 * Forwards a dialog cancel to the renderer's current cancelListener, looked up on each cancel;
 * while that field is null the cancel is ignored.
 */
package app.sport.dialog;

import android.content.DialogInterface;

import ui.dialogs.DialogCallback;

public final class SecondaryCancelListener implements DialogInterface.OnCancelListener {
    public final JackpotPrizeRenderer owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallback cancelListener = owner.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public SecondaryCancelListener(JackpotPrizeRenderer renderer) {
        this.owner = renderer;
    }
}
