/*
 * A single click listener serves both yes/no buttons: it dismisses the dialog, then routes by view
 * id to onYesClicked or onNoClicked of the helper's yesNoCallback.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.common.constants.ViewIds;

public final class YesNoButtonListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // yesNoCallback is not null-checked here, so it must be set before either button is
        // clicked; a view with any other id only dismisses the dialog.
        if (view.getId() == ViewIds.btn_yes) {
            helper.yesNoCallback.onYesClicked();
        } else if (view.getId() == ViewIds.btn_no) {
            helper.yesNoCallback.onNoClicked();
        }
    }
    public YesNoButtonListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }
}
