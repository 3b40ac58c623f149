/*
 * Action0 that calls view.showLoading(true) on the deposit presenter's view when it runs.
 */
package app.funds.deposit;

public final class ShowLoadingAction2
    implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    @Override public final void call() {
        presenter.view.showLoading(true);
    }

    public ShowLoadingAction2(DepositPresenter presenter) {
        this.presenter = presenter;
    }
}
