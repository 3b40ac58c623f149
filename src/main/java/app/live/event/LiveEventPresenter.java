/*
 * Presents a live event. It loads the event's markets in pages of 20 through marketService,
 * reshapes each market into rows of selections with splitMarketsByTemplate, and hands the rows to
 * the view. LiveEventSubscriber opens the socket; the listeners held in fields here merge status
 * and market updates into event and allMarkets and post their view work to mainHandler, so list
 * changes happen on the main thread. SubscribeListener and SubscriptionResetListener share
 * subscribed so that each connection subscribes once. The instance initializer pulls every
 * dependency from the network component before any method can run.
 */
package app.live.event;

import android.os.Handler;
import android.os.Looper;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import app.analytics.AnalyticsTracker;
import app.network.balance.BalanceRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.push.request.RequestBuilder;
import app.registration.util.NullSafe;
import app.ui.mvp.ResettablePresenter;

import app.storage.cache.CacheStore;

import cymeRia.CymeRiaHolder;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import quareVik.QuareVikAuthManagerHolder;

import web.WebRepository;

public class LiveEventPresenter extends ResettablePresenter<LiveView> {

    /**
     * Market types that MarketUpdateListener matches by id and replaces in place; markets of every
     * other type are matched by name.
     */
    public static final List<Integer> specialMarketTypes = new ArrayList<>(Arrays.asList(
            7076,
            9497));
    /**
     * The live socket; created only once to prevent multiple emissions of socket events and
     * repeating subscriptions.
     */
    public Socket socket;
    /**
     * Set by LiveEventSubscriber from the first loaded event. The socket listeners compare ids
     * against it, and the splitting of types 12502 and 11099 reads its team names, so it must be
     * set before those run.
     */
    public LiveEvent event;
    /**
     * Whether the current socket has been subscribed to the event's channels
     */
    public boolean subscribed = false;
    /*
    * Subscribe listener
    * */
    public final Emitter.Listener subscribeListener = new SubscribeListener(this);
    /**
     * Registered for socket disconnects; it clears subscribed so that the next connect subscribes
     * to the channels again.
     */
    public final Emitter.Listener subscriptionResetListener = new SubscriptionResetListener(this);
    /*
    * Market updates
    * */
    public final Emitter.Listener marketUpdateListener = new MarketUpdateListener(this);
    /**
     * Registered for "STATUS_UPDATE" socket messages.
     */
    public final Emitter.Listener eventStateListener = new EventStateListener(this);
    /**
     * Each injected field is also assigned from the network component in the instance initializer,
     * so it is set at construction whether or not injection runs.
     */
    @Inject
    public CymeRiaHolder marketService;
    @Inject
    public WebRepository gameRepository;
    @Inject
    public CacheStore settings;
    @Inject
    public OkHttpClient httpClient;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public com.google.gson.Gson gson;
    @Inject
    public QuareVikAuthManagerHolder cacheStore;
    @Inject
    public BalanceRepository quareVikService;
    /**
     * Bound to the main looper in the initializer; socket listeners post to it to get their work
     * onto the main thread.
     */
    public Handler mainHandler;
    /**
     * Markets loaded from the server, sorted and split by template, kept up to date by the socket
     * updates and shown on the view.
     */
    public List<LiveMarket> allMarkets;
    /**
     * Buffer needed to sort the markets before they are used to populate the view
     */
    public final List<LiveMarket> sortBuffer;
    /**
     * Copy of {@link #allMarkets} as it was before the latest market update, used to carry over
     * the previous odds.
     */
    public List<LiveMarket> displayedMarkets;
    /**
     * Country config, read once at construction; null when settings hold none.
     */
    public final AppConfigResponse appConfig;
    /**
     * Only set when appConfig is non-null. Opening the socket calls startsWith on it, so it must
     * be non-null by then.
     */
    public String socketUrl;

