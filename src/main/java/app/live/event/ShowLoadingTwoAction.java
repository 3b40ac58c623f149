/*
 * Rx action that shows the view's progress bar each time it is invoked, whatever stream it is
 * attached to.
 */
package app.live.event;

import rx.functions.Action0;

public final class ShowLoadingTwoAction implements Action0 {

    public final LiveEventPresenter presenter;

    public ShowLoadingTwoAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showProgressBar(true);
    }

}
