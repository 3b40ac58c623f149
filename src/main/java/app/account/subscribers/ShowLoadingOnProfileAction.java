/*
 * Shows the loading indicator. The constructor attaches it on subscribe of the JP2020 summary
 * request.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class ShowLoadingOnProfileAction implements Action0 {
    public final JalveDorPresenter presenter;

    public ShowLoadingOnProfileAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(true);
    }
}