    /**
     * Initialize normal variables during direct object creation
     */
    {
        // ClientLocator.instance must be a NetworkComponentImpl; any other type throws
        // ClassCastException here and construction fails.
        NetworkComponentImpl networkComponent = (NetworkComponentImpl) ClientLocator.instance;
        marketService = networkComponent.cymeRiaRepository.get();
        gameRepository = networkComponent.webRepository.get();
        networkComponent.userApi.get();
        settings = networkComponent.locationHelper.get();
        httpClient = networkComponent.okHttpClient.get();
        analytics = networkComponent.cacheStore.get();
        gson = networkComponent.gson.get();
        cacheStore = networkComponent.quareVikAuthRepository.get();
        quareVikService = networkComponent.balanceRepository.get();
        // A handler on the main looper runs posted work on the main thread, whichever thread posts
        // it.
        mainHandler = new Handler(Looper.getMainLooper());
        // Starts as a CopyOnWriteArrayList, whose iterators read a snapshot and never throw
        // ConcurrentModificationException while the list changes.
        allMarkets = new CopyOnWriteArrayList<>();
        // Scratch list reused by every sort. Both callers in this package run
        // splitMarketsByTemplate on the main thread, so its uses don't overlap.
        sortBuffer = new ArrayList<>();
        LiveBetRestrictions liveBetRestrictions = settings.getLiveBetRestrictions();
        if (liveBetRestrictions != null) {
            view.setMultiLiveMaxGames(liveBetRestrictions.getMultiMaxGames());
        }
        // Also copy-on-write; MarketUpdateListener clears and refills it from allMarkets before
        // each update.
        displayedMarkets = new CopyOnWriteArrayList<>();
        appConfig = settings.getCountryConfig();
        if (appConfig != null) {
            socketUrl = appConfig.getLiveSocketService();
        }
    }

