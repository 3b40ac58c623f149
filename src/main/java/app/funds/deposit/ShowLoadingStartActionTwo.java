/*
 * An Rx Action0 whose call switches the presenter view's loading indicator on, by passing true to
 * showLoading.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingStartActionTwo implements Action0 {
    public final app.funds.deposit.DepositPresenter presenter;

    public ShowLoadingStartActionTwo(app.funds.deposit.DepositPresenter mPresenter) {
        this.presenter = mPresenter;
    }

    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
