/*
 * An Rx Action0 that turns the loading indicator on, by calling showLoading(true) on the
 * presenter's view each time it is invoked.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingStartAction implements Action0 {
    public final app.funds.deposit.DepositPresenter presenter;

    public ShowLoadingStartAction(app.funds.deposit.DepositPresenter mPresenter) {
        presenter = mPresenter;
    }

    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
