/*
 * Yes/no handler that dismisses the dialog on any click, then forwards btn_yes or btn_no to the
 * renderer's actionHandler; any other view only dismisses.
 */
package app.sport.dialog;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.ke.R;

import java.util.Objects;

public final class ConfirmClickListener implements View.OnClickListener {
    public final JackpotPrizeRenderer owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        JackpotPrizeRenderer renderer = owner;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(renderer);
        dialog.dismiss();
        if (view.getId() == R.id.btn_yes) {
            // actionHandler is read at click time, so it must have been assigned by then.
            renderer.actionHandler.onYesClicked();
        } else if (view.getId() == R.id.btn_no) {
            renderer.actionHandler.onNoClicked();
        }
    }

    public ConfirmClickListener(JackpotPrizeRenderer renderer, Dialog dialog) {
        this.owner = renderer;
        this.dialog = dialog;
    }
}
