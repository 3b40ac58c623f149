/*
 * Rx action that hides the view's progress bar each time it is invoked, whatever stream it is
 * attached to.
 */
package app.live.event;

import rx.functions.Action0;

public final class HideLoadingTwoAction implements Action0 {

    public final LiveEventPresenter presenter;

    public HideLoadingTwoAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showProgressBar(false);
    }

}
