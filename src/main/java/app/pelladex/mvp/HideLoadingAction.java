/*
 * Holds a presenter and the reload and firstPage flags from loadMarkets, and its call() passes
 * false and those same flags to the presenter's showLoading.
 */
package app.pelladex.mvp;

import m.s.a;

public final class HideLoadingAction implements a {
    public final PellaDexPresenter presenter;
    public final boolean reload;
    public final boolean firstPage;

    public HideLoadingAction(PellaDexPresenter presenter, boolean reload, boolean firstPage) {
        this.presenter = presenter;
        this.reload = reload;
        this.firstPage = firstPage;
    }

    @Override
    public final void call() {
        this.presenter.showLoading(false, this.reload, this.firstPage);
    }
}