    /**
     * For given @param eventId load markets
     */
    public void loadMarkets(final boolean forceReload, boolean showLoader, long eventId) {
        // pull to refresh triggered this call
        if (forceReload) {
            analytics.logPullToRefresh("Live_Markets");
        }
        // reset() runs for forced reloads and for loads without the loader, before the guard
        // below. A paging load (showLoader true, forceReload false) keeps the current page state.
        if (forceReload || !showLoader) {
            reset();
        }
        // MarketsSubscriber sets hasMore when a load with showLoader true gets an empty page, and
        // it clears isLoading on each page. So this drops calls after such an empty page and calls
        // that overlap a running request.
        if (hasMore || isLoading) {
            return;
        }
        // Set before subscribing, so a second call during this request returns at the guard.
        isLoading = true;
        // Requests 20 markets starting at offset pageIndex, which MarketsSubscriber moves on by
        // 20. The call runs on the io scheduler and results arrive on the main thread.
        // MarketsSubscriber receives showLoader as its initialLoad and forceReload as its
        // clearFirst.
        rx.Subscription observable = marketService.cymeRiaApi.getMarkets(eventId, pageIndex, 20)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new FetchMarketsForceAction(this, showLoader, forceReload))
                .doOnTerminate(new FetchMarketsAction(this, showLoader, forceReload))
                .subscribe(new MarketsSubscriber(this, showLoader, forceReload));
        subscriptions.add(observable);
    }

    /**
     * Starting at @param index of {@link #displayedMarkets}, goes through the markets with the same
     * name as @param liveMarket1 and carries their current odds over to the matching, not suspended
     * selections of liveMarket1 as previous odds.
     */
    public final void carryOverPrevOdds(int index, LiveMarket liveMarket1) {
        // index must be the position in allMarkets of the first row named like liveMarket1.
        // displayedMarkets is copied from allMarkets right before the update changes it, so the
        // same index points at the same row there.
        int indexInner = index;
        // Rows of one market sit next to each other after splitting, so the walk stops at the
        // first row with another name or at the end of the list.
        while (indexInner < displayedMarkets.size() &&
                displayedMarkets.get(indexInner).getName().equals(liveMarket1.getName())) {
            for (LiveSelection currSelect : displayedMarkets.get(indexInner).getSelections()) {
                for (LiveSelection selection2 : liveMarket1.getSelections()) {
                    // Selections are matched by id, and a suspended new selection keeps its own
                    // prevOdds. Example: an old selection with id 5 and current odds 2.10 gives a
                    // new, not suspended id 5 prevOdds 2.10.
                    if (selection2.getId() == currSelect.getId() &&
                            !selection2.getStatus().equalsIgnoreCase("Suspended")) {
                        /* carrying over the original odds after a market update */
                        selection2.setPrevOdds(currSelect.getCurrOdds());
                        // Stops at the first match, so each old selection sets prevOdds on at most
                        // one new selection.
                        break;
                    }
                }
            }
            ++indexInner;
        }
    }

    /**
     * Sorts the markets and splits each of them into markets holding one row of selections, the
     * row size given by the market's template. Selections of some market types are regrouped first.
     */
    public final List<LiveMarket> splitMarketsByTemplate(List<LiveMarket> markets) {
        /* sort a copy of the markets and put it back into the list */
        sortBuffer.clear();
        // The sorted order is written back into the caller's list, so allMarkets or the fetched
        // page is reordered in place. Collections.sort is stable, so markets that compare equal
        // keep their input order.
        sortBuffer.addAll(markets);
        Collections.sort(sortBuffer, LiveMarket::compareTo);
        markets.clear();
        markets.addAll(sortBuffer);
        // Rows are added in sorted market order, so all rows cut from one market stay adjacent, as
        // the name walks in carryOverPrevOdds and MarketUpdateListener need.
        List<LiveMarket> splittedMarkets = new ArrayList<>();
        for (int y = 0; y < markets.size(); y++) {
            LiveMarket liveMarket1 = markets.get(y);
            // groupIndex is the number of selections per output row, taken from the template's
            // sport group, or from 2 when the template is null. It must be positive, or the
            // slicing loop below never advances on a market with selections.
            int groupIndex = RequestBuilder.getSportGroup(liveMarket1.getTemplate() != null ?
                    markets.get(y).getTemplate().intValue() : 2);
            /* manually adjusting blocks of markets to a similar number of selections
             * for having necessary game outcomes in one line (i.e in same index) part of markets */
            if (markets.get(y).getType() != 0 && (int) markets.get(y).getType() == LiveMarket.LIVE_MARKET_TYPE_91) {
                // Type 91 selections are sorted into three columns by score: first number higher,
                // equal, or second higher. For example "2:1" goes to the first column, "1:1" to
                // the second and "0:2" to the third.
                List<LiveSelection> wdwOuter1 = new ArrayList<>();
                List<LiveSelection> wdwOuter2 = new ArrayList<>();
                List<LiveSelection> wdwOuter3 = new ArrayList<>();
                boolean invalidOutcome = false;
                for (int g = 0; g < markets.get(y).getSelections().size(); g++) {
                    // Selections with no status or a closed status are skipped, so they vanish
                    // once the list is rebuilt; they stay only when invalidOutcome leaves the
                    // market as it is.
                    if (markets.get(y).getSelections().get(g).getStatus() == null ||
                            markets.get(y).getSelections().get(g).getStatus().equalsIgnoreCase("closed")) {
                        continue;
                    }
                    // "1" splits into one part and sets invalidOutcome. A non-blank but
                    // non-numeric part reaches Integer.parseInt and throws NumberFormatException.
                    String[] results = markets.get(y).getSelections().get(g).getOutcome().split(":");
                    if (results.length < 2 || !NullSafe.isNotBlank(results[0]) || !NullSafe.isNotBlank(results[1])) {
                        /* an outcome that isn't a score leaves the market's selections as they are */
                        invalidOutcome = true;
                        break;
                    }
                    if (results.length != 0 && Integer.parseInt(results[0]) > Integer.parseInt(results[1])) {
                        wdwOuter1.add(markets.get(y).getSelections().get(g));
                    } else if (results.length != 0 && Integer.parseInt(results[0]) < Integer.parseInt(results[1])) {
                        wdwOuter3.add(markets.get(y).getSelections().get(g));
                    } else {
                        wdwOuter2.add(markets.get(y).getSelections().get(g));
                    }
                }
                if (!invalidOutcome) {
                    markets.get(y).getSelections().clear();
                    // Row f takes the f-th entry of each column, and a missing or suspended entry
                    // becomes an empty LiveSelection, so every row is three wide. Example: columns
                    // [2:0, 3:1], [1:1] and [] give the rows [2:0, 1:1, empty] and [3:1, empty,
                    // empty].
                    for (int f = 0; f < Math.max(wdwOuter1.size(), Math.max(wdwOuter2.size(), wdwOuter3.size())); f++) {
                        markets.get(y).getSelections().add(wdwOuter1.size() > f &&
                                !wdwOuter1.get(f).getStatus().equalsIgnoreCase("Suspended") ? wdwOuter1.get(f) :
                                new LiveSelection());
                        markets.get(y).getSelections().add(wdwOuter2.size() > f &&
                                !wdwOuter2.get(f).getStatus().equalsIgnoreCase("Suspended") ? wdwOuter2.get(f) :
                                new LiveSelection());
                        markets.get(y).getSelections().add(wdwOuter3.size() > f &&
                                !wdwOuter3.get(f).getStatus().equalsIgnoreCase("Suspended") ? wdwOuter3.get(f) :
                                new LiveSelection());
                        /* Removing the row again when all
                         * of its selections are empty dummy selections */
                        int lastIndex = markets.get(y).getSelections().size() - 1;
                        // Selections with id 0 count as placeholders. A row whose three slots are
                        // all placeholders is dropped, removing from the highest index down so
                        // that the lower two indices stay valid.
                        if (markets.get(y).getSelections().get(lastIndex).getId() == 0) {
                            if (markets.get(y).getSelections().get(lastIndex - 1).getId() == 0) {
                                if (markets.get(y).getSelections().get(lastIndex - 2).getId() == 0) {
                                    markets.get(y).getSelections().remove(lastIndex);
                                    markets.get(y).getSelections().remove(lastIndex - 1);
                                    markets.get(y).getSelections().remove(lastIndex - 2);
                                }
                            }
                        }
                    }
                }
            } else if (markets.get(y).getType() != 0 && (int) markets.get(y).getType() == LiveMarket.LIVE_MARKET_TYPE_12502) {
                // Type 12502 selections are grouped by the outcome's first space-separated word:
                // group1 if team1's name starts with it, else group3 if team2's name does, else
                // group2. An outcome starting with a space has an empty first word, which every
                // name starts with, so it lands in group1.
                List<LiveSelection> group1 = new ArrayList<>();
                List<LiveSelection> group2 = new ArrayList<>();
                List<LiveSelection> group3 = new ArrayList<>();
                for (int g = 0; g < markets.get(y).getSelections().size(); g++) {
                    if (markets.get(y).getSelections().get(g).getStatus() == null ||
                            markets.get(y).getSelections().get(g).getStatus().equalsIgnoreCase("closed")) {
                        continue;
                    }
                    String[] results = markets.get(y).getSelections().get(g).getOutcome().split(" ");
                    if (event.getTeam1().startsWith(results[0])) {
                        group1.add(markets.get(y).getSelections().get(g));
                    } else if (event.getTeam2().startsWith(results[0])) {
                        group3.add(markets.get(y).getSelections().get(g));
                    } else {
                        group2.add(markets.get(y).getSelections().get(g));
                    }
                }
                // Groups are interleaved without placeholders, so uneven groups shift across row
                // boundaries. Sizes 2, 0 and 1 give group1's first, group3's first, then group1's
                // second, and that list is cut into rows by groupIndex.
                markets.get(y).getSelections().clear();
                for (int f = 0; f < Math.max(group1.size(), Math.max(group2.size(), group3.size())); f++) {
                    if (group1.size() > f) {
                        markets.get(y).getSelections().add(group1.get(f));
                    }
                    if (group2.size() > f) {
                        markets.get(y).getSelections().add(group2.get(f));
                    }
                    if (group3.size() > f) {
                        markets.get(y).getSelections().add(group3.get(f));
                    }
                }
            } else if (markets.get(y).getType() != 0 && (int) markets.get(y).getType() == LiveMarket.LIVE_MARKET_TYPE_11099) {
                // Type 11099 selections go to group1 when the outcome contains team1's name, else
                // to group2 when it contains team2's name. An outcome containing neither name is
                // dropped.
                List<LiveSelection> group1 = new ArrayList<>();
                List<LiveSelection> group2 = new ArrayList<>();
                for (int g = 0; g < markets.get(y).getSelections().size(); g++) {
                    if (markets.get(y).getSelections().get(g).getStatus() == null ||
                            markets.get(y).getSelections().get(g).getStatus().equalsIgnoreCase("closed")) {
                        continue;
                    }
                    if (markets.get(y).getSelections().get(g).getOutcome().contains(event.getTeam1())) {
                        group1.add(markets.get(y).getSelections().get(g));
                    } else if (markets.get(y).getSelections().get(g).getOutcome().contains(event.getTeam2())) {
                        group2.add(markets.get(y).getSelections().get(g));
                    }
                }
                markets.get(y).getSelections().clear();
                for (int f = 0; f < Math.max(group1.size(), group2.size()); f++) {
                    /* adding dummy selections to the sub list in order to achieve the total
                     * required number of columns (i.e 2nd dimension) */
                    markets.get(y).getSelections().add(group1.size() > f ? group1.get(f) : new LiveSelection());
                    // Example: groups of 3 and 1 give the rows [a1, b1], [a2, empty] and [a3,
                    // empty] once cut two at a time.
                    markets.get(y).getSelections().add(group2.size() > f ? group2.get(f) : new LiveSelection());
                }
                /* this market type always shows two selections per row */
                groupIndex = 2;
            }
            // Cuts the selections into rows of groupIndex, with the last row possibly shorter. For
            // example, 7 selections with groupIndex 3 give [0,3), [3,6) and [6,7). A market with
            // no selections yields no rows and drops out of the result.
            for (int k = 0; k < markets.get(y).getSelections().size(); k += groupIndex) {
                int j = groupIndex + k;
                int j2 = Math.min(j, markets.get(y).getSelections().size());
                // Each row copies the source market's fields. Its selections are then replaced by
                // a new list built from the subList view, so the row keeps them when a later split
                // clears or rebuilds the source list.
                LiveMarket slicedMarket = new LiveMarket(markets.get(y).getEventId(),
                        markets.get(y).getId(),
                        markets.get(y).getSequence(),
                        markets.get(y).getName(),
                        markets.get(y).getExpiration(),
                        markets.get(y).getIsHandicap(),
                        markets.get(y).getType(),
                        markets.get(y).getHandicap(),
                        markets.get(y).getStatus(),
                        markets.get(y).getCategory(),
                        markets.get(y).getEnabled(),
                        markets.get(y).getGroupId(),
                        markets.get(y).getOrder(),
                        markets.get(y).getDescription(),
                        markets.get(y).getTemplate(),
                        markets.get(y).getSelectionType(),
                        markets.get(y).getSelections(),
                        markets.get(y).getForceStatus());
                /* copying the corresponding group of selections to eventually
                 * start placing them into an adapter*/
                slicedMarket.setSelections(new CopyOnWriteArrayList<>(markets.get(y).getSelections()
                        .subList(k, j2)));
                splittedMarkets.add(slicedMarket);
            }
        }
        // Empty input gives an empty result.
        return splittedMarkets;
    }

}
