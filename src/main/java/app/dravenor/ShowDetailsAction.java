package app.dravenor;

/**
 * Rx callback that tells the presenter to show loading, passing on the trackOpen and refresh flags
 * given at construction.
 */
public final class ShowDetailsAction implements rx.functions.Action0 {
    public final DraveNorPresenter presenter;
    public final boolean trackOpen;
    public final boolean refresh;

    @Override
    public final void call() {
        presenter.showLoading(true, trackOpen, refresh);
    }

    public ShowDetailsAction(DraveNorPresenter presenter, boolean trackOpen, boolean refresh) {
        this.presenter = presenter;
        this.trackOpen = trackOpen;
        this.refresh = refresh;
    }
}
