/*
 * An Rx Action0 that, on every call, sets the presenter view's loading state to true, the same as
 * the other start actions.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingStartActionThree implements Action0 {
    public final DepositPresenter presenter;

    public ShowLoadingStartActionThree(DepositPresenter mPresenter) {
        this.presenter = mPresenter;
    }

    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
