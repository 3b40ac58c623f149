package app.account.subscribers;

/**
 * Turns the presenter's loading indicator on.
 */
public final class ShowLoadingOnBalanceAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public ShowLoadingOnBalanceAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
