package app.jalvedor.odds;

/**
 * Turns the loading state on on the presenter's view, which must implement JalveDorView.
 */
public final class ShowLoadingAction implements rx.functions.Action0 {
    public final JalveDorPresenter presenter;

    public ShowLoadingAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
