/*
 * Handles the socket's status updates. The first argument is parsed as JSON into
 * LiveEventBasicInfo. Only a match on the current event's id copies the state onto presenter.event
 * and posts an EventViewUpdater to mainHandler, so the header is redrawn on the main thread.
 */
package app.live.event;

import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;

import io.socket.emitter.Emitter;

public final class EventStateListener implements Emitter.Listener {

    public final LiveEventPresenter presenter;

    public EventStateListener(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object... args) {
        LiveEventBasicInfo data;
        if (args != null && args.length > 0) {
            String dataFromServer1 = args[0].toString();
            data = presenter.gson.fromJson(dataFromServer1, LiveEventBasicInfo.class);
            if (data.getId() == presenter.event.getId()) {
                presenter.event.setState(data.getState());
                presenter.mainHandler.post(new EventViewUpdater(presenter));
            }
        }
    }

}
