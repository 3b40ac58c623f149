/*
 * On tap, toggles imgCbRb5 and reports the filter item at index as a multi-select change.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class FilterRb5ToggleListener implements View.OnClickListener {
    public final BHFilterDialogFragment dialog;
    public final int index;

    public FilterRb5ToggleListener(BHFilterDialogFragment dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        boolean checked = dialog.toggleState(dialog.imgCbRb5);
        // The boolean toggleState returns is applied back with setChecked before reporting, so the
        // shown checkbox and the reported state come from the same value.
        dialog.setChecked(dialog.imgCbRb5, checked);
        dialog.onMultiSelectItem(new FilterItem(dialog.filterItems.get(index).getKey(),
                dialog.filterItems.get(index).getName()), index, checked);
    }
}
