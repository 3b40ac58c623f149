/*
 * Click listener that dismisses its dialog and then calls onCancel on the helper's
 * confirmCallback, which is read at click time and skipped when null.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Dismissing before the callback means the dialog is already closed by the time the
        // callback runs.
        dialog.dismiss();
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public ConfirmButtonListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
