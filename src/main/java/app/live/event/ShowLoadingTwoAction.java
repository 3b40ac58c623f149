package app.live.event;

import m.s.a;

public final class ShowLoadingTwoAction implements a {

    public final LiveEventPresenter presenter;

    public ShowLoadingTwoAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same effect as ShowLoadingAction: it only turns the progress bar on.
     */
    @Override
    public final void call() {
        presenter.view.showProgressBar(true);
    }

}
