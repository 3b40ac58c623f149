package app.account.subscribers;

/**
 * The counterpart of ShowOddsLoadingAction; passes false as the first flag.
 */
public final class RefreshOddsOnStartAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public RefreshOddsOnStartAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLoading(false, false, false);
    }
}
