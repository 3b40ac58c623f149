/*
 * Shows loading; FundsPresenter's Kenya branch runs it on subscribe to the deposit-limits request,
 * before any result arrives.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterCashInAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterCashInAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
