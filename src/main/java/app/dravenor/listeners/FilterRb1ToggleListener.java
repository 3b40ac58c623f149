/*
 * On tap, toggles imgCbRb1 and reports the filter item at index as a multi-select change carrying
 * the resulting state.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class FilterRb1ToggleListener implements View.OnClickListener {
    public final BHFilterDialogFragment dialog;
    public final int index;

    public FilterRb1ToggleListener(BHFilterDialogFragment dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        // The state comes only from toggleState's return; no separate setChecked call is made
        // here, unlike the imgCbRb3 and imgCbRb5 listeners.
        boolean checked = dialog.toggleState(dialog.imgCbRb1);
        dialog.onMultiSelectItem(new FilterItem(dialog.filterItems.get(index).getKey(),
                dialog.filterItems.get(index).getName()), index, checked);
    }
}
