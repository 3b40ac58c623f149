/*
 * Click listener for the confirm dialog's action button that dismisses the dialog first and then
 * calls onCancel on the helper's current confirmCallback, if one is set, so the callback always
 * runs after the dialog has closed.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ConfirmButtonAltListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public ConfirmButtonAltListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
