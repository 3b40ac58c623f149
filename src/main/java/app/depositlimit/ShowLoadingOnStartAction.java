/*
 * Calls showLoading(true) on the presenter's view each time it runs, the same call
 * ShowLoadingAction makes.
 */
package app.depositlimit;

import rx.functions.Action0;

public final class ShowLoadingOnStartAction implements Action0 {
    public final DepositLimitPresenter presenter;

    public ShowLoadingOnStartAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
