package app.account.subscribers;

/**
 * Calls the presenter's three-flag showLoading with true first.
 */
public final class ShowOddsLoadingAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public ShowOddsLoadingAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLoading(true, false, false);
    }
}
