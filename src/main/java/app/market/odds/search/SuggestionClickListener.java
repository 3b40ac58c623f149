/*
 * Runs a full search when a suggestion row other than the first is tapped. It hides the keyboard
 * and searches with the tapped text and the fragment's current filters. It then writes that text
 * into the search box without triggering the text watcher and clears the suggestions list.
 */
package app.market.odds.search;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import app.util.view.ViewUtils;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
	public final GlobalSearchFragment frag;
	
	public SuggestionClickListener(GlobalSearchFragment frag) {
		this.frag = frag;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Row 0 is not treated as a suggestion, and taps on it are ignored.
		if (position != 0) { // Trigger a new search and handle suggestions clicks.
			// Moving focus to the parent layout takes it off the search box before the keyboard is
			// hidden.
			if (frag.parentLayout != null) frag.parentLayout.requestFocus();
			
			ViewUtils.hideKeyboard(frag.parentLayout);
			// The item comes from the list's own adapter, so the cast requires a String item
			// there.
			String suggestion = (String) parent.getAdapter().getItem(position);
			
			frag.searchPresenter.loadSearchResults(suggestion,
			                                       frag.selectedSports,
			                                       frag.selectedTimeFilter,
			                                       frag.cbPreMatch.isChecked(),
			                                       frag.cbLive.isChecked(),
			                                       frag.cbSolsarix.isChecked());
			
			// Detach the watcher so setting the text does not request suggestions again.
			frag.etSearch.removeTextChangedListener(frag.searchTextWatcher);
			frag.etSearch.setText(suggestion);
			// Places the cursor at the end of the new text.
			frag.etSearch.setSelection(suggestion.length());
			frag.etSearch.addTextChangedListener(frag.searchTextWatcher);
			
			// Clears the list after the search request, as the keyboard search action also does.
			frag.clearSuggestions();
		}
	}
}
