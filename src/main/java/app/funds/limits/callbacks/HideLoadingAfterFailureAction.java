/*
 * An Action0 that turns the loading indicator off; it holds the presenter and reads presenter.view
 * only when call() runs.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterFailureAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterFailureAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {

        presenter.view.showLoading(false);

    }
}
