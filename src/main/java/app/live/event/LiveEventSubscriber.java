/*
 * Subscriber for the event request. On a non-empty list it first stores the first event in
 * presenter.event, so the market split and the socket listeners that read it find it set. It then
 * configures the tracker widget and starts the market load. Only if the presenter has no socket
 * yet does it build, wire and connect the Socket.IO client. A null or empty list shows the
 * progress view instead, and errors go to presenter.handleError.
 */
package app.live.event;

import app.sport.Sport2;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.LiveTracker;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.Polling;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URISyntaxException;
import java.util.List;

import rx.Subscriber;

/**
 * Handles the loaded event: shows the live tracker widget, loads the event's markets and opens
 * the live socket.
 */
public class LiveEventSubscriber extends Subscriber {

    public final LiveEventPresenter presenter;
    /**
     * The requested id; the tracker link and the market load use it rather than the loaded event's
     * id.
     */
    public final long eventId;

    public LiveEventSubscriber(LiveEventPresenter presenter, long eventId) {
        this.presenter = presenter;
        this.eventId = eventId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        // Unchecked cast; an emission that isn't a List throws ClassCastException here.
        List<LiveEvent> liveEvents = (List<LiveEvent>) o;
        if (liveEvents != null && !liveEvents.isEmpty()) {
            presenter.view.setProgressVisible(false);
            presenter.event = liveEvents.get(0);
            long sportId = presenter.event.getSportId();
            // presenter.appConfig must be non-null at this point.
            LiveTracker liveTrackers = presenter.appConfig.getLiveTracker();
            if (liveTrackers != null) {
                /* picking the tracker link for the sport */
                String trackerLink = "";
                // Sports other than these three keep the empty base.
                if (sportId == Sport2.SOCCER.altId) {
                    trackerLink = liveTrackers.getFootballLink();
                } else if (sportId == Sport2.BASKETBALL.altId) {
                    trackerLink = liveTrackers.getBasketballLink();
                } else if (sportId == Sport2.TENNIS.altId) {
                    trackerLink = liveTrackers.getTennisLink();
                }
                // The event id is appended straight after the base, with no separator.
                String eventFocus = AppUtils.newBuilderWith(trackerLink)
                                            .append(eventId)
                                            .toString();
                presenter.view.setLtBgWidget(sportId,
                        liveTrackers.isLiveTrackerEnabled(), eventFocus);
            } else {
                presenter.view.setLtBgWidget(sportId, false, "");
            }
            // showLoader false makes loadMarkets reset first, and makes MarketsSubscriber clear
            // allMarkets before adding the page.
            presenter.loadMarkets(false, false, eventId);
            // The socket is built once per presenter. Later emissions reuse it and its listeners,
            // so no handler is registered twice.
            if (presenter.socket == null) {
                try {
                    // setting up the client
                    IO.setDefaultOkHttpWebSocketFactory(presenter.httpClient);
                    // Both defaults are static on IO, so they apply to every socket built
                    // afterwards, not only this one.
                    IO.setDefaultOkHttpCallFactory(presenter.httpClient);

                    // websocket transport first, polling as fallback
                    IO.Options options1 = new IO.Options();
                    // WebSocket is tried first, with polling as the fallback.
                    options1.transports = new String[]{ WebSocket.NAME, Polling.NAME };
                    // Secure only for an https URL; socketUrl must be non-null here.
                    options1.secure = presenter.socketUrl.startsWith("https");
                    // upgrade lets a polling connection move to WebSocket. Reconnects start 1000
                    // ms apart, and a connection attempt times out after 1000 ms.
                    options1.upgrade = true;
                    options1.reconnection = true;
                    options1.reconnectionDelay = 1000;
                    options1.timeout = 1000;
                    // setting up the socket connection
                    presenter.socket = IO.socket(presenter.socketUrl, options1);

                    presenter.socket.io().reconnection(true);
                    presenter.socket.io().reconnectionDelay(1000);
                    presenter.socket.io().timeout(1000);

                    // subscribe once connected
                    presenter.socket.on(Socket.EVENT_CONNECT, presenter.subscribeListener);

                    /* keep track of disconnections and reset the subscription status */
                    presenter.socket.on(Socket.EVENT_DISCONNECT, presenter.subscriptionResetListener);

                    // changes in event state
                    presenter.socket.on("STATUS_UPDATE", presenter.eventStateListener);

                    /*
                     * Market updates
                     * */
                    presenter.socket.on("MARKET_UPDATE", presenter.marketUpdateListener);
                    // Every listener is registered before connect, so the first EVENT_CONNECT
                    // already reaches SubscribeListener.
                    presenter.socket.connect();
                } catch (URISyntaxException e) {
                    // A malformed URL leaves presenter.socket null, so the next non-empty emission
                    // tries again.
                    com.evtario.sportpesa.utils.TLog.e(e.toString());
                }
            }
            presenter.view.setHeaderText(liveEvents.get(0));
        } else {
            presenter.view.setProgressVisible(true);
        }
    }

}
