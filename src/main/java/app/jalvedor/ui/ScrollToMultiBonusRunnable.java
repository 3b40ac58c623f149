/*
 * Runnable that refreshes the dialog's multi bonus and then redraws the adapter row holding the
 * multi bonus for the given type. Type 1 matches a pre-match bonus and type 4 a non-pre-match one.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class ScrollToMultiBonusRunnable implements Runnable {
    public final JalveDorDialog dialog;
    public final int bonusType;

    public ScrollToMultiBonusRunnable(JalveDorDialog dialog, int type) {
        this.dialog = dialog;
        this.bonusType = type;
    }

    @Override
    public final void run() {
        this.dialog.updateMultiBonus();
        JalveDorAdapter adapter = this.dialog.adapter;
        // Falls back to the first row when no matching multi bonus row exists
        int bonusIndex = 0;
        // Every item is cast to JalveDorType, and the first matching row wins. With bonusType 2,
        // for example, no row can match, so row 0 is redrawn.
        for (int i = 0; i < adapter.items.size(); i++) {
            JalveDorMultiBonus bonus = ((JalveDorType) adapter.items.get(i)).jalveDorMultiBonus;
            if (bonus != null
                    && (this.bonusType == 1 && bonus.isPreMatch || this.bonusType == 4 && !bonus.isPreMatch)) {
                bonusIndex = i;
                break;
            }
        }
        adapter.notifyItemChanged(bonusIndex);
    }
}
