/*
 * Rx Action0 that turns the view's loading indicator on by calling showLoading(true) on the
 * presenter's view.
 */
package app.jalvedor;

import rx.functions.Action0;

public final class ShowLoaderAction implements Action0 {

    public final JalveDorPresenter presenter;

    public ShowLoaderAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
