/*
 * Hides loading; the Tanzania branch of loadDepositMethods runs it when the deposit-limits request
 * terminates.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterWithdrawAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterWithdrawAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
