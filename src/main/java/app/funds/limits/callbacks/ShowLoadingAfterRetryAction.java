/*
 * Shows loading; the South Africa branch of loadDepositMethods runs it on subscribe to the cash-in
 * limitations request.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterRetryAction implements Action0 {
    public final FundsPresenter presenter;

    public ShowLoadingAfterRetryAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
