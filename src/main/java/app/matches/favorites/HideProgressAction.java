/*
 * Action run when the favourites request terminates. It ends loading via showLoading with the
 * second flag false and passes the stored progress flag through.
 */
package app.matches.favorites;

public final class HideProgressAction implements rx.functions.Action0 {
    public final MatchesPresenter presenter;
    public final boolean showProgress;

    public HideProgressAction(MatchesPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, false, showProgress);
    }
}
