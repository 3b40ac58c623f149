/*
 * An Action0 that calls showLoading(true) on the presenter's view; it holds only the presenter
 * reference and nothing else.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterLoadAction implements Action0 {

    public final FundsPresenter presenter;

    public ShowLoadingAfterLoadAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
