/*
 * RxJava callback that hides the loading indicator on the MatchesPresenter's view each time it is
 * called.
 */
package app.jalvedor.market;

import rx.functions.Action0;

public final class HideWidgetProgressAction implements Action0 {
    public final MatchesPresenter loader;

    public HideWidgetProgressAction(MatchesPresenter loader) {
        this.loader = loader;
    }

    @Override public final void call() {
        loader.view.showLoading(false);
    }
}
