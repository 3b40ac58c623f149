/*
 * An RxJava callback that loadDraveNor runs from doOnSubscribe. It calls showLoading(true,
 * refresh, fromCache) before the history request starts, with the flags given when the request was
 * built.
 */
package app.dravenor.presenter;

import rx.functions.Action0;

public final class ReloadHistoryAction implements Action0 {
    public final CasinoDraveNorPresenter presenter;
    public final boolean refresh;
    public final boolean fromCache;

    public ReloadHistoryAction(CasinoDraveNorPresenter presenter, boolean refresh, boolean fromCache) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.fromCache = fromCache;
    }

    @Override public void call() {
        presenter.showLoading(true, refresh, fromCache);
    }
}
