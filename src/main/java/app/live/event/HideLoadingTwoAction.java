package app.live.event;

import m.s.a;

public final class HideLoadingTwoAction implements a {

    public final LiveEventPresenter presenter;

    public HideLoadingTwoAction(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Same effect as HideLoadingAction: it only turns the progress bar off.
        presenter.view.showProgressBar(false);
    }

}
