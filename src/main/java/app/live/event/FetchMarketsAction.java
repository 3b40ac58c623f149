/*
 * Rx action given to doOnTerminate in loadMarkets. When the market request completes or fails, it
 * calls showLoading with false first, then the stored loader and reload flags.
 */
package app.live.event;

import rx.functions.Action0;

public final class FetchMarketsAction implements Action0 {

    public final LiveEventPresenter presenter;
    public final boolean showLoader;
    public final boolean forceReload;

    public FetchMarketsAction(LiveEventPresenter presenter, boolean showLoader, boolean forceReload) {
        this.presenter = presenter;
        this.showLoader = showLoader;
        this.forceReload = forceReload;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, showLoader, forceReload);
    }

}
