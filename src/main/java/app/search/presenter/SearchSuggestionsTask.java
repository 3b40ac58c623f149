/*
 * Timer task that requests suggestions for one query and shows them through
 * SearchSuggestionsSubscriber, with loading shown on subscribe and hidden on termination.
 */
package app.search.presenter;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import java.util.TimerTask;

public class SearchSuggestionsTask extends TimerTask {

    public final SearchPresenter presenter;
    public final String query;

    public SearchSuggestionsTask(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void run() {
        // The subscription replaces presenter.searchSubscription, the same field loadSearchResults
        // writes, so the field holds whichever request started last.
        presenter.searchSubscription = presenter.searchService.globalSearchApi
                .searchSuggestions(ApiVersionDetector.getApiVersion(), query)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowProgressAction(presenter))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new HideProgressOnErrorAction(presenter))
                .subscribe(new SearchSuggestionsSubscriber(presenter, query));
    }
}
