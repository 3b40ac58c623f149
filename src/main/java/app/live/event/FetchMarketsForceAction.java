/*
 * Rx action given to doOnSubscribe in loadMarkets. As the market request starts, it calls
 * showLoading with true first, then the stored loader and reload flags.
 */
package app.live.event;

import rx.functions.Action0;

public final class FetchMarketsForceAction implements Action0 {

    public final LiveEventPresenter presenter;
    public final boolean showLoader;
    public final boolean forceReload;

    public FetchMarketsForceAction(LiveEventPresenter presenter, boolean showLoader, boolean forceReload) {
        this.presenter = presenter;
        this.showLoader = showLoader;
        this.forceReload = forceReload;
    }

    @Override
    public final void call() {
        presenter.showLoading(true, showLoader, forceReload);
    }

}
