/*
 * Shows the presenter's loading indicator; DepositLimitPresenter attaches it through
 * doOnSubscribe, so it runs when the request is subscribed.
 */
package app.depositlimit;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
    public final DepositLimitPresenter presenter;

    public ShowLoadingAction(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
