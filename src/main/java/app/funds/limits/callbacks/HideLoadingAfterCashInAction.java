/*
 * An Action0 that calls presenter.view.showLoading(false) each time it runs; the view must be
 * non-null at that moment.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterCashInAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterCashInAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
