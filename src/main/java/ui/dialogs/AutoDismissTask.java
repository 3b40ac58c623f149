/*
 * Runnable that dismisses the given dialog only if it is still showing when it runs, so a delayed
 * run after an earlier close does nothing.
 */
package ui.dialogs;

import android.app.Dialog;

public final class AutoDismissTask implements Runnable {
    public final Dialog dialog;

    @Override
    public final void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public AutoDismissTask(Dialog dialog) {
        this.dialog = dialog;
    }
}
