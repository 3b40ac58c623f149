/*
 * Cancel listener installed on the confirm dialog that calls onAction on the helper's
 * confirmCallback when it is set; because that dialog is non-cancelable, back presses do not reach
 * it.
 */
package ui.dialogs;

import android.content.DialogInterface;

public final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHelper helper;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onAction();
        }
    }
    public ConfirmCancelListener(DialogHelper dialogHelper) {
        this.helper = dialogHelper;
    }
}
