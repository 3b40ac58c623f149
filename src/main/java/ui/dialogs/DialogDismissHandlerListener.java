package ui.dialogs;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Dismiss listener that removes a pending Runnable from a Handler. DialogHelper pairs it with
 * AutoDismissTask so that a delayed auto-close does not run after the dialog has already been
 * dismissed.
 */
public final class DialogDismissHandlerListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable task;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        handler.removeCallbacks(task);
    }
    public DialogDismissHandlerListener(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }
}
