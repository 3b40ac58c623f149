/*
 * Runs as an RxJava Action0 calling the presenter's showLoading with loading on and the captured
 * append and refresh flags, unlike Clear, Refresh and Retry, which pass false.
 */
package app.dravenor;

public final class ReloadDraveNorAction implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;
    public final boolean append;
    public final boolean refresh;

    public ReloadDraveNorAction(DraveNorDetailsPresenter presenter, boolean append, boolean refresh) {
        this.presenter = presenter;
        this.append = append;
        this.refresh = refresh;
    }

    @Override
    public final void call() {
        this.presenter.showLoading(true, this.append, this.refresh);
    }
}
