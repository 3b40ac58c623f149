/*
 * Shows loading; the IoM branch of loadDepositMethods runs it when the deposit payments request is
 * subscribed.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterTimeoutAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterTimeoutAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
