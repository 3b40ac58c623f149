/*
 * loadLeagues installs this through doOnSubscribe, so when the request starts it calls
 * presenter.showLoading with true, the indicator flag and, in showError, the pull-to-refresh flag.
 */
package app.fentalor.leagues;

public final class LeaguesSuccessAction implements rx.functions.Action0 {
    public final LeaguesPresenter presenter;
    public final boolean showIndicator;
    public final boolean showError;

    public LeaguesSuccessAction(LeaguesPresenter presenter, boolean showIndicator, boolean showError) {
        this.presenter = presenter;
        this.showIndicator = showIndicator;
        this.showError = showError;
    }

    @Override
    public final void call() {
        presenter.showLoading(true, showIndicator, showError);
    }
}
