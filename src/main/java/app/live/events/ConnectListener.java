/*
 * On a socket connect event, marks the presenter connected and joins the sport room, doing nothing
 * when it is already marked connected.
 */
package app.live.events;

import io.socket.emitter.Emitter;

public final class ConnectListener implements Emitter.Listener {

  public final LiveEventsPresenter presenter;

  public ConnectListener(LiveEventsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object... args) {
    LiveEventsPresenter p = presenter;
    if (!p.connected) {
      p.connected = true;
      p.subscribe();
    }
  }
}
