/*
 * Action run when the favourites request is subscribed. It turns loading on via showLoading with
 * the second flag false and the stored progress flag.
 */
package app.matches.favorites;

public final class RefreshFavoritesAction implements rx.functions.Action0 {
    public final MatchesPresenter presenter;
    public final boolean showProgress;

    public RefreshFavoritesAction(MatchesPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        presenter.showLoading(true, false, showProgress);
    }
}
