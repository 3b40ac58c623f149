package app.account.subscribers;

/**
 * Runnable hook that turns the presenter's loading indicator off.
 */
public final class HideLoadingOnClickAction implements m.s.a {
    public final JalveDorPresenter presenter;

    public HideLoadingOnClickAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
