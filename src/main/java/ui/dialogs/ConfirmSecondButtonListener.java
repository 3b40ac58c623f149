/*
 * Click listener that dismisses its dialog and then calls onCancel on the helper's
 * confirmCallback, which is read when the click happens and skipped when null.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ConfirmSecondButtonListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The dismissal comes first, so the dialog has closed before the callback runs.
        dialog.dismiss();
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onCancel();
        }
    }
    public ConfirmSecondButtonListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
