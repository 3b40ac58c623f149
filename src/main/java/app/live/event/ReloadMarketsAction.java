package app.live.event;

import m.s.a;

public final class ReloadMarketsAction implements a {

    public final LiveEventPresenter presenter;

    public ReloadMarketsAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Calls showLoading with all three flags false, unlike ForceReloadAction.
     */
    @Override
    public final void call() {
        presenter.showLoading(false, false, false);
    }

}
