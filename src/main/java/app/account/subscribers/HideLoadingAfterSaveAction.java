package app.account.subscribers;

/**
 * Turns the presenter's loading indicator off.
 */
public final class HideLoadingAfterSaveAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingAfterSaveAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
