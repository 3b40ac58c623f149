/*
 * RxJava callback that calls the MatchesPresenter's showLoading with all three flags false,
 * switching loading off.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class ResetMarketsLoadAction implements Action0 {
    public final MatchesPresenter loader;

    public ResetMarketsLoadAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.showLoading(false, false, false);
    }
}
