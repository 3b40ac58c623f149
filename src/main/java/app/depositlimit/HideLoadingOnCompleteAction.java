/*
 * Calls showLoading(false) on the presenter's view each time it runs, the same call
 * HideLoadingAction makes.
 */
package app.depositlimit;

import rx.functions.Action0;

public final class HideLoadingOnCompleteAction implements Action0 {
    public final DepositLimitPresenter presenter;

    public HideLoadingOnCompleteAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
