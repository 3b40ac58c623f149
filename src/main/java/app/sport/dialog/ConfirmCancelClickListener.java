/*
 * Confirm/cancel handler that dismisses the dialog on every click, then sends btn_confirm to
 * placing bets and btn_cancel to clearing the JalveDor state, both through the renderer's
 * presenter.
 */
package app.sport.dialog;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.ke.R;

import java.util.Objects;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final JackpotPrizeRenderer owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        JackpotPrizeRenderer renderer = owner;
        Dialog dialog = this.dialog;
        // Throws before dismissing if no renderer was given; presenter must also be set by the
        // time of the click.
        Objects.requireNonNull(renderer);
        dialog.dismiss();
        if (view.getId() == R.id.btn_confirm) {
            renderer.presenter.dialog.presenter.placeBets();
        }
        if (view.getId() == R.id.btn_cancel) {
            renderer.presenter.dialog.clearJalveDor();
        }
    }

    public ConfirmCancelClickListener(JackpotPrizeRenderer renderer, Dialog dialog) {
        this.owner = renderer;
        this.dialog = dialog;
    }
}
