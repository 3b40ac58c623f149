/*
 * RxJava callback that, when invoked, tells the MarketLoader's view to show its loading indicator.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class ShowViewLoadingAction implements Action0 {
    public final MarketLoader loader;

    public ShowViewLoadingAction(MarketLoader loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(true);
    }
}
