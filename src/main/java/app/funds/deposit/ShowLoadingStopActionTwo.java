/*
 * An Rx Action0 that, each time it runs, turns the presenter view's loading state off by passing
 * false.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingStopActionTwo implements Action0 {
    public final DepositPresenter presenter;

    public ShowLoadingStopActionTwo(DepositPresenter mPresenter) {
        this.presenter = mPresenter;
    }

    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
