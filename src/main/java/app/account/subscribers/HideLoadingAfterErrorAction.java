package app.account.subscribers;

/**
 * Turns the presenter's loading indicator off.
 */
public final class HideLoadingAfterErrorAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingAfterErrorAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
