/*
 * An Rx no-argument action that, each time it is called, calls the presenter's three-flag
 * showLoading with every flag false.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ResetDepositStateAction implements Action0 {
    public final DepositPresenter presenter;

    public ResetDepositStateAction(DepositPresenter mPresenter) {
        this.presenter = mPresenter;
    }

    public final void call() {
        this.presenter.showLoading(false, false, false);
    }
}
