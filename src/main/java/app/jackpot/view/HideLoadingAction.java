/*
 * Rx callback run when a matches request terminates. It clears the JackpotMatchesPresenter loading
 * state, passing back the page and replace flags captured when that request began.
 */
package app.jackpot.view;

public final class HideLoadingAction implements rx.functions.Action0 {
    public final JackpotMatchesPresenter presenter;
    public final boolean firstPage;
    public final boolean replace;

    public HideLoadingAction(JackpotMatchesPresenter presenter, boolean firstPage, boolean replace) {
        this.presenter = presenter;
        this.firstPage = firstPage;
        this.replace = replace;
    }

    @Override
    public void call() {
        this.presenter.showLoading(false, this.firstPage, this.replace);
    }
}
