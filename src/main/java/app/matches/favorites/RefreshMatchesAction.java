/*
 * Action run when a favourite-matches request is subscribed. It turns loading on via showLoading
 * and passes both stored flags through in order; FavoriteTeamsSubscriber supplies false and its
 * refresh flag.
 */
package app.matches.favorites;

public final class RefreshMatchesAction implements rx.functions.Action0 {
    public final MatchesPresenter presenter;
    public final boolean showLoader;
    public final boolean notifyUser;

    public RefreshMatchesAction(MatchesPresenter presenter, boolean showLoader, boolean notifyUser) {
        this.presenter = presenter;
        this.showLoader = showLoader;
        this.notifyUser = notifyUser;
    }

    @Override
    public final void call() {
        presenter.showLoading(true, showLoader, notifyUser);
    }
}
