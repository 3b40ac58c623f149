/*
 * Clears the presenter's connected flag on disconnect, so the next connect event rejoins the sport
 * room.
 */
package app.live.events;

import io.socket.emitter.Emitter;

public final class DisconnectListener implements Emitter.Listener {

  public final LiveEventsPresenter presenter;

  public DisconnectListener(LiveEventsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object... args) {
    presenter.connected = false;
  }
}
