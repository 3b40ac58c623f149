/*
 * Click handler for one multi-select row of the filter dialog. It asks the dialog for the toggled
 * state of imgCbRb7, applies that state, and then reports a new FilterItem copied from the entry
 * at index.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class ToggleRb7Listener implements View.OnClickListener {
   public final BHFilterDialogFragment fragment;
   public final int index;
   public ToggleRb7Listener(BHFilterDialogFragment fragment,int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      BHFilterDialogFragment frg = fragment;
      boolean na = frg.getToggledState(frg.imgCbRb7);
      frg.setChecked(frg.imgCbRb7, na);
      // The same toggled value drives both the checkbox and the report, so the two stay in step;
      // index must lie within filterItems.
      frg.onMultiSelectItem(new FilterItem(frg.filterItems.get(index).getKey(),frg.filterItems.get(index).getName()), index, na);
   }
}
