package app.live.event;

/**
 * Shows the current event on the view's header.
 */
public final class EventViewUpdater implements Runnable {

    public final LiveEventPresenter presenter;

    public EventViewUpdater(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs on the main thread when posted through the presenter's main handler, as
     * EventStateListener does.
     */
    @Override
    public final void run() {
        presenter.view.setHeaderText(presenter.event);
    }

}
