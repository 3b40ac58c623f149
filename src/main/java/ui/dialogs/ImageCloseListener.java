/*
 * Click listener for the confirm dialog's image. Unlike the button listeners, it calls onConfirm
 * on the helper's confirmCallback before dismissing, so the callback runs while the dialog is
 * still showing.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ImageCloseListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
    public ImageCloseListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
