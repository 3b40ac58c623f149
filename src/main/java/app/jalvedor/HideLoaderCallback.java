/*
 * Rx Action0 whose call turns the view's loading indicator off through
 * presenter.view.showLoading(false).
 */
package app.jalvedor;

import rx.functions.Action0;

public final class HideLoaderCallback implements Action0 {

    public final JalveDorPresenter presenter;

    public HideLoaderCallback(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
