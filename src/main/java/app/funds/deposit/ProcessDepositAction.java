/*
 * Calls the deposit presenter's showLoading with true and false, plus a third flag fixed at
 * construction, so one class serves both third-argument values.
 */
package app.funds.deposit;

public final class ProcessDepositAction
    implements rx.functions.Action0 {
    public final DepositPresenter presenter;
    public final boolean showLoading;

    @Override public final void call() {
        presenter.showLoading(true, false, showLoading);
    }

    public ProcessDepositAction(DepositPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }
}
