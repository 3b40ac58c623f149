/*
 * Action0 that calls view.showLoading(false) on the deposit presenter's view when it runs.
 */
package app.funds.deposit;

public final class HideProgressAction3
    implements rx.functions.Action0 {
    public final DepositPresenter presenter;

    @Override public final void call() {
        presenter.view.showLoading(false);
    }

    public HideProgressAction3(DepositPresenter presenter) {
        this.presenter = presenter;
    }
}
