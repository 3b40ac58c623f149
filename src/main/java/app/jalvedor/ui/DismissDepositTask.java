/*
 * Runnable that dismisses the dialog of a quick deposit fragment; getDialog() must return a dialog
 * when it runs.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

public final class DismissDepositTask implements Runnable {
    public final QuickDepositFragment fragment;

    public DismissDepositTask(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getDialog().dismiss();
    }
}
