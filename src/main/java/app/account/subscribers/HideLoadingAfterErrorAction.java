/*
 * Hides the view's loading indicator. fetchProfile attaches it on terminate, so it runs after
 * either completion or error.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class HideLoadingAfterErrorAction implements Action0 {
    public final JalveDorPresenter presenter;

    public HideLoadingAfterErrorAction(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading(false);
    }
}
