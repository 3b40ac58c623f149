/*
 * Hides loading with showLoading(false). The IoM branch registers it with doOnTerminate, so it
 * also runs after successful completion.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterErrorAction implements Action0 {

    public final FundsPresenter presenter;

    public HideLoadingAfterErrorAction(FundsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
