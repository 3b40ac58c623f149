/*
 * An Action0 that shows the loading indicator through presenter.view.showLoading(true) each time
 * it is called.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
    public final FundsPresenter presenter;

    public ShowLoadingAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
