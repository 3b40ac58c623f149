/*
 * Action attached with doOnTerminate to the pending-withdrawals request; it calls
 * setLoading(false, false, showError), carrying the subscriber's showError flag into the third
 * argument.
 */
package app.account.status;

public final class DormantDialogAction implements rx.functions.Action0 {
    public final FundsPresenter presenter;
    public final boolean showError;

    public DormantDialogAction(FundsPresenter fundsPresenter, boolean showError) {
        this.presenter = fundsPresenter;
        this.showError = showError;
    }

    @Override
    public final void call() {
        this.presenter.setLoading(false, false, this.showError);
    }
}
