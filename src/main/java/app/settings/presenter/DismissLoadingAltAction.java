package app.settings.presenter;

/**
 * hides the loading indicator of the settings view
 */
public final class DismissLoadingAltAction implements rx.functions.Action0 {
    public final SettingsPresenter presenter;

    public DismissLoadingAltAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same effect as DismissLoadingAction; viewState is read when call runs, not stored.
     */
    @Override
    public final void call() {
        presenter.viewState.showLoading(false);
    }
}
