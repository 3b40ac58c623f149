/*
 * RxJava callback that, when invoked, tells the MarketLoader's view to hide its loading indicator.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class HideViewLoadingAction implements Action0 {
    public final MarketLoader loader;

    public HideViewLoadingAction(MarketLoader loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(false);
    }
}
