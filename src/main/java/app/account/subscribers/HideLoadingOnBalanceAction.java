/*
 * Turns the view's loading indicator off on every call, without checking any presenter state or
 * flag.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class HideLoadingOnBalanceAction implements Action0 {
    public final JalveDorPresenter presenter;

    public HideLoadingOnBalanceAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
