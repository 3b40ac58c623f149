/*
 * Drives the app from main's Live tab, through the live event rows, into one event's
 * LiveMarketsFragment. The backend starts once for the class. Each test then builds its own
 * SportsSession, taps through to the markets screen, and checks what the screen shows or reads the
 * presenter's state. Tests that push server changes first wait for presenter.subscribed, so the
 * change is sent only after the screen reports its subscription. openUnitedsMarkets holds the tap
 * path that several tests share.
 */
package com.evtario.sportpesa.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonParser;

import app.live.markets.listeners.JsBridge;
import app.util.view.ViewUtils;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import host.AppHost;

/** Main's Live tab lists the stand-in's live events; tapping one opens its live markets, kept current over the live socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test, so the session that each test builds finds the backend
        // already up.
        AppHost.startBackend();
    }

    @Test
    public void theLiveTabListsLiveEventsAndOpensTheirMarkets() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Live");
        // await returns once the Live fragment is current, so the row lookups below run against
        // the Live list on screen.
        app.await(LiveFragment.class);
        // a started game's row shows its score and its clock (62 minutes played)
        assertTrue(app.shows("Manchester United"));
        View row = SportsSession.find(app.main().getWindow().getDecorView(), "Manchester United");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TextView clock = row.findViewById(R.id.tv_time);
        // Team 1's result must read "1" and be visible, and the clock's text must start with
        // "62:".
        assertTrue(((TextView) row.findViewById(R.id.tv_result_team1)).getText().toString().equals("1")
                && row.findViewById(R.id.tv_result_team1).isShown() && clock.isShown() && clock.getText().toString().startsWith("62:"));
        // its markets icon takes a finger
        View icon = row.findViewById(R.id.img_market_count);
        // Turns 40dp into pixels with the screen density; at density 2.0 the icon must be at least
        // 80 px each way.
        float dp = icon.getResources().getDisplayMetrics().density;
        assertTrue(icon.isShown() && icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        // Taps the market-count icon inside the row that holds this text, not the text itself.
        app.tap("Manchester United", R.id.img_market_count);

        LiveMarketsFragment markets = app.await(LiveMarketsFragment.class);
        // The fragment's eventId shows which event the tap opened.
        assertEquals(7001, markets.eventId);
        assertTrue(app.shows("3 WAY"));
        assertTrue(app.shows("1 : 1"));
    }

    /** A basketball game's markets head its minutes left with its period's name. */
    @Test
    public void aBasketballGamesMarketsNameItsQuarter() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Live");
        app.await(LiveFragment.class);
        app.tap("Basketball");
        app.tap("LA Lakers", R.id.img_market_count);
        LiveMarketsFragment markets = app.await(LiveMarketsFragment.class);
        // Polls for up to 5 s because the header text is set after the markets load. The expected
        // prefix is the period's name, a middle dot, then "<".
        assertTrue(app.host.runUntil(() -> markets.tvTime.isShown() && markets.tvTime.getText().toString().startsWith("3rd quarter \u00b7 <"), 5000));
    }

    @Test
    public void oddsChangedOnTheServerReachTheOpenMarkets() throws Exception {
        SportsSession app = new SportsSession();
        LiveMarketsFragment markets = openUnitedsMarkets(app);
        assertTrue(app.shows("2.80"));
        // a football game's header clock ticks
        assertTrue(app.host.runUntil(() -> markets.tvTime.isShown() && markets.tvTime.getText().toString().endsWith("''"), 5000));
        // Waits for the presenter's subscription before changing odds, so the update goes to a
        // screen that is listening.
        assertTrue(app.host.runUntil(() -> markets.presenter.subscribed, 5000));

        // Changes one selection's price on the backend; the next line checks that the new price
        // reaches the open screen.
        AppHost.backend.cymeRia.changeOdds(700100, "3.05");
        assertTrue(app.shows("3.05"));
    }

    /** A game whose last market closes on the server shows its empty state, the market gone. */
    @Test
    public void aGameWhoseLastMarketClosesShowsItsEmptyState() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Live");
        app.tap("Barcelona", R.id.img_market_count);
        LiveMarketsFragment markets = app.await(LiveMarketsFragment.class);
        assertTrue(app.shows("1.08"));
        assertTrue(app.host.runUntil(() -> markets.presenter.subscribed, 5000));

        // Pushes an update on the event's channel that marks the market Closed with an empty
        // selection list.
        AppHost.backend.liveSocket.emit("event-7002", "MARKET_UPDATE", JsonParser.parseString("{\"eventId\": 7002, "
                + "\"id\": 70020, \"name\": \"3 Way\", \"status\": \"Closed\", \"type\": 10, \"selections\": []}"));
        // Passes only once the empty view shows and the earlier odds text is gone from the screen.
        assertTrue(app.host.runUntil(() -> markets.emptyViewContainer.isShown() && !app.host.texts().contains("1.08"), 5000));
    }

    /** Leaving a game's markets by back closes their live connection. */
    @Test
    public void leavingAGamesMarketsClosesItsLiveConnection() throws Exception {
        SportsSession app = new SportsSession();
        LiveMarketsFragment markets = openUnitedsMarkets(app);
        assertTrue(app.host.runUntil(() -> markets.presenter.subscribed, 5000));
        // Keeps a reference to the socket taken before going back, so the check below tests that
        // same connection.
        io.socket.client.Socket socket = markets.presenter.socket;
        app.main().onBackPressed();
        // Both conditions must hold within 5 s: the fragment is detached and the socket is
        // disconnected.
        assertTrue(app.host.runUntil(() -> !markets.isAdded() && !socket.connected(), 5000));
    }

    /** A correct score market whose "other" outcome is no score keeps its selections as they are. */
    @Test
    public void aScoreMarketWithAnOutcomeThatIsNoScoreKeepsItsSelections() throws Exception {
        SportsSession app = new SportsSession();
        LiveMarketsFragment markets = openUnitedsMarkets(app);
        // Builds the market with the presenter's own Gson, so the JSON maps as live data does. One
        // outcome is a score and the other is "Other".
        LiveMarket score = markets.presenter.gson.fromJson("{\"eventId\": 7001, \"id\": 70019, \"name\": \"Correct Score\", "
                + "\"status\": \"Open\", \"type\": 91, \"order\": 9, \"selections\": ["
                + "{\"id\": 700190, \"outcome\": \"1:0\", \"status\": \"Open\", \"odds\": \"6.50\"}, "
                + "{\"id\": 700191, \"outcome\": \"Other\", \"status\": \"Open\", \"odds\": \"9.00\"}]}", LiveMarket.class);
        // Calls splitMarketsByTemplate directly on a mutable list. The asserts check that the
        // first row keeps both outcomes, in their order.
        List<LiveMarket> rows = markets.presenter.splitMarketsByTemplate(new ArrayList<>(Arrays.asList(score)));
        assertEquals("1:0", rows.get(0).getSelections().get(0).getOutcome());
        assertEquals("Other", rows.get(0).getSelections().get(1).getOutcome());
    }

    /** The markets' widget reporting a decimal height gets the tall size. */
    @Test
    public void aWidgetsDecimalHeightSizesIt() throws Exception {
        SportsSession app = new SportsSession();
        LiveMarketsFragment markets = openUnitedsMarkets(app);
        assertTrue(app.host.runUntil(() -> markets.wvWidget.isShown(), 5000));
        // Calls the bridge's height handler directly with a decimal string; the widget's layout
        // height must then be 290dp in pixels.
        new JsBridge(markets, null).processHeight("150.5");
        assertEquals(ViewUtils.dpToPx(markets.getContext(), 290), markets.wvWidget.getLayoutParams().height);
    }

    /** From main's Live tab, Manchester United's game's markets. */
    private static LiveMarketsFragment openUnitedsMarkets(SportsSession app) throws Exception {
        app.tap("Live");
        app.tap("Manchester United", R.id.img_market_count);
        return app.await(LiveMarketsFragment.class);
    }
}
