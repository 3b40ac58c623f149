/*
 * RxJava callback that switches on the loading indicator of the MatchesPresenter's view whenever
 * it is invoked.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class ShowWidgetSpinnerAction implements Action0 {
    public final MatchesPresenter loader;

    public ShowWidgetSpinnerAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(true);
    }
}
