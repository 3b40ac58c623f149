/*
 * RxJava callback that shows the loading indicator on the MatchesPresenter's view each time it is
 * called.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class ShowWidgetProgressAction implements Action0 {
    public final MatchesPresenter loader;

    public ShowWidgetProgressAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(true);
    }
}
