/*
 * Rx action that calls the presenter's showLoading with true and both remaining flags false each
 * time it runs.
 */
package app.live.event;

import rx.functions.Action0;

public final class ForceReloadAction implements Action0 {

    public final LiveEventPresenter presenter;

    public ForceReloadAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.showLoading(true, false, false);
    }

}
