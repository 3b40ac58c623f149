package app.settings.presenter;

/**
 * shows the loading indicator of the settings view
 */
public final class ShowLoadingAltAction implements rx.functions.Action0 {
    public final SettingsPresenter presenter;

    public ShowLoadingAltAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same effect as ShowLoadingAction; no view is stored here, only the presenter.
     */
    @Override
    public final void call() {
        presenter.viewState.showLoading(true);
    }
}
