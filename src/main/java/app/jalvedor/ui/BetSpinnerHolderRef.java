/*
 * Holds one final reference to a bet spinner view holder, set once in the constructor.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;

public class BetSpinnerHolderRef {
    public final JalveDorAdapter.BetSpinnerVH holder;

    public BetSpinnerHolderRef(JalveDorAdapter.BetSpinnerVH holder) {
        this.holder = holder;
    }
}
