/*
 * On tap, marks imgCbRb1 checked and reports the filter item at index to onSingleSelectItem as
 * selected.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class FilterRb1SelectListener implements View.OnClickListener {
    public final BHFilterDialogFragment dialog;
    public final int index;

    public FilterRb1SelectListener(BHFilterDialogFragment dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        dialog.setChecked(dialog.imgCbRb1, true);
        // A new FilterItem copying key and name is passed, always with true; index must be in
        // range of filterItems.
        dialog.onSingleSelectItem(new FilterItem(dialog.filterItems.get(index).getKey(),
                dialog.filterItems.get(index).getName()), index, true);
    }
}
