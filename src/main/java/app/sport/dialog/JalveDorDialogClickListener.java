/*
 * Dismisses its dialog on any click; for btn_action it also checks the renderer's summaryListener.
 */
package app.sport.dialog;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import app.jalvedor.ui.NoOpCallback;

import java.util.Objects;

public final class JalveDorDialogClickListener implements View.OnClickListener {
    public final JackpotPrizeRenderer owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        JackpotPrizeRenderer renderer = owner;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(renderer);
        dialog.dismiss();
        if (view.getId() == R.id.btn_action) {
            // Throws NullPointerException if summaryListener is unset and ClassCastException if it
            // is not a NoOpCallback; the dialog is already dismissed either way.
            Objects.requireNonNull((NoOpCallback) renderer.summaryListener);
            int value = JalveDorDialog.NONE;
        }
    }

    public JalveDorDialogClickListener(JackpotPrizeRenderer renderer, Dialog dialog) {
        this.owner = renderer;
        this.dialog = dialog;
    }
}
