/*
 * Dismisses the yes/no dialog on a button click, then calls onYesClicked or onNoClicked on the
 * helper's authDialogs according to the clicked view's id.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.view.View;

import app.modules.ViewIds;

import java.util.Objects;

public final class YesNoClickListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;

    public YesNoClickListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper dialogHelper = this.helper;
        Dialog currentDialog = this.dialog;
        Objects.requireNonNull(dialogHelper);
        // Dismissal comes first, so the dialog is closed before the callback runs. Ids other than
        // the two buttons only dismiss.
        currentDialog.dismiss();
        if (v.getId() == ViewIds.btn_yes) {
            dialogHelper.authDialogs.onYesClicked();
        } else if (v.getId() == ViewIds.btn_no) {
            dialogHelper.authDialogs.onNoClicked();
        }
    }
}
