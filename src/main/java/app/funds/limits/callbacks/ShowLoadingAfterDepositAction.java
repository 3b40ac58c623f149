/*
 * An Action0 that turns the presenter view's loading indicator on; presenter.view is read when
 * call() runs, not at construction.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterDepositAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterDepositAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
