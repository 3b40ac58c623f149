/*
 * Turns the view's loading state off when the presenter's profile request terminates, on success
 * or error.
 */
package app.account.alert;

public final class HideLoadingAction implements rx.functions.Action0 {
    public final CasinoWidgetPresenter presenter;

    public HideLoadingAction(CasinoWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
