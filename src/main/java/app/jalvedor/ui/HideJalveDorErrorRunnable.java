/*
 * Runnable that sets the dialog's llJalvedorError view to GONE. It does nothing while that field
 * is null, so callers need no null check of their own.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class HideJalveDorErrorRunnable implements Runnable {

    public final JalveDorDialog dialog;

    public HideJalveDorErrorRunnable(JalveDorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (dialog.llJalvedorError != null) {
            dialog.llJalvedorError.setVisibility(View.GONE);
        }
    }
}
