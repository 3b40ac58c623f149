/*
 * Click handler for one single-select row of the filter dialog. It marks imgCbRb5 as checked and
 * then reports a new FilterItem copied from the key and name at index.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

public final class SelectRb5Listener implements View.OnClickListener {

   public final BHFilterDialogFragment fragment;
   public final int index;
   public SelectRb5Listener(BHFilterDialogFragment fragment,int index) {
      this.fragment=fragment;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      BHFilterDialogFragment frg = fragment;
      frg.setChecked(frg.imgCbRb5, true);
      // index must lie within filterItems, or the list lookup throws; the selection is always
      // reported as true.
      frg.onSingleSelectItem(new FilterItem(frg.filterItems.get(index).getKey(),frg.filterItems.get(index).getName()), index, true);
   }
}
