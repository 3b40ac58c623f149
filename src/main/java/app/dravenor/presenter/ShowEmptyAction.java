/*
 * An RxJava callback that shows the view's loading indicator by calling showLoading(true).
 */
package app.dravenor.presenter;

import rx.functions.Action0;

public final class ShowEmptyAction implements Action0 {
    public final CasinoDraveNorPresenter presenter;

    public ShowEmptyAction(CasinoDraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(true);
    }
}
