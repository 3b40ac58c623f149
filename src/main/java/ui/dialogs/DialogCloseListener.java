package ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only dismisses its dialog and calls no callback; the confirm dialog's close
 * icon uses it.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
