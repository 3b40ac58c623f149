/*
 * Switches the loader's loading state on; loadMarkets attaches it with doOnSubscribe, so it runs
 * when the markets request is subscribed.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class RefreshMarketsAction implements Action0 {
    public final MarketLoader loader;
    /**
     * Receives loadMarkets' firstPage argument and passes it as showLoading's second flag.
     */
    public final boolean ignoreEmpty;
    public final boolean fromCache;

    public RefreshMarketsAction(MarketLoader loader, boolean ignoreEmpty, boolean fromCache) {
        this.loader = loader;
        this.ignoreEmpty = ignoreEmpty;
        this.fromCache = fromCache;
    }

    @Override public final void call() {
        loader.showLoading(true, ignoreEmpty, fromCache);
    }
}
