package app.jalvedor.odds;

/**
 * Turns the loading state off on the presenter's view, which must implement JalveDorView.
 */
public final class HideLoadingAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((JalveDorView) this.presenter.view).showLoading(false);
    }
}
