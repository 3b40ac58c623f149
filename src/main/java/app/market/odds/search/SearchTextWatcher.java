/*
 * Watches the search box, requests suggestions 500 ms after typing pauses, and toggles the clear
 * icon. From three characters on, each change cancels the pending timer and any live search
 * subscription before scheduling a new SearchSuggestionsTask, so only the last text in a burst is
 * queried. Shorter text clears the suggestions instead.
 */
package app.market.odds.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import app.search.presenter.SearchPresenter;
import app.search.presenter.SearchSuggestionsTask;

import java.util.Timer;

import rx.Subscription;

public class SearchTextWatcher implements TextWatcher {
	public final GlobalSearchFragment fragment;
	
	public SearchTextWatcher(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Three characters or more: typing "ars" and then "arse" within 500 ms queries only
		// "arse".
		if (s.length() > 2) {
			SearchPresenter presenter = fragment.searchPresenter;
			String query = s.toString();
			if (!query.isEmpty()) {
				// Cancel the previous timer before scheduling a new suggestions request.
				if (presenter.refreshTimer != null) {
					// Unsubscribing stops an in-flight request for older text from delivering late
					// suggestions.
					Subscription subscription = presenter.searchSubscription;
					if (subscription != null && !subscription.isUnsubscribed()) {
						presenter.searchSubscription.unsubscribe();
					}
					// Cancelling the old Timer discards its scheduled task and ends its thread; a
					// new Timer is then needed because a cancelled one cannot schedule again.
					presenter.refreshTimer.cancel();
				}
				presenter.refreshTimer = new Timer();
				presenter.refreshTimer.schedule(new SearchSuggestionsTask(presenter, query), 500L);
			}
		} else {
			// Zero to two characters drop any shown suggestions rather than querying.
			fragment.clearSuggestions();
		}
		// The clear icon is shown for any non-empty text, including one or two characters.
		if (s.length() == 0) {
			fragment.imgClose.setVisibility(View.GONE);
		} else {
			fragment.imgClose.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}
}
