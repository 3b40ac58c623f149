/*
 * Rx Action0 that hides the loading indicator by calling showLoading(false) on the presenter's
 * view.
 */
package app.jalvedor;

import rx.functions.Action0;

public final class HideLoaderAction implements Action0 {

    public final JalveDorPresenter presenter;

    public HideLoaderAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
