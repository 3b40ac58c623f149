/*
 * Calls presenter.showLoading(false, false, false). The favorites request runs it on terminate to
 * end the loading started by ShowOddsLoadingAction.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class RefreshOddsOnStartAction implements Action0 {
    public final JalveDorPresenter presenter;

    public RefreshOddsOnStartAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLoading(false, false, false);
    }
}
