package app.jalvedor.odds;

/**
 * Turns the loading state off on the presenter's view, which must implement JalveDorView.
 */
public final class HideLoadingAction implements rx.functions.Action0 {
    public final JalveDorPresenter presenter;

    public HideLoadingAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
