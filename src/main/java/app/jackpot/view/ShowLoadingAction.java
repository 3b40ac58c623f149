/*
 * Rx callback run when a matches request is subscribed. It turns on the JackpotMatchesPresenter
 * loading state, passing that request's page and replace flags.
 */
package app.jackpot.view;

public final class ShowLoadingAction implements rx.functions.Action0 {
    public final JackpotMatchesPresenter presenter;
    public final boolean firstPage;
    public final boolean replace;

    public ShowLoadingAction(JackpotMatchesPresenter presenter, boolean firstPage, boolean replace) {
        this.presenter = presenter;
        this.firstPage = firstPage;
        this.replace = replace;
    }

    @Override
    public void call() {
        this.presenter.showLoading(true, this.firstPage, this.replace);
    }
}
