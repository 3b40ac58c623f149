package app.settings.presenter;

/**
 * hides the loading indicator of the settings view
 */
public final class DismissLoadingAction implements rx.functions.Action0 {
    public final SettingsPresenter presenter;

    public DismissLoadingAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads presenter.viewState at call time, then hides the loading indicator.
     */
    @Override
    public final void call() {
        presenter.viewState.showLoading(false);
    }
}
