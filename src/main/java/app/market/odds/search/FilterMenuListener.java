/*
 * Applies a choice from the date or sport popup filter menu to the search fragment, updating its
 * filter field and the label text. The return value reports whether anything changed. A date item
 * that is already selected changes nothing, while a sport item is always applied. The label text
 * comes from the menu item at the clicked item's order, so order must match its index in the menu.
 */
package app.market.odds.search;

import android.view.Menu;
import android.view.MenuItem;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import androidx.appcompat.widget.PopupMenu;

/** This is triggered when the user clicks on one of the filter menu options. */
public final class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final GlobalSearchFragment frag;
	public final String filterType;
	public final Menu menu;
	
	public FilterMenuListener(GlobalSearchFragment frag, String filterType, Menu menu) {
		this.frag = frag;
		this.filterType = filterType;
		this.menu = menu;
	}
	
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// The boolean return tells whether the filter state changed.
		boolean shouldUpdateState = false;
		
		// Items whose group id is -1 are ignored, and the method returns false for them.
		if (item.getGroupId() != -1) {
			switch (filterType) {
				case "date":
					// Picking the current time filter again returns false, and the label is left
					// as it is.
					if (frag.selectedTimeFilter == item.getItemId()) {
						break;
					}
					frag.selectedTimeFilter = item.getItemId();
					// getItem takes an index, so an item with order 2 shows the title of the third
					// menu entry.
					frag.tvAnyTime.setText(menu.getItem(item.getOrder()).getTitle());
					shouldUpdateState = true;
					break;
				
				case "sport":
					frag.selectedSportId = item.getItemId();
					// Any sport id other than 0 sets sportsHidden, and id 0 clears it.
					frag.sportsHidden = frag.selectedSportId != 0;
					frag.tvAllSports.setText(menu.getItem(item.getOrder()).getTitle());
					shouldUpdateState = true;
					break;
				
				// An unknown filterType changes nothing and returns false.
				default:
					break;
			}
		}
		return shouldUpdateState;
	}
}
