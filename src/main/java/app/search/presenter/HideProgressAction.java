/*
 * Rx action that turns the view's loading indicator off; loadSearchResults runs it when the search
 * response terminates.
 */
package app.search.presenter;

public final class HideProgressAction implements rx.functions.Action0 {
    public final SearchPresenter presenter;

    public HideProgressAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final void call() {
        presenter.view.showLoading(false);
    }
}
