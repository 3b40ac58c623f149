/*
 * loadLeagues installs this through doOnTerminate, so once the request completes or fails it calls
 * presenter.showLoading with false and both stored flags.
 */
package app.fentalor.leagues;

public final class LeaguesFailureAction implements rx.functions.Action0 {
    public final LeaguesPresenter presenter;
    public final boolean showIndicator;
    public final boolean showError;

    public LeaguesFailureAction(LeaguesPresenter presenter, boolean showIndicator, boolean showError) {
        this.presenter = presenter;
        this.showIndicator = showIndicator;
        this.showError = showError;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, showIndicator, showError);
    }
}
