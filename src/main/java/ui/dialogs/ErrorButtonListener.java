/*
 * Click listener for the error dialog's button that dismisses the dialog and then calls
 * onErrorDismissed on the helper's errorCallback, which is read at click time and skipped when
 * null.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ErrorButtonListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ErrorCallback callback = helper.errorCallback;
        if (callback != null) {
            callback.onErrorDismissed();
        }
    }
    public ErrorButtonListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
