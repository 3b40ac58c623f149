/*
 * Calls presenter.showLoading(true, false, false) on subscribe of the favorites request.
 * RefreshOddsOnStartAction later passes false in the first position.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class ShowOddsLoadingAction implements Action0 {
    public final JalveDorPresenter presenter;

    public ShowOddsLoadingAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLoading(true, false, false);
    }
}
