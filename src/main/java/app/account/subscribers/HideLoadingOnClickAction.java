/*
 * Hides the loading indicator. updateFreeJackpot attaches it on terminate of the profile request,
 * so it runs after completion or error.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class HideLoadingOnClickAction implements Action0 {
    public final JalveDorPresenter presenter;

    public HideLoadingOnClickAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
