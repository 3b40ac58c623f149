/*
 * Action0 with the same body as ShowLoadingAction. Its isRefresh fills the same showLoading
 * argument that the subscribers fill with isReplace.
 */
package app.favorites.view;

public final class ShowRefreshingAction implements rx.functions.Action0 {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isRefresh;

    public ShowRefreshingAction(FavoritesPresenter presenter, boolean isSilent, boolean isRefresh) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isRefresh = isRefresh;
    }

    @Override
    public void call() {
        presenter.showLoading(true, isSilent, isRefresh);
    }
}
