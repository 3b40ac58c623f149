/*
 * Rx action that calls the presenter's showLoading with all three arguments false each time it
 * runs.
 */
package app.live.event;

import rx.functions.Action0;

public final class ReloadMarketsAction implements Action0 {

    public final LiveEventPresenter presenter;

    public ReloadMarketsAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.showLoading(false, false, false);
    }

}
