package app.esports.widget;

/**
 * Shows the loader, with the same effect as ShowLoadingOnStart.
 */
public final class ShowLoadingOnSubscribe implements m.s.a {
    public final ESportsPresenter presenter;

    public ShowLoadingOnSubscribe(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((ESportsView) presenter.d).showLoading(true);
    }
}
