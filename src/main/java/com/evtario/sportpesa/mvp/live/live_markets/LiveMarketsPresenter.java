/*
 * Shows the markets of one live event and keeps them current. getLiveEvent loads the event, then
 * the first page of markets through getMarkets, and opens a socket.io connection. On connect the
 * presenter subscribes to the event's market and status channels. Each MARKET_UPDATE is merged
 * into the shared markets list on the main thread, with previous odds copied from a snapshot so
 * rises and falls can be shown. Every list passes through separateSelections, which sorts markets
 * and splits them into view rows. unsubscribeToSocket detaches everything and drops the socket so
 * the next event load builds a new one.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.LiveUtils;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class LiveMarketsPresenter extends BaseRecyclerMvpPresenter<LiveMarketsView> {

    /**
     * Filled by the app component's inject call in the constructor, so none of the six injected
     * fields may be used before that call.
     */
    @Inject CymeRiaRepository cymeRiaRepository;
    @Inject WebRepository        webRepository;
    @Inject AuthRepository       authRepository;
    @Inject Preferences          pref;
    @Inject OkHttpClient         okHttpClient;
    @Inject Gson                 gson;

    /**
     * Rows shown in the list, each a LiveMarket holding one row's worth of selections. Starts as a
     * CopyOnWriteArrayList and is replaced by the ArrayList from separateSelections after each
     * socket update. The removal loops in onMarketUpdate only remove consecutive matching rows,
     * starting from the first match.
     */
    private List<LiveMarket> markets;
    /**
     * Scratch buffer for sorting in separateSelections; it is cleared at the start of each call,
     * so it carries nothing between calls.
     */
    private List<LiveMarket> temp;
    /**
     * Snapshot of markets that savePreviousOdds reads earlier odds from. onMarketUpdate refills it
     * from markets before editing anything, so its positions line up with the list being changed.
     */
    private List<LiveMarket> previousOddsByMarket;

    private LiveEvent liveEvent;

    private Socket socket;
    private String socketServerIP;

    /**
     * Handler on the main looper; socket listeners post list and view work through it, so markets
     * is edited and the view is updated on the main thread.
     */
    private Handler mainHandler;

    /**
     * Set on connect and cleared on disconnect, so onConnect emits the channel subscriptions once
     * per connection.
     */
    private boolean isConnected = false;

    private final static String LIVE_MARKET_UPDATE       = "MARKET_UPDATE";
    private final static String LIVE_STATUS_UPDATE       = "STATUS_UPDATE";
    private final static String EVENT_VALUE_ID           = "event-";
    private final static String EVENT_STATUS_VALUE_ID    = "event_status-";
    private final static String LIVE_EVENT_SUBSCRIBE     = "subscribe";
    private final static String LIVE_EVENT_UNSUBSCRIBE   = "unsubscribe";

    /**
     * Market types whose updates are matched to rows by market id and replaced in place; every
     * other type is matched by name, and its rows are removed and appended again.
     */
    private static final List<Integer> MARKETS_WITH_ALL_SELECTS = new ArrayList<>(
            Arrays.asList(7076,9497));

    public LiveMarketsPresenter() {
        // Injection has to run first because pref is read in the lines below.
        SportpesaApplication.getAppComponent().inject(this);
        mainHandler = new Handler(Looper.getMainLooper());
        markets = new CopyOnWriteArrayList<>();
        temp = new ArrayList<>();

        getViewState().setCdnUrl(getCdnUrl());

        LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();
        if(restrictions != null) {
            getViewState().setMultiLiveMaxGames(restrictions.getMultiMaxGames());
        }

        previousOddsByMarket = new CopyOnWriteArrayList<>();

        // Without a country config, socketServerIP stays null and configureSocket never opens a
        // socket.
        if(pref.getCountryConfig() != null)
            socketServerIP = pref.getCountryConfig().getLiveSocketService();
    }

    /**
     * Returns an empty string when no country config is stored.
     */
    private String getCdnUrl() {
        return pref.getCountryConfig() != null ?
                pref.getCountryConfig().getCdnService(): "";
    }

    /**
     * Loads the event with the given id and keeps the first one returned, then loads its first
     * page of markets, opens the socket and fills the header. A null or empty result shows the
     * not-found view instead.
     */
    public void getLiveEvent(long id) {
        b_2 request = cymeRiaRepository.getLiveEvent(id)
                .a(() -> setViewLoaderState(true, false, false))
                .b(() -> setViewLoaderState(false, false, false));

        i subscription = b_2.a(
                new h_2() {
                    @Override
                    public void a(Object o) {
                        List<LiveEvent> liveEvents = (List<LiveEvent>) o;
                        if(liveEvents != null && !liveEvents.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            liveEvent = liveEvents.get(0);
                            // Passing false for both refresh and loadMore makes getMarkets call
                            // reset and replace markets with the first page.
                            getMarkets(false, false, id);
                            // Only builds a socket when none exists; unsubscribeToSocket clears it
                            // so a later load makes a new one.
                            configureSocket();
                            getViewState().setHeaderText(liveEvents.get(0));
                        } else getViewState().showNotFoundView(true);
                    }
                    @Override public void a(Throwable e) { handleResponseError(e); }
                    @Override public void a() {}
                }, request);
        compositeSubscription.a(subscription);
    }

    /**
     * Builds and connects a socket.io client to socketServerIP when no socket exists yet.
     * Websocket is tried first with polling as a fallback, and TLS is used when the address starts
     * with https. Reconnection every 1000 ms with a 1000 ms timeout is set both in the options and
     * on the Manager. A malformed address is logged and leaves socket null, so a later call tries
     * again.
     */
    private void configureSocket(){
        if(socket == null && socketServerIP != null) {
            try {
                // The socket.io client uses the injected OkHttpClient for both the websocket and
                // HTTP polling transports.
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);
                IO.Options opts = new IO.Options();
                opts.transports = new String[]{"websocket", "polling"};
                opts.secure = socketServerIP.startsWith("https");
                opts.upgrade = true;
                opts.reconnection = true;
                opts.reconnectionDelay = 1000;
                opts.timeout = 1000;
                socket = IO.socket(socketServerIP, opts);
                Manager manager = socket.io();
                manager.reconnection(true);
                manager.reconnectionDelay(1000);
                manager.timeout(1000);
                // Listeners are attached before connect, so the first EVENT_CONNECT already
                // triggers the channel subscriptions.
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_STATUS_UPDATE, onStatusUpdate);
                socket.on(LIVE_MARKET_UPDATE, onMarketUpdate);
                socket.connect();

            } catch (URISyntaxException e) {
                TLog.e(e.toString());
            }
        }
    }

    /**
     * Detaches all four listeners first so no further update is handled, then leaves both event
     * rooms and closes the socket.
     */
    public void unsubscribeToSocket(){
        if(socket != null) {
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_MARKET_UPDATE, onMarketUpdate);
            socket.off(LIVE_STATUS_UPDATE, onStatusUpdate);
            unSubscribeCurrentEmit();
            // close the connection; the next event load creates a new socket
            socket.disconnect();
            socket = null;
            isConnected = false;
        }
    }

    /**
     * Emits the subscriptions for the shown event on the first connect after start or after a
     * disconnect; the flag stops a repeated connect event from emitting them twice.
     */
    private Emitter.Listener onConnect = args -> {

        if(!isConnected){
            isConnected = true;
            subscribeNewEmit();
        }
    };

    /**
     * Clearing the flag lets the next reconnect subscribe again.
     */
    private Emitter.Listener onDisconnect =  args -> isConnected = false;

    /**
     * Merges one market update into markets. The payload is parsed as a LiveMarket and ignored
     * unless its event id is the shown event's, and the merge itself runs on the main thread.
     */
    private Emitter.Listener onMarketUpdate = args -> {

        if(args != null && args.length > 0) {
            LiveMarket item = gson.fromJson(args[0].toString(), LiveMarket.class);
            //Proceed only if message is for the current event
            if(item.getEventId() == liveEvent.getId()) mainHandler.post(() -> {
                int position;
                // The snapshot is taken before any removal, so savePreviousOdds reads rows at the
                // same positions as markets.
                previousOddsByMarket.clear();
                previousOddsByMarket.addAll(markets);

                // Index of the first row matching the update, by id for types in
                // MARKETS_WITH_ALL_SELECTS and by name otherwise, or -1 when none matches.
                position = obtainPosition(markets, item);

                //Add since list is empty
                if(position == -1 && markets.isEmpty()){
                    markets.add(item);
                }
                //Market already present
                else if(position != -1){
                    //Markets matched by name
                    if(!MARKETS_WITH_ALL_SELECTS.contains((int)item.getType())){
                        //remove the previous rows of this market, matched by name
                        while (position < markets.size() &&
                                markets.get(position).getName().equals(item.getName())){
                            // Removes every consecutive row of the market starting at position;
                            // for example, rows 4, 5 and 6 with the same name are all removed
                            // while position stays 4.
                            markets.remove(position);
                        }
                        //save previous odds for selection to establish increase/decrease
                        if(!item.getStatus().equalsIgnoreCase("closed")) {
                            // A closed update only removes the market. An open one is appended,
                            // and separateSelections below moves it to its sorted place.
                            savePreviousOdds(position, item);
                            markets.add(item);
                        }
                    }
                    //Markets matched by id are replaced in place
                    else {
                        //save previous odds for selection to establish increase/decrease
                        savePreviousOdds(position, item);
                        // Removes the old rows with the same id and inserts the whole market at
                        // the first one's index; unlike the name branch, the status is not checked
                        // here.
                        while (position < markets.size() &&
                                markets.get(position).getId() == item.getId()){
                            markets.remove(position);
                        }
                        markets.add(position, item);
                    }
                }
                //we deal with position == -1 and list not empty
                else if(proceedAdding(item)){
                    markets.add(item);
                }

                // When isListOk accepts markets, the list is sorted and split into rows again
                // before display; otherwise it is pushed as is and the not-found view is shown.
                if(PrimitiveTypeUtils.isListOk(markets)) {
                    // markets now refers to a new ArrayList of rows, and the whole market just
                    // added is split like the rest.
                    markets = separateSelections(markets);
                    getViewState().setObject(markets);
                } else {
                    getViewState().setObject(markets);
                    getViewState().showNotFoundView(true);
                }
            });
        }
    };

    /**
     * Applies a STATUS_UPDATE for the shown event by copying the new state into liveEvent and
     * posting a header refresh to the main thread; updates for other ids are ignored.
     */
    private Emitter.Listener onStatusUpdate = args -> {
        if(args != null && args.length > 0){
            LiveEventBasicInfo response = gson
                    .fromJson(args[0].toString(), LiveEventBasicInfo.class);
            if(response.getId() == liveEvent.getId()) {
                liveEvent.setState(response.getState());
                mainHandler.post(() ->
                    getViewState().setHeaderText(liveEvent));
            }
        }
    };

    /**
     * For event id 42, for example, this emits subscribe with event-42 and then with
     * event_status-42.
     */
    private void subscribeNewEmit(){
        if(socket != null) {
            //Subscribe to new live event
            socket.emit(
                    LIVE_EVENT_SUBSCRIBE,
                    EVENT_VALUE_ID + Long.toString(liveEvent.getId()));
            socket.emit(
                    LIVE_EVENT_SUBSCRIBE,
                    EVENT_STATUS_VALUE_ID + Long.toString(liveEvent.getId()));
        }
    }

    /**
     * Emits unsubscribe with the same two names subscribeNewEmit built, so liveEvent must still be
     * the event that was subscribed.
     */
    private void unSubscribeCurrentEmit() {
        if(socket != null) {
            socket.emit(
                    LIVE_EVENT_UNSUBSCRIBE,
                    EVENT_VALUE_ID + (liveEvent.getId()));
            socket.emit(
                    LIVE_EVENT_UNSUBSCRIBE,
                    EVENT_STATUS_VALUE_ID + (liveEvent.getId()));
        }
    }

    /**
     * Loads one page of 20 markets starting at offset pageMin. A refresh or a first load calls
     * reset, and a call made while loading or after the last page returns at once. On a result,
     * pageMin advances by 20 and an empty load-more page sets noMoreItems. A non-empty page is
     * split into rows and appended, replacing markets on a refresh or first load, while an empty
     * first page shows the not-found view.
     */
    public void getMarkets(boolean refresh, boolean loadMore, long eventId) {
        if(refresh || !loadMore) reset();
        if(noMoreItems || isLoading) return;
        isLoading = true;

        b_2 request = cymeRiaRepository.getLiveMarkets(eventId, pageMin, 20)
                .a(() -> setViewLoaderState(true, loadMore, refresh))
                .b(() -> setViewLoaderState(false, loadMore, refresh));

        i subscription = b_2.a(
                new h_2() {
                    @Override
                    public void a(Object o) {
                        List<LiveMarket> liveMarkets = (List<LiveMarket>) o;
                        isLoading = false;
                        pageMin += 20;

                        if (liveMarkets.isEmpty() && loadMore)
                            noMoreItems = true;
                        if (!liveMarkets.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            if (refresh || !loadMore)
                                markets.clear();
                            // Only the new page is sorted and split; rows already in markets keep
                            // their order.
                            markets.addAll(separateSelections(liveMarkets));
                            // Seeds the odds snapshot; onMarketUpdate clears and refills it before
                            // each use.
                            previousOddsByMarket.addAll(markets);
                            getViewState().setObject(markets);
                        } else if(!loadMore)
                            getViewState().showNotFoundView(true);
                    }
                    @Override public void a(Throwable e) { handleResponseError(e); }
                    @Override public void a() {}
                }, request);
        compositeSubscription.a(subscription);
    }

    /**
     * Fetches help for one market in the stored language, shows the progress indicator for the
     * request, and opens a dialog with the returned content.
     */
    public void getHelpText(long marketId, long eventId) {
        String language = pref.getLanguage();
        b_2 request = webRepository.getHelpMarket(language, marketId, eventId)
                .a(() -> getViewState().showProgressBarIndicator(true))
                .b(() -> getViewState().showProgressBarIndicator(false));

        i subscription = b_2.a(
                new h_2() {
                    @Override
                    public void a(Object o) {
                        HelpResponse helpResponse = (HelpResponse) o;
                        getViewState().openHelpDialog(helpResponse.getContent());
                    }
                    @Override public void a(Throwable e) { handleResponseError(e); }
                    @Override public void a() {}
                }, request);
        compositeSubscription.a(subscription);
    }

    /**
     * Sorts the given list with LiveMarket.compareTo, then splits each market into rows of
     * spanSize selections, each row a copy of the market holding a slice of its selections.
     * spanSize comes from LiveUtils.getNumColumns of the template, using 2 when the template is
     * null. For example, 7 selections with spanSize 3 give rows holding selections 0-2, 3-5 and 6.
     * A new list is returned.
     */
    private List<LiveMarket> separateSelections(List<LiveMarket> upcomingGameMarkets) {
        // The sort goes through temp and is written back, so the caller's own list is left in
        // sorted order.
        temp.clear();
        temp.addAll(upcomingGameMarkets);
        Collections.sort(temp, LiveMarket::compareTo);
        upcomingGameMarkets.clear();
        upcomingGameMarkets.addAll(temp);


        List<LiveMarket> newMarketList = new ArrayList<>();
        for (int i = 0; i < upcomingGameMarkets.size(); i++) {
            LiveMarket market = upcomingGameMarkets.get(i);
            int spanSize = LiveUtils.getNumColumns(
                market.getTemplate() != null ? market.getTemplate() : 2);

            //Reorder selections for specific market types
            if(market.getType() != 0){
                if((int)market.getType() == 91){
                    orderLiveMarketsSelections(market);
                }
                if((int)market.getType() == 12502){
                    orderHalfTimeLiveSelections(market);
                }
                if((int)market.getType() == 11099) {
                    orderLiveMarketNumberedScoredSelections(market);
                    spanSize = 2;
                }
            }

            // A market with no selections produces no rows at all.
            for (int iSelect = 0; iSelect < market.getSelections().size(); iSelect += spanSize) {
                // The full selection list passed here is replaced just below by the row's own
                // slice.
                LiveMarket marketSep = new LiveMarket(market.getEventId(),
                        market.getId(),
                        market.getSequence(),
                        market.getName(),
                        market.getExpiration(),
                        market.getIsHandicap(),
                        market.getType(),
                        market.getHandicap(),
                        market.getStatus(),
                        market.getCategory(),
                        market.getEnabled(),
                        market.getGroupId(),
                        market.getOrder(),
                        market.getDescription(),
                        market.getTemplate(),
                        market.getSelectionType(),
                        market.getSelections(),
                        market.getForceStatus());

                int lastIndex = iSelect + spanSize;
                // Clamps the end of the last row; for example, size 7 with iSelect 6 and spanSize
                // 3 gives an end of 7 rather than 9.
                int lastItemGiven = lastIndex < market.getSelections().size() ?
                        lastIndex : market.getSelections().size();
                // Each row gets its own CopyOnWriteArrayList copy of the slice, so later edits to
                // the market's list do not change rows already built.
                marketSep.setSelections(
                        new CopyOnWriteArrayList<>(
                                market.getSelections().subList(iSelect, lastItemGiven)));
                newMarketList.add(marketSep);
            }
        }
        return newMarketList;
    }

    /**
     * Groups the open selections by comparing the first word of each outcome with the team names:
     * a team1 prefix is home, a team2 prefix is away, and anything else is a draw. Selections with
     * a null or closed status are dropped. The groups are then interleaved row by row; for
     * example, home A, B with draw X and away C give A, X, C, B.
     */
    private void orderHalfTimeLiveSelections(LiveMarket market){
        List<LiveSelection> homeWin = new ArrayList<>();
        List<LiveSelection> draw = new ArrayList<>();
        List<LiveSelection> awayWin = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            //Skip closed selections
            if (market.getSelections().get(i).getStatus() != null &&
                    !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                String outcome = market.getSelections().get(i).getOutcome();
                String[] outcomeArr = outcome.split(" ");

                if (liveEvent.getTeam1().startsWith(outcomeArr[0])) {
                    homeWin.add(market.getSelections().get(i));
                } else if (liveEvent.getTeam2().startsWith(outcomeArr[0])) {
                    awayWin.add(market.getSelections().get(i));
                }else{
                    draw.add(market.getSelections().get(i));
                }
            }
        }
        // The market's own list is cleared and refilled, so the rows built later see the new
        // order.
        market.getSelections().clear();
        int max = Math.max(homeWin.size(), Math.max(draw.size(), awayWin.size()));
        for(int i = 0; i < max; i++){
            if(homeWin.size() > i) ((CopyOnWriteArrayList<LiveSelection>)market.getSelections()).add(homeWin.get(i));
            if(draw.size() > i) ((CopyOnWriteArrayList<LiveSelection>)market.getSelections()).add(draw.get(i));
            if(awayWin.size() > i) ((CopyOnWriteArrayList<LiveSelection>)market.getSelections()).add(awayWin.get(i));
        }
    }

    //Orders selections into home/draw/away columns, padding gaps with empty selections
    private void orderLiveMarketsSelections(LiveMarket market){
        List<LiveSelection> homeWin = new ArrayList<>();
        List<LiveSelection> draw = new ArrayList<>();
        List<LiveSelection> awayWin = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            //Skip closed selections
            if (market.getSelections().get(i).getStatus() != null &&
                    !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                String outcome = market.getSelections().get(i).getOutcome();
                // Outcomes are read as scores split on the colon: a higher first number is home, a
                // lower one is away, and equal numbers are a draw. For example, 2:1 is home, 1:3
                // is away and 0:0 is a draw.
                String[] outcomeArr = outcome.split(":");

                // When isStringOk rejects either side of the colon, the method returns before
                // clearing, leaving the selections unchanged.
                if(outcomeArr.length != 0 &&
                        (!PrimitiveTypeUtils.isStringOk(outcomeArr[0]) ||
                        !PrimitiveTypeUtils.isStringOk(outcomeArr[1]))) return;

                if (outcomeArr.length != 0 &&
                        Integer.parseInt(outcomeArr[0]) >
                                Integer.parseInt(outcomeArr[1])) {
                    homeWin.add(market.getSelections().get(i));
                } else if (outcomeArr.length != 0 &&
                        Integer.parseInt(outcomeArr[0]) <
                                Integer.parseInt(outcomeArr[1])) {
                    awayWin.add(market.getSelections().get(i));
                }else{
                    draw.add(market.getSelections().get(i));
                }
            }
        }
        // The loop below builds rows of three cells, putting an empty LiveSelection in place of a
        // missing or suspended entry.
        market.getSelections().clear();
        int max = Math.max(homeWin.size(), Math.max(draw.size(), awayWin.size()));
        for(int i = 0; i < max; i++){
            market.getSelections().add(
                    homeWin.size() > i &&
                    !homeWin.get(i).getStatus().equalsIgnoreCase("Suspended")
                            ? homeWin.get(i) : new LiveSelection());
            market.getSelections().add(
                    draw.size() > i &&
                    !draw.get(i).getStatus().equalsIgnoreCase("Suspended")
                            ? draw.get(i) : new LiveSelection());
            market.getSelections().add(
                    awayWin.size() > i &&
                    !awayWin.get(i).getStatus().equalsIgnoreCase("Suspended")
                            ? awayWin.get(i) : new LiveSelection());

            // A row whose three cells all report id 0 is removed again.
            int index =  market.getSelections().size() - 1;
            if(market.getSelections().get(index).getId() == 0 &&
                    market.getSelections().get(index - 1).getId() == 0 &&
                    market.getSelections().get(index - 2).getId() == 0){
                market.getSelections().remove(index);
                market.getSelections().remove(index - 1);
                market.getSelections().remove(index - 2);
            }
        }
    }

    /**
     * Orders the selections whose outcome contains the name of team1 or team2,
     * alternating team1 and team2 entries.
     * */
    private void orderLiveMarketNumberedScoredSelections(LiveMarket market){
        List<LiveSelection> homeWin = new ArrayList<>();
        List<LiveSelection> awayWin = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            //Skip closed selections
            if (market.getSelections().get(i).getStatus() != null &&
                    !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {

                // The full team names are matched with contains and team1 is checked first, so an
                // outcome naming both teams counts as home; an outcome naming neither is dropped.
                if (market.getSelections().get(i).getOutcome().contains(liveEvent.getTeam1())) {
                    homeWin.add(market.getSelections().get(i));
                } else if (market.getSelections().get(i).getOutcome().contains(liveEvent.getTeam2())) {
                    awayWin.add(market.getSelections().get(i));
                }
            }
        }
        market.getSelections().clear();
        // Rows are home and away pairs, padded with an empty LiveSelection when one side is
        // shorter; for example, 3 home and 1 away give H1 A1, H2 empty, H3 empty.
        int max = Math.max(homeWin.size(),awayWin.size());
        for(int i = 0; i < max; i++){
            market.getSelections().add(
                    homeWin.size() > i
                            ? homeWin.get(i) : new LiveSelection());

            market.getSelections().add(
                    awayWin.size() > i
                            ? awayWin.get(i) : new LiveSelection());
        }
    }

    /**
     * Starting at marketPosition, walks every consecutive snapshot row with the update's name. For
     * each old selection it sets prevOdds on the first updated selection with the same id that is
     * not suspended. For example, an old selection 55 whose current odds are 2.10 gives the new
     * selection 55 a prevOdds of 2.10.
     */
    private void savePreviousOdds(int marketPosition, LiveMarket updatedItem){
        int differentMarketsPosition = marketPosition;
        while (differentMarketsPosition < previousOddsByMarket.size() &&
                previousOddsByMarket.get(differentMarketsPosition)
                        .getName().equals(updatedItem.getName())){

            LiveMarket markets = previousOddsByMarket.get(differentMarketsPosition++);
            for (LiveSelection oldSelections: markets.getSelections()){
                for (LiveSelection selection: updatedItem.getSelections()){
                    if(selection.getId() == oldSelections.getId() &&
                            !selection.getStatus().equalsIgnoreCase("Suspended")){
                        selection.setPrevOdds(oldSelections.getCurrOdds());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only called while markets is non-empty, which the size() - 1 lookup needs. An open item is
     * accepted when the last row sorts after it or fewer than 20 rows are loaded; for example,
     * with 20 rows loaded, an update that sorts after the last row is skipped.
     */
    private boolean proceedAdding(LiveMarket item){
        //add when the item sorts before the last loaded market or fewer than 20 are loaded
        return (markets.get(markets.size() - 1).compareTo(item) > 0 ||
                markets.size() < 20) &&
                //we finally check if item is open
                !item.getStatus().equalsIgnoreCase("closed");
    }

    /**
     * Linear scan returning the first index whose row matches by id for types in
     * MARKETS_WITH_ALL_SELECTS, or by name for all others, or -1 when none does. The first match
     * is where the market's consecutive rows begin.
     */
    private int obtainPosition(List<LiveMarket> list, LiveMarket item){
        for (int i = 0; i < list.size(); i++){
            if((MARKETS_WITH_ALL_SELECTS.contains((int)item.getType()) &&
                    item.getId() == list.get(i).getId())
                    ||
                     (!MARKETS_WITH_ALL_SELECTS.contains((int)item.getType()) &&
                    item.getName().equals(list.get(i).getName()))
            ){
                return i;
            }
        }
        return -1;
    }
}
