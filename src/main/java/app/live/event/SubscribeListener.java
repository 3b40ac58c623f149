package app.live.event;

import app.util.misc.AppUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Once called it switches the {@link LiveEventPresenter#subscribed} lock to prevent multiple
 * subscriptions, then subscribes to the event and event status channels.
 */
public final class SubscribeListener implements Emitter.Listener {

    public final LiveEventPresenter presenter;

    public SubscribeListener(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object... args) {
        // Called on every connect, including reconnects. SubscriptionResetListener clears the flag
        // on disconnect, so each connection subscribes once.
        if (!presenter.subscribed) {
            /* make sure the subscription is done only once per connection */
            presenter.subscribed = true;
            Socket socket1 = presenter.socket;
            // Channel names are the prefix followed by the event id, e.g. event id 42 gives
            // "event-42" and "event_status-42".
            if (socket1 != null) {
                String sub1 = AppUtils.newBuilderWith("event-")
                                      .append(presenter.event.getId())
                                      .toString();
                socket1.emit("subscribe", sub1);
                String sub2 = AppUtils.newBuilderWith("event_status-")
                                      .append(presenter.event.getId())
                                      .toString();
                presenter.socket.emit("subscribe", sub2);
            }
        }
    }

}
