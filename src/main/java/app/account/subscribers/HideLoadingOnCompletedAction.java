package app.account.subscribers;

/**
 * Turns the presenter's loading indicator off when its chain completes.
 */
public final class HideLoadingOnCompletedAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingOnCompletedAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
