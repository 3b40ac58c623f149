/*
 * Click handler for one multi-select row of the filter dialog. It asks the dialog for the toggled
 * state of imgCbRb2, applies that state, and then reports a new FilterItem copied from the entry
 * at index.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class ToggleRb2Listener implements View.OnClickListener {
   public final BHFilterDialogFragment fragment;
   public final int index;
   public ToggleRb2Listener(BHFilterDialogFragment fragment,int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      BHFilterDialogFragment frg = fragment;
      boolean f = frg.getToggledState(frg.imgCbRb2);
      frg.setChecked(frg.imgCbRb2, f);
      // The same toggled value drives both the checkbox and the report, so the two stay in step;
      // index must lie within filterItems.
      frg.onMultiSelectItem(new FilterItem(frg.filterItems.get(index).getKey(),frg.filterItems.get(index).getName()), index, f);
   }
}
