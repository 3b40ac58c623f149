/*
 * Action0 with the same body as HideLoadingAction: call() hands false, plus the stored isSilent
 * and isRefresh, to presenter.showLoading.
 */
package app.favorites.view;

public final class HideRefreshingAction implements rx.functions.Action0 {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isRefresh;

    public HideRefreshingAction(FavoritesPresenter presenter, boolean isSilent, boolean isRefresh) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isRefresh = isRefresh;
    }

    @Override
    public void call() {
        presenter.showLoading(false, isSilent, isRefresh);
    }
}
