/*
 * Dismisses its dialog only when the clicked view is btn_action; clicks from any other view it is
 * attached to leave the dialog open.
 */
package app.sport.dialog;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.ke.R;

public final class ActionDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (view.getId() == R.id.btn_action) {
            dialog.dismiss();
        }
    }

    public ActionDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
