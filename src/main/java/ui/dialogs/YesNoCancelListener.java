package ui.dialogs;

import android.content.DialogInterface;

/**
 * Cancel listener installed on the yes/no dialog that reports to the helper's confirmCallback
 * through onAction rather than to yesNoCallback, and skips the call when confirmCallback is null.
 */
public final class YesNoCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHelper helper;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallback callback = this.helper.confirmCallback;
        if (callback != null) {
            callback.onAction();
        }
    }
    public YesNoCancelListener(DialogHelper dialogHelper) {
        this.helper = dialogHelper;
    }
}
