/*
 * Handles each page of live events requested by loadEvents: it advances the page offset, merges
 * the page into the presenter's sorted event list and publishes it. On any result arriving while
 * the presenter has no socket, it creates and connects one and keeps it on the presenter, so later
 * pages reuse it. The socket gets the presenter's shared listener instances, which start can later
 * re-register without duplicates.
 */
package app.live.events;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.Polling;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public class LiveEventsSubscriber extends Subscriber<List<LiveEvent>> {

  public final LiveEventsPresenter presenter;

  /**
   * Receives loadEvents' keepEvents flag.
   */
  public final boolean fromStart;
  /**
   * Receives loadEvents' forceReload flag.
   */
  public final boolean reset;

  public LiveEventsSubscriber(LiveEventsPresenter presenter, boolean fromStart, boolean reset) {
    this.presenter = presenter;
    this.fromStart = fromStart;
    this.reset = reset;
  }

  @Override public void onCompleted() {
    presenter.showLoading(false, fromStart, reset);
  }

  @Override public void onError(Throwable e) {
    presenter.showLoading(false, fromStart, reset);
    presenter.handleError(e);
  }

  @Override public void onNext(List<LiveEvent> liveEvents) {
    presenter.isLoading = false;
    // Counts items rather than pages: each page adds 15, e.g. 15 becomes 30.
    presenter.pageIndex += LiveEventsPresenter.PAGE_SIZE;

    // An empty page while keeping events sets hasMore, which makes loadEvents return before
    // requesting again.
    if (liveEvents.isEmpty() && fromStart) {
      presenter.hasMore = true;
    }

    // Clear current events on reload or when not appending to them
    if (!liveEvents.isEmpty()) {
      presenter.view.setProgressVisible(false);
      // Appending keeps the existing events, while a reload or a non-keeping load replaces them.
      // Only the new page is sorted, so appended items follow earlier ones without a full re-sort.
      if (reset || !fromStart) presenter.events.clear();
      presenter.sortedEvents.clear();
      presenter.sortedEvents.addAll(liveEvents);

      Collections.sort(presenter.sortedEvents, (l, r) -> l.compareTo(r));

      presenter.events.addAll(presenter.sortedEvents);

      presenter.notifyEvents();
    } else if (!fromStart) {
      presenter.view.setProgressVisible(true);
    }

    if (presenter.socket == null) {
      try {

        IO.setDefaultOkHttpWebSocketFactory(presenter.httpClient);
        IO.setDefaultOkHttpCallFactory(presenter.httpClient);

        IO.Options opts = new IO.Options();
        opts.transports = new String[] { WebSocket.NAME, Polling.NAME };
        // The secure flag follows the URL scheme, e.g. an https URL gives true.
        opts.secure = presenter.socketUrl.startsWith("https");
        opts.upgrade = true;
        opts.reconnection = true;
        opts.reconnectionDelay = 1000L;
        opts.timeout = 1000L; //connection timeout

        presenter.socket = IO.socket(presenter.socketUrl, opts);

        // The manager gets the same reconnection settings as the options: a one-second delay and a
        // one-second attempt timeout.
        Manager manager = presenter.socket.io();

        manager.reconnection(true);

        manager.reconnectionDelay(1000L);

        // Timeout for each connection attempts
        manager.timeout(1000L);

        presenter.socket.on(Socket.EVENT_CONNECT, presenter.connectListener);
        presenter.socket.on(Socket.EVENT_DISCONNECT, presenter.disconnectListener);
        presenter.socket.on("EVENT_UPDATE", presenter.eventUpdateListener);

        presenter.socket.connect();
      } catch (URISyntaxException e) {
        com.evtario.sportpesa.utils.TLog.e(e.toString());
      }
    }
  }
}
