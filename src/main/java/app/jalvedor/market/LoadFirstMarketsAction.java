/*
 * RxJava callback that calls the MatchesPresenter's showLoading with loading on and its other two
 * flags off.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class LoadFirstMarketsAction implements Action0 {
    public final MatchesPresenter loader;

    public LoadFirstMarketsAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.showLoading(true, false, false);
    }
}
