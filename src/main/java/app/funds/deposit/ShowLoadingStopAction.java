/*
 * An Rx Action0 that hides the loading indicator by calling showLoading(false) on the presenter's
 * view.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingStopAction implements Action0 {
    public final DepositPresenter presenter;

    public ShowLoadingStopAction(DepositPresenter mPresenter) {
        this.presenter = mPresenter;
    }

    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
