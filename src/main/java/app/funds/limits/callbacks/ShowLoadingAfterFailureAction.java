/*
 * Shows loading with showLoading(true) when called; the presenter must have a non-null view by
 * then.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterFailureAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterFailureAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {

        presenter.view.showLoading(true);

    }
}
