/*
 * img_close only dismisses, and btn_no_show_again reports confirmation to the renderer's
 * cancelListener before dismissing. Any other view leaves the dialog open.
 */
package app.sport.dialog;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.ke.R;

import java.util.Objects;

public final class NoShowAgainClickListener implements View.OnClickListener {
    public final JackpotPrizeRenderer owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        JackpotPrizeRenderer renderer = owner;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(renderer);
        if (view.getId() == R.id.img_close) {
            dialog.dismiss();
        } else if (view.getId() == R.id.btn_no_show_again) {
            // Runs before dismiss, so if onConfirm throws, the dialog stays open; cancelListener
            // must be set.
            renderer.cancelListener.onConfirm();
            dialog.dismiss();
        }
    }

    public NoShowAgainClickListener(JackpotPrizeRenderer renderer, Dialog dialog) {
        this.owner = renderer;
        this.dialog = dialog;
    }
}
