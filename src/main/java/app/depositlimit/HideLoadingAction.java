/*
 * Hides the loading indicator on the presenter's view; DepositLimitPresenter passes it to
 * doOnTerminate, so it runs after either success or error.
 */
package app.depositlimit;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {
    public final DepositLimitPresenter presenter;

    public HideLoadingAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
