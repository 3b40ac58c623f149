/*
 * Hides the presenter's loading indicator when called, using the same showLoading(false) call as
 * HideLoadingAction.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterDepositAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterDepositAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
