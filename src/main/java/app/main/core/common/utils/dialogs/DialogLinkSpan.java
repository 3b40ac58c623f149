package app.main.core.common.utils.dialogs;

import android.text.style.ClickableSpan;
import android.view.View;

import ui.dialogs.DialogCallback;
import ui.dialogs.DialogHelper;

/**
 * A link inside a dialog's text: a tap confirms through the helper's callback.
 */
public class DialogLinkSpan extends ClickableSpan {

    public final DialogHelper helper;

    public DialogLinkSpan(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        DialogCallback callback = helper.confirmCallback;
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
