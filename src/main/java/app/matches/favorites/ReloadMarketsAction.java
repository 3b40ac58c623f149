/*
 * Action run when a favourite-matches request terminates. It ends loading via showLoading and
 * passes both stored flags through in order, the counterpart of RefreshMatchesAction.
 */
package app.matches.favorites;

public final class ReloadMarketsAction implements rx.functions.Action0 {
    public final MatchesPresenter presenter;
    public final boolean showProgress;
    public final boolean notifyUser;

    public ReloadMarketsAction(MatchesPresenter presenter, boolean showProgress, boolean notifyUser) {
        this.presenter = presenter;
        this.showProgress = showProgress;
        this.notifyUser = notifyUser;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, showProgress, notifyUser);
    }
}
