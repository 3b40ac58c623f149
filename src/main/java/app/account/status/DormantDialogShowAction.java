/*
 * Action attached with doOnSubscribe to the pending-withdrawals request; it calls setLoading(true,
 * false, showError), so loading starts with the caller's showError flag as the third argument.
 */
package app.account.status;

public final class DormantDialogShowAction implements rx.functions.Action0 {
    public final FundsPresenter presenter;
    public final boolean showError;

    public DormantDialogShowAction(FundsPresenter fundsPresenter, boolean showError) {
        this.presenter = fundsPresenter;
        this.showError = showError;
    }

    @Override
    public final void call() {
        this.presenter.setLoading(true, false, this.showError);
    }
}
