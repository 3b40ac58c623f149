/*
 * Loads live events for one sport page by page from a repository and keeps them current from a
 * socket.io feed. getLiveEvents fetches a page of 15, sorts it into the shared events list, pushes
 * that list to the view and then opens the socket once. On connect the presenter subscribes to the
 * channel of the current sport. An EVENT_UPDATE message for that sport may add, replace or remove
 * one event; the list is then re-sorted and pushed to the view only when the refresh counter is at
 * -1 or 10. setSportId switches channels, and unsubscribeToSocket tears the socket down.
 */
package com.evtario.sportpesa.mvp.live;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.TLog;

import d.b_2;
import d.h_2;
import d.i;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class LivePresenter extends BaseRecyclerMvpPresenter<LiveView> {

    /**
     * Prefix of the channel name; with sportId 1, the subscribe and unsubscribe messages carry
     * "sport-1".
     */
    private static final String EVENT_VALUE_SPORT_ID = "sport-";
    /**
     * Socket event name whose payloads onEventUpdate parses as one LiveEvent each.
     */
    private static final String LIVE_EVENT_UPDATE = "EVENT_UPDATE";

    private static final String LIVE_EVENT_SUBSCRIBE = "subscribe";
    private static final String LIVE_EVENT_UNSUBSCRIBE = "unsubscribe";

    /**
     * Socket URL, read once in the constructor from the country config; an https prefix turns on
     * the secure option.
     */
    private String socketServerIP;

    /**
     * Serves both as the value at which the refresh counter wraps and, times 1000, as the 10000 ms
     * delay before the runnable first runs after a view push.
     */
    private static final int LIVE_ITEMS_UPDATE = 10;

    @Inject
    CymeRiaRepository cymeRiaRepository;
    @Inject
    LiveUserRepository liveUserRepository;
    @Inject
    Preferences pref;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    Gson gson;
    /**
     * Null until the first load response reaches configureSocket, and null again after
     * unsubscribeToSocket.
     */
    private Socket socket;
    /**
     * Set by onConnect and cleared by onDisconnect, so a subscribe message goes out once per
     * connection.
     */
    private boolean isConnected = false;
    /**
     * Sport whose channel is subscribed and whose updates are kept; updates carrying any other
     * sport id are ignored.
     */
    private long sportId;
    /**
     * Gate for onEventUpdate: an update is handled only while this is true. It is cleared when
     * handling starts and set back when handling ends.
     */
    private boolean hasSorted = true;

    /**
     * Sorted list shown by the view; the same object is passed to setObject, and it is written by
     * load callbacks, socket updates and the removal timer.
     */
    CopyOnWriteArrayList<LiveEvent> events;
    /**
     * Scratch list used to sort copies; every use of it is inside synchronized(events).
     */
    private ArrayList<LiveEvent> temp;

    /**
     * Created without a looper argument, so it runs the runnable on the looper of the thread that
     * built the presenter.
     */
    private Handler liveRefreshHandler = new Handler();
    /**
     * -1 means idle; socket updates push the list to the view only while the counter is -1 or 10.
     */
    private int counter = -1;
    private boolean isLiveRefreshRunning;

    /**
     * Ticks once a second. It reposts itself until the counter wraps back to -1, or until
     * removeCallbacks restarts it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("Runnable", "asdada Handler is working");
            counter += 1;

            Log.d("Runnable", "asdada  counter=" + counter);

            // Wraps the count. The eleventh run after a restart reaches 10, sets counter back
            // to -1 and stops reposting.
            if (counter == LIVE_ITEMS_UPDATE) {
                counter = -1;
            } else {
                liveRefreshHandler.postDelayed(this, 1000);
            }
        }
    };

    public LivePresenter() {
        // Injection fills the @Inject fields first; pref has to be set before the socket URL is
        // read below.
        SportpesaApplication.getAppComponent().inject(this);
        gson = new Gson();
        events = new CopyOnWriteArrayList<>();
        temp = new ArrayList<>();
        socketServerIP = pref.getCountryConfig().getLiveSocketService();
    }

    public void setSportId(long sportId) {
        // Must run before sportId changes, because the unsubscribe channel name is built from the
        // field. With no socket, both emits do nothing, and onConnect later subscribes to the new
        // sport.
        unSubscribeCurrentEmit();
        this.sportId = sportId;
        subscribeNewEmit();
        hasSorted = true;
    }


    /**
     * A sportId of -1 makes the view load the sports list instead. Otherwise the method requests
     * 15 items at offset pageMin; refresh or a first load (loadMore false) calls reset() first and
     * later replaces the list, while loadMore appends to it.
     */
    public void getLiveEvents(long sportId, boolean loadMore, boolean refresh) {
        if (sportId == -1) {
            getViewState().loadSportsList();
        } else {
            this.sportId = sportId;
            if (refresh || !loadMore) {
                reset();
            }

            // The inherited isLoading blocks overlapping requests, and noMoreItems stops load-more
            // after an empty page; both are checked only after reset() has run.
            if (noMoreItems || isLoading) {
                return;
            }

            isLoading = true;
            b_2 request =
                    cymeRiaRepository.getLiveEvents(sportId, pageMin, 15)
                            .a(() -> setViewLoaderState(true, loadMore, refresh))
                            .b(() -> setViewLoaderState(false, loadMore, refresh));

            i subscription = request
                    .a(new h_2() {
                           @Override
                           public void a(Object o) {
                               List<LiveEvent> response = (List<LiveEvent>) o;

                               isLoading = false;
                               // The next offset moves by the page size, for example from 15 to
                               // 30, even when the page was empty.
                               pageMin += 15;

                               // An empty load-more page ends paging; an empty first or refresh
                               // load shows the not-found view instead.
                               if (response.isEmpty() && loadMore) {
                                   noMoreItems = true;
                               }

                               if (!response.isEmpty()) {
                                   getViewState().showNotFoundView(false);

                                   // This lock is shared with onEventUpdate, since both use temp.
                                   synchronized (events) {
                                       if (refresh || !loadMore) {
                                           events.clear();
                                       }
                                       temp.clear();
                                       temp.addAll(response);
                                       // Only the new page is sorted before it is appended, so
                                       // after a load-more the list is ordered within each page
                                       // until a socket update re-sorts the whole list.
                                       Collections.sort(temp, LiveEvent::compareTo);
                                       events.addAll(temp);
                                   }
                                   getViewState().setObject(events);
                               } else if (!loadMore) {
                                   getViewState().showNotFoundView(true);
                               }

                               // Runs after every response, empty or not; it creates a socket only
                               // while none exists.
                               configureSocket();
                           }

                           @Override
                           public void a() {
                               setViewLoaderState(false, loadMore, refresh);
                           }

                           @Override
                           public void a(Throwable e) {
                               setViewLoaderState(false, loadMore, refresh);
                               // Hides the loader, then passes the failure to the inherited
                               // handleResponseError.
                               handleResponseError(e);
                           }
                       },
                            request);
            compositeSubscription.a(subscription);
        }
    }

    /**
     * Builds and connects the socket once; while socket is non-null, further calls do nothing. A
     * malformed URL is only logged, which leaves socket null, so the next load response tries
     * again.
     */
    private void configureSocket() {
        if (socket == null) {
            try {
                // Makes socket.io use the injected OkHttpClient for both the websocket and the
                // polling transport.
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);
                IO.Options options = new IO.Options();
                // Tries websocket first, with polling as the fallback, and allows an upgrade from
                // polling.
                options.transports = new String[]{"websocket", "polling"};
                options.secure = socketServerIP.startsWith("https");
                options.upgrade = true;
                options.reconnection = true;
                options.reconnectionDelay = 1000;
                // The 1000 ms timeout and reconnect delay are set here and again on the socket's
                // manager below.
                options.timeout = 1000;
                socket = IO.socket(socketServerIP, options);

                // set reconnection config
                Manager manager = socket.io();
                manager.reconnection(true);
                manager.reconnectionDelay(1000);
                manager.timeout(1000);
                // Listeners are attached before connect, so the first connect event reaches
                // onConnect, which sends the subscribe message.
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_EVENT_UPDATE, onEventUpdate);
                socket.connect();
            } catch (URISyntaxException e) {
                TLog.e(e.toString());
            }
        }
    }

    /**
     * Removes the listeners and leaves the current channel, then disconnects the socket and sets
     * it to null.
     */
    public void unsubscribeToSocket() {
        // only when the socket was set up
        if (socket != null) {
            // remove event listeners
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_EVENT_UPDATE, onEventUpdate);

            // unsubscribe to the current emit
            unSubscribeCurrentEmit();

            // close the connection; the next successful load creates a new socket
            socket.disconnect();
            socket = null;
            // Lets onConnect send a subscribe again once a new socket connects.
            isConnected = false;
        }
    }

    /**
     * Sends "subscribe" with the current sport's channel, for example "sport-3"; does nothing
     * without a socket.
     */
    private void subscribeNewEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }

    /**
     * Sends "unsubscribe" for the sportId currently stored, so callers change sportId only after
     * calling it.
     */
    private void unSubscribeCurrentEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }

    /**
     * Runs on each connect, including reconnects; the isConnected guard limits the subscribe to
     * one per connection.
     */
    private Emitter.Listener onConnect = args -> {
        if (!isConnected) {
            isConnected = true;
            subscribeNewEmit();
        }
    };

    /**
     * Clearing the flag lets the next connect subscribe again.
     */
    private Emitter.Listener onDisconnect = args -> {
        isConnected = false;
    };

    /**
     * Parses args[0] as a LiveEvent, skips other sports, then adds, replaces or removes the event,
     * re-sorts the list and may push it to the view.
     */
    private Emitter.Listener onEventUpdate = args -> {
        if (args != null && args.length > 0 && hasSorted) {
            hasSorted = false;
            String json = args[0].toString();
            LiveEvent event = gson.fromJson(json, LiveEvent.class);
            long eventSportId = event.getSportId();

            if (eventSportId == sportId) {
                // The status is upper-cased so that the SUSPENDED, ENDED and FINISHED checks
                // ignore letter case.
                String eventStatus = event.getStatus().toUpperCase();
                int position = obtainPosition(event.getId());

                if (event.isAvailable() && !eventStatus.equals("SUSPENDED")) {
                    // An empty list takes the event directly; this branch also keeps proceedAdding
                    // from reading the last entry of an empty list.
                    if (position == -1 && events.isEmpty()) {
                        events.add(event);
                    } else {
                        if (position != -1) {
                            // A listed event is replaced in place; the full re-sort below moves it
                            // if its order changed.
                            events.set(position, event);
                        } else {
                            if (proceedAdding(event)) {
                                events.add(event);

                                // With 19 entries, an add makes 20 and the entry that sorts last
                                // is dropped again.
                                if (events.size() >= 20) {
                                    // Collections.max with the same comparator finds the entry
                                    // that sorts last.
                                    events.remove(Collections.max(events, LiveEvent::compareTo));
                                }
                            }
                        }
                    }
                } else {
                    // An unavailable event leaves the list at once only when its status is none of
                    // SUSPENDED, ENDED and FINISHED. A listed event with one of those statuses
                    // stays as it was and is handed to the timer below.
                    if (!event.isAvailable() && position != -1 && !eventStatus.equals("SUSPENDED")
                            && !eventStatus.equals("ENDED") && !eventStatus.equals("FINISHED")) {
                        events.remove(position);
                    }
                }

                if (PrimitiveTypeUtils.isListOk(events)) {
                    // Sorts a copy in temp, then replaces the contents, under the same lock as the
                    // page load.
                    synchronized (events) {
                        temp.clear();
                        temp.addAll(events);
                        Collections.sort(temp, LiveEvent::compareTo);
                        events.clear();
                        events.addAll(temp);
                    }


                    // Each push restarts the runnable 10000 ms ahead. Example: with updates every
                    // 2 s, the counter stays at -1 and every update pushes. Once 10 s pass without
                    // a push, the runnable counts from 0 to 10 over about 10 s, and updates in
                    // that window change the list without a push.
                    if (counter == -1
                            || counter == LIVE_ITEMS_UPDATE) {
                        liveRefreshHandler.removeCallbacks(runnable);
                        liveRefreshHandler
                                .postDelayed(runnable, TimeUnit.MILLISECONDS.toMillis(LIVE_ITEMS_UPDATE * 1000L));

                        getViewState().setObject(events);
                        Log.d("updated", "events updated");
                    }


                    if (eventStatus.equals("SUSPENDED") || eventStatus.equals("ENDED")
                            || eventStatus.equals("FINISHED")) {
                        if (position != -1) {
                            // The CountDownTimer is created inside a post to the main looper, so
                            // its ticks run there rather than on the thread calling this listener.
                            Handler timerHandler = new Handler(Looper.getMainLooper());

                            timerHandler.post(() -> {
                                long finalId = event.getId();
                                // The timer runs 20000 ms with 10000 ms ticks. The first tick, at
                                // about 20000 ms left, is skipped; a tick with under 10000 ms left
                                // removes the event.
                                new CountDownTimer(20000, 10000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The event is looked up again, because sorting and later
                                        // updates may have moved it since position was taken.
                                        int currentPos = obtainPosition(event.getId());

                                        // The event is removed from wherever it now sits. If it is
                                        // no longer listed, the timer is cancelled and nothing is
                                        // removed.
                                        if (millisUntilFinished < 10000 &&
                                                currentPos != -1 &&
                                                event.getId() == finalId) {
                                            events.remove(currentPos);
                                            Log.d("timer", "event finished=" + event.getTeam1());
                                            this.cancel();
                                        } else if (millisUntilFinished < 10000) {
                                            this.cancel();
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                    }
                                }.start();
                            });
                        }
                    }

                    getViewState().showNotFoundView(false);
                } else {
                    getViewState().showNotFoundView(true);
                }
            }
            // The gate reopens after every message that passed it, including messages for other
            // sports.
            hasSorted = true;
        }
    };

    /**
     * Accepts a new event if it sorts before the current last entry, or if the list holds fewer
     * than 20. Example: with 20 entries, an event that sorts after the last one is rejected. It is
     * only called with a non-empty list.
     */
    private boolean proceedAdding(LiveEvent event) {
        LiveEvent lastEvent = events.get(events.size() - 1);
        return lastEvent.compareTo(event) > 0 || events.size() < 20;
    }

    /**
     * Scans linearly by id and returns the index of the first match, or -1 when the id is absent;
     * package-private.
     */
    int obtainPosition(long eventId) {
        for (int i = 0; i < events.size(); i++) {
            if (eventId == events.get(i)
                    .getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts over: calls reset(), empties the list and tells the view to clear its data. The
     * socket and its subscription are left as they are.
     */
    public void resetEvents() {
        reset();
        events.clear();
        getViewState().clearAllData();
    }
}
