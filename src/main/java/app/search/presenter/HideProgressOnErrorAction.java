/*
 * Rx action that turns the view's loading indicator off; SearchSuggestionsTask runs it when the
 * suggestions request terminates.
 */
package app.search.presenter;

public final class HideProgressOnErrorAction implements rx.functions.Action0 {
    public final SearchPresenter presenter;

    public HideProgressOnErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final void call() {
        presenter.view.showLoading(false);
    }
}
