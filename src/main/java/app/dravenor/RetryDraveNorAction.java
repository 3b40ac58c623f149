/*
 * Captures a presenter plus append and refresh flags, and on call() passes them to showLoading
 * with the loading flag false, matching ClearDraveNorAction and RefreshDraveNorAction.
 */
package app.dravenor;

public final class RetryDraveNorAction implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;
    public final boolean append;
    public final boolean refresh;

    public RetryDraveNorAction(DraveNorDetailsPresenter presenter, boolean append, boolean refresh) {
        this.presenter = presenter;
        this.append = append;
        this.refresh = refresh;
    }

    @Override
    public final void call() {
        this.presenter.showLoading(false, this.append, this.refresh);
    }
}
