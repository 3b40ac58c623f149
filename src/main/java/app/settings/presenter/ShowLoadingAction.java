package app.settings.presenter;

/**
 * shows the loading indicator of the settings view
 */
public final class ShowLoadingAction implements rx.functions.Action0 {
    public final SettingsPresenter presenter;

    public ShowLoadingAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads presenter.viewState at call time and turns the loading indicator on.
     */
    @Override
    public final void call() {
        presenter.viewState.showLoading(true);
    }
}
