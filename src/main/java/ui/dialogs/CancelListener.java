/*
 * Cancel listener that forwards a dialog cancel to the helper's confirmCallback as onAction; it
 * reads the field when the cancel happens and skips the call when it is null.
 */
package ui.dialogs;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogHelper helper;
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onAction();
        }
    }
    public CancelListener(DialogHelper dialogHelper) {
        this.helper = dialogHelper;
    }
}
