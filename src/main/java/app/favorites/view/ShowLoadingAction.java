/*
 * Action0 that FavoritesPresenter attaches through doOnSubscribe, so call() runs when the fetch is
 * subscribed. It passes true, plus the stored isSilent and isRefresh, to presenter.showLoading.
 */
package app.favorites.view;

public final class ShowLoadingAction implements rx.functions.Action0 {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isRefresh;

    public ShowLoadingAction(FavoritesPresenter presenter, boolean isSilent, boolean isRefresh) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isRefresh = isRefresh;
    }

    @Override
    public void call() {
        presenter.showLoading(true, isSilent, isRefresh);
    }
}
