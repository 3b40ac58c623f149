/*
 * Runnable that makes its ConstraintLayout clickable and enabled when run; the layout is fixed at
 * construction in a final field.
 */
package app.dravenor.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutEnabler implements Runnable {
    public final ConstraintLayout layout;

    public ConstraintLayoutEnabler(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.setClickable(true);
        layout.setEnabled(true);
    }
}
