/*
 * Turns the view's loading state on when the presenter's profile request is subscribed to.
 */
package app.account.alert;

public final class ShowLoadingAction implements rx.functions.Action0 {
     public final CasinoWidgetPresenter presenter;

    public ShowLoadingAction(CasinoWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }

}
