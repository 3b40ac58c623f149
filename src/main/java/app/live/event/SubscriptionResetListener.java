package app.live.event;

import io.socket.emitter.Emitter;

/**
 * Tracks the disconnection of {@link LiveEventPresenter#socket} and resets
 * {@link LiveEventPresenter#subscribed} so that the next connection subscribes again.
 */
public final class SubscriptionResetListener implements Emitter.Listener {

    public final LiveEventPresenter presenter;

    public SubscriptionResetListener(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Without this reset SubscribeListener would skip subscribing after a reconnect, because it
     * checks this flag first.
     */
    @Override
    public final void call(Object... args) {
        presenter.subscribed = false;
    }

}
