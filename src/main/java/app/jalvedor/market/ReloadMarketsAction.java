/*
 * Switches the loader's loading state off; loadMarkets attaches it with doOnTerminate, so it runs
 * after success or error.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class ReloadMarketsAction implements Action0 {
    public final MarketLoader loader;
    /**
     * Receives loadMarkets' firstPage argument and passes it as showLoading's second flag.
     */
    public final boolean ignoreEmpty;
    public final boolean fromCache;

    public ReloadMarketsAction(MarketLoader loader, boolean ignoreEmpty, boolean fromCache) {
        this.loader = loader;
        this.ignoreEmpty = ignoreEmpty;
        this.fromCache = fromCache;
    }

    @Override public final void call() {
        loader.showLoading(false, ignoreEmpty, fromCache);
    }
}
