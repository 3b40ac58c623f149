package app.account.subscribers;

/**
 * Turns the presenter's loading indicator on.
 */
public final class ShowLoadingAfterSaveAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public ShowLoadingAfterSaveAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
