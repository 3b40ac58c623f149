package app.account.subscribers;

/**
 * Turns the presenter's loading indicator off.
 */
public final class HideLoadingOnBalanceAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingOnBalanceAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
