/*
 * Shows the loading indicator when updateFreeJackpot's profile request is subscribed.
 * HideLoadingOnClickAction turns it off again.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class ShowLoadingOnClickAction implements Action0 {
    public final JalveDorPresenter presenter;

    public ShowLoadingOnClickAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
