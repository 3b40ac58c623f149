/*
 * Wraps dismissing the complete-profile dialog fragment in a Runnable, so the dismissal can be
 * handed to anything that runs Runnables later instead of happening immediately.
 */
package app.auth.ui.listeners;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;

public final class DialogDismissRunnable implements Runnable {
    public final CompleteProfileDialogFragment fragment;

    public DialogDismissRunnable(CompleteProfileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.dismiss();
    }
}
