/*
 * Action run when the team-match request terminates, by success or error. It calls showLoading
 * with loading off, the second flag false and the stored progress flag.
 */
package app.matches.favorites;

public final class FinishLoadAction implements rx.functions.Action0 {

    public final MatchesPresenter presenter;
    public final boolean showProgress;

    public FinishLoadAction(MatchesPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, false, showProgress);
    }
}
