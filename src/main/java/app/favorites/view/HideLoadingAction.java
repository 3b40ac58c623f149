/*
 * Action0 that FavoritesPresenter attaches through doOnTerminate. call() passes false, plus the
 * stored isSilent and isRefresh, to presenter.showLoading.
 */
package app.favorites.view;

public final class HideLoadingAction implements rx.functions.Action0 {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isRefresh;

    public HideLoadingAction(FavoritesPresenter presenter, boolean isSilent, boolean isRefresh) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isRefresh = isRefresh;
    }

    @Override
    public void call() {
        presenter.showLoading(false, isSilent, isRefresh);
    }
}
