/*
 * Closes the quick-deposit fragment's dialog when run. getDialog() must be non-null at that point,
 * or run throws.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

public final class DismissDepositRunnable implements Runnable {
    public final QuickDepositFragment fragment;

    public DismissDepositRunnable(QuickDepositFragment quickDepositFragment) {
        this.fragment = quickDepositFragment;
    }

    @Override
    public final void run() {
        this.fragment.getDialog().dismiss();
    }
}
