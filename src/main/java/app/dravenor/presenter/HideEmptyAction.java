/*
 * An RxJava callback that hides the view's loading indicator by calling showLoading(false).
 */
package app.dravenor.presenter;

import rx.functions.Action0;

public final class HideEmptyAction implements Action0 {
    public final CasinoDraveNorPresenter presenter;

    public HideEmptyAction(CasinoDraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(false);
    }
}
