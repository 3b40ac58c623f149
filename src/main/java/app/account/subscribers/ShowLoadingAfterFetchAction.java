package app.account.subscribers;

/**
 * Turns the presenter's loading indicator on.
 */
public final class ShowLoadingAfterFetchAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public ShowLoadingAfterFetchAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
