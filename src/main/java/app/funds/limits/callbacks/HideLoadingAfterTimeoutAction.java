/*
 * Hides loading; FundsPresenter's Kenya branch runs it when the deposit-limits request terminates,
 * on success or on error.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterTimeoutAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterTimeoutAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
