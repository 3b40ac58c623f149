/*
 * Loads live events for one sport page by page over HTTP, then keeps them current through a socket
 * that pushes single-event updates into the same list. Page results and socket updates both edit
 * the events and sortedEvents lists on the main thread. notifyEvents publishes the list and, when
 * config enables it, refetches QuareVik data for the current ids. The connected flag makes a
 * connect event join the sport room only once per connection, and start re-registers the listeners
 * and rejoins the room.
 */
package app.live.events;

import com.google.gson.Gson;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import cymeRia.CymeRiaHolder;
import quareVik.QuareVikRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.ResettablePresenter;
import app.util.misc.AppUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveEventsPresenter
    extends ResettablePresenter<LiveSportsView> {

  /**
   * Number of events requested per page, and the step added to pageIndex after each page.
   */
  static final int PAGE_SIZE = 15;

  public LiveEventsPresenter() {
    NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
    liveApi = component.cymeRiaRepository.get();
    quareVikRepository = component.quareVikRepository.get();
    configManager = component.locationHelper.get();
    httpClient = component.okHttpClient.get();
    tracker = component.cacheStore.get();
    gson = component.gson.get();
    events = new CopyOnWriteArrayList<>();
    sortedEvents = new Vector<>();
    socketUrl = configManager.getConfig().getLiveSocketService();
  }

  @Inject public CymeRiaHolder liveApi;
  @Inject public QuareVikRepository quareVikRepository;
  @Inject public CacheStore configManager;
  @Inject public OkHttpClient httpClient;
  @Inject public AnalyticsTracker tracker;
  @Inject public Gson gson;
  public String socketUrl;
  public Subscription quareVikSubscription;

  public Socket socket;

  /**
   * Boolean to avoid multiple connections
   */
  public boolean connected = false;

  /**
   * Sport whose events are loaded and whose room is joined; socket updates for other sports are
   * dropped.
   */
  public long sportId;

  /**
   * Published list; as a copy-on-write list, each change copies it and each iteration sees a
   * snapshot.
   */
  public CopyOnWriteArrayList<LiveEvent> events;
  public Vector<LiveEvent> sortedEvents;

  // Listeners instantiated once
  public Emitter.Listener connectListener = new ConnectListener(this);
  /**
   * Kept as fields so the socket setup and start register the same instances, which off can then
   * remove.
   */
  public Emitter.Listener disconnectListener = new DisconnectListener(this);
  public Emitter.Listener eventUpdateListener = new LiveEventUpdateListener(this);

  public void loadEvents(long sportId, boolean keepEvents, boolean forceReload) {
    // A sportId of -1 ends the call before any state changes.
    if (sportId == -1) return;
    this.sportId = sportId;
    if (forceReload) tracker.logPullToRefresh("Live");
    // Only a load that keeps events without forcing skips reset, so that the next page is
    // appended.
    if (forceReload || !keepEvents) reset();

    // Blocks overlapping requests, and blocks every request once a page handler has set hasMore.
    if (isLoading || hasMore) return;
    isLoading = true;
    // Network work runs on the io scheduler and results arrive on the main thread, where socket
    // updates also edit the list.
    subscriptions.add(liveApi.cymeRiaApi
        .getLiveEvents(sportId, pageIndex, PAGE_SIZE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new LiveEventsLoadAction(this, keepEvents, forceReload))
        .doOnTerminate(new LiveEventsRefreshAction(this, keepEvents, forceReload))
        .subscribe(new LiveEventsSubscriber(this, keepEvents, forceReload)));
  }

  public void loadSports() {
    subscriptions.add(liveApi.cymeRiaApi.getLiveSports()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LiveSportsSubscriber(this)));
  }

  /**
   * Linear scan by id; it returns -1 when the id is absent, which the update listener treats as a
   * new event.
   */
  public final int indexOfEvent(long id) {
    for (int i = 0; i < events.size(); i++) {
      if (id == events.get(i).getId()) {
        return i;
      }
    }
    return -1;
  }

  public final void notifyEvents() {
    view.showMoreItems(events);

    // An earlier QuareVik fetch that is still running is cancelled, so only results for the newest
    // id list get merged.
    if (configManager.getConfig().isQuareVikEnabled()) {

      if (quareVikSubscription != null &&
          !quareVikSubscription.isUnsubscribed()) {
        quareVikSubscription.unsubscribe();
      }

      ArrayList<Long> ids = new ArrayList<>();
      for (int i = 0; i < events.size(); i++) {
        ids.add(events.get(i).getId());
      }
      quareVikSubscription = quareVikRepository.fetchEvents(sportId, ids)
          .subscribe(new QuareVikSubscriber(this));
    }
  }

  /**
   * The room name is "sport-" plus the id, e.g. sport-7 for sportId 7; unsubscribe leaves the same
   * name, so sportId must still hold the old sport when it is called.
   */
  public final void subscribe() {
    if (socket != null) {
      socket.emit("subscribe", AppUtils.newBuilderWith("sport-")
          .append(sportId)
          .toString());
    }
  }

  public final void unsubscribe() {
    if (socket != null) {
      socket.emit("unsubscribe", AppUtils.newBuilderWith("sport-")
          .append(sportId)
          .toString());
    }
  }

  /**
   * Starts the live updates again: the socket's connect, disconnect and event-update listeners
   * (once each) and the selected sport's room. Does nothing before the first load made a socket.
   */
  public final void start() {
    if (socket != null) {
      // Calling off before on keeps repeated start calls from stacking duplicate listeners.
      socket.off(Socket.EVENT_CONNECT, connectListener);
      socket.off(Socket.EVENT_DISCONNECT, disconnectListener);
      socket.off("EVENT_UPDATE", eventUpdateListener);
      socket.on(Socket.EVENT_CONNECT, connectListener);
      socket.on(Socket.EVENT_DISCONNECT, disconnectListener);
      socket.on("EVENT_UPDATE", eventUpdateListener);
      subscribe();
    }
  }
}
