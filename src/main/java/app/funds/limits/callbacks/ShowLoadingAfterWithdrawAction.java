/*
 * Shows loading; the Tanzania branch of loadDepositMethods runs it when subscribing to the
 * deposit-limits request, before any result.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterWithdrawAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterWithdrawAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
