/*
 * RxJava callback that switches off the loading indicator of the MatchesPresenter's view whenever
 * it is invoked.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class HideWidgetSpinnerAction implements Action0 {
    public final MatchesPresenter loader;

    public HideWidgetSpinnerAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(false);
    }
}
