/*
 * Rx action that turns the view's loading indicator on; SearchSuggestionsTask runs it when the
 * suggestions request is subscribed.
 */
package app.search.presenter;

public final class ShowProgressAction implements rx.functions.Action0 {
    public final SearchPresenter presenter;

    public ShowProgressAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final void call() {
        presenter.view.showLoading(true);
    }
}
