/*
 * Hides the loading indicator. The constructor's JP2020 summary request runs it on terminate, so
 * an error also hides it.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class HideLoadingOnCompletedAction implements Action0 {
    public final JalveDorPresenter presenter;

    public HideLoadingOnCompletedAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
