/*
 * An Action0 that hides the loading indicator through presenter.view.showLoading(false);
 * FundsPresenter's South Africa branch runs it on termination.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
