/*
 * Rx action that turns the view's loading indicator on; loadSearchResults runs it when the search
 * request is subscribed.
 */
package app.search.presenter;

public final class ShowProgressOnStartAction implements rx.functions.Action0 {
    public final SearchPresenter presenter;

    public ShowProgressOnStartAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final void call() {
        presenter.view.showLoading(true);
    }
}
