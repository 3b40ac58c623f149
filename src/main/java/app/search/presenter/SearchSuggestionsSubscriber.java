/*
 * Passes each suggestion list from the search API to the view, together with the query that
 * produced it; errors go to presenter.handleError.
 */
package app.search.presenter;

import java.util.List;

import rx.Subscriber;

public class SearchSuggestionsSubscriber extends Subscriber {

    public final SearchPresenter presenter;
    public final String query;

    public SearchSuggestionsSubscriber(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;

        // A null list is ignored.
        if (list != null)
            presenter.view.setSuggestions(list, query);
    }
}
