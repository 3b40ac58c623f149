/*
 * On the keyboard search action, hides the keyboard and asks searchPresenter for results. It
 * passes the typed text, the selected sports and time filter, and the pre-match, live and solsarix
 * checkbox states, then clears pending suggestions.
 */
package app.market.odds.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import app.util.view.ViewUtils;

/**
 * This listener is called when a user taps on the 'Search' button via the keyboard. A search
 * query should then be fired.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final GlobalSearchFragment frag;
	
	public SearchEditorActionListener(GlobalSearchFragment frag) {
		this.frag = frag;
	}
	
	@Override
	public final boolean onEditorAction(TextView textView, final int actionId, KeyEvent keyEvent) {
		// Other actions return false so the text view keeps its default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			ViewUtils.hideKeyboard(frag.parentLayout);
			
			frag.searchPresenter.loadSearchResults(frag.etSearch.getText().toString(),
			                                       frag.selectedSports,
			                                       frag.selectedTimeFilter,
			                                       frag.cbPreMatch.isChecked(),
			                                       frag.cbLive.isChecked(),
			                                       frag.cbSolsarix.isChecked());
			// Once a full search starts, suggestions for the typed text are no longer wanted.
			frag.clearSuggestions();
			// True marks the action as consumed.
			return true;
		}
		return false;
	}
}
