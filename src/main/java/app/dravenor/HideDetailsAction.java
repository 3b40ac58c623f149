/*
 * Rx start or end callback that tells the presenter to stop showing loading, passing on the
 * trackOpen and refresh flags given at construction.
 */
package app.dravenor;

public final class HideDetailsAction implements rx.functions.Action0 {
    public final DraveNorPresenter presenter;
    public final boolean trackOpen;
    public final boolean refresh;

    @Override
    public final void call() {
        presenter.showLoading(false, trackOpen, refresh);
    }

    public HideDetailsAction(DraveNorPresenter presenter, boolean trackOpen, boolean refresh) {
        this.presenter = presenter;
        this.trackOpen = trackOpen;
        this.refresh = refresh;
    }
}
