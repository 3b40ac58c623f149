/*
 * An RxJava callback that loadDraveNor runs from doOnTerminate. It calls the presenter's
 * showLoading(false, refresh, fromCache) after both success and error, with the flags given when
 * the request was built.
 */
package app.dravenor.presenter;

import rx.functions.Action0;

public final class LoadHistoryAction implements Action0 {
    public final CasinoDraveNorPresenter presenter;
    public final boolean refresh;
    public final boolean fromCache;

    public LoadHistoryAction(CasinoDraveNorPresenter presenter, boolean refresh, boolean fromCache) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.fromCache = fromCache;
    }

    @Override public void call() {
        presenter.showLoading(false, refresh, fromCache);
    }
}
