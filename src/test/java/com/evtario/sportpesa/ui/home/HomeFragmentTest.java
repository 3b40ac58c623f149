package com.evtario.sportpesa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.storage.cache.CacheStore;
import host.AppHost;

/** Main opens on the home lists: the highlights, and under Countries a country's leagues and a league's games. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void homeListsHighlightsAndALeaguesGames() throws Exception {
        SportsSession app = new SportsSession();
        assertTrue(app.shows("Gor Mahia"));
        // a game's three odds cells share one fill; a picked one takes the selected fill
        View row = oddsRow(app, "Gor Mahia");
        assertTrue(fill(row, R.id.v_home_1) == fill(row, R.id.v_draw_1) && fill(row, R.id.v_draw_1) == fill(row, R.id.v_away_1));
        tapShown(app, row.findViewById(R.id.v_home_1));
        int selected = app.main().getColor(R.color.round_market_count_selected);
        assertTrue(app.host.runUntil(() -> fill(oddsRow(app, "Gor Mahia"), R.id.v_home_1) == selected, 5000));
        app.tap("Countries");
        app.tap("England");
        // the leagues' header closes, at a finger's size, back to the countries
        assertTrue(app.shows("Championship"));
        // the leagues' card: its first and last rows share one fill
        assertEquals(fill(card(app, "Premier League"), R.id.rl_item), fill(card(app, "Championship"), R.id.rl_item));
        View close = ((View) SportsSession.find(app.main().getWindow().getDecorView(), "England").getParent()).findViewById(R.id.img_close);
        assertTrue(fingerSized(close));
        tapShown(app, close);
        assertTrue(app.shows("Kenya"));
        // a league's games, in the events layout, close back to the countries; another country's league lists its own
        leagueGamesCloseToCountries(app, "Kenya", "Premier League", true);
        leagueGamesCloseToCountries(app, "England", "Championship", false);
    }

    /** In the markets layout (the change-layout setting's other choice) a league's games close back to the countries too. */
    @Test
    public void aLeaguesGamesInTheMarketsLayoutCloseToTheCountries() throws Exception {
        new CacheStore(RuntimeEnvironment.getApplication()).setMultipleLayoutSelected(true);
        SportsSession app = new SportsSession();
        app.tap("Countries");
        leagueGamesCloseToCountries(app, "Kenya", "Premier League", false);
    }

    /**
     * Opens a country's league under Countries: its games alone, headed by "Country  ›  League",
     * whose close (a finger's size) shows the countries again. With pull, pull-to-refresh is on
     * and a pull reloads them and its spinner stops.
     */
    private static void leagueGamesCloseToCountries(SportsSession app, String country, String league, boolean pull) throws Exception {
        app.tap(country);
        app.tap(league);
        String header = country + "  \u203a  " + league;
        assertTrue(app.shows(header));
        CountriesFragment countries = app.screen(CountriesFragment.class);
        if (pull) {
            assertTrue(countries.swipeRefreshLayout.isEnabled());
            Object game = countries.adapter.items.stream().filter(item -> item instanceof Match && !((Match) item).isSeparatorItem()).findFirst().get();
            // a pull ends as the layout ends it (the host draws no frames for its spinner to settle)
            countries.swipeRefreshLayout.setRefreshing(true);
            countries.onRefresh();
            assertTrue(app.host.runUntil(() -> !countries.swipeRefreshLayout.isRefreshing()
                    && countries.adapter.items.size() > 1 && countries.adapter.items.stream().noneMatch(item -> item == game), 8000));
            assertTrue(app.shows(header));
        }
        assertTrue(countries.adapter.items.stream().anyMatch(item -> item instanceof Match && !((Match) item).isSeparatorItem()));
        for (Object item : countries.adapter.items) {
            if (item instanceof Match && !((Match) item).isSeparatorItem()) {
                assertEquals(country + " " + league, ((Match) item).getCountryName() + " " + ((Match) item).getCompetitionName());
            }
        }
        View close = ((View) SportsSession.find(app.main().getWindow().getDecorView(), header).getParent()).findViewById(R.id.img_close);
        assertTrue(fingerSized(close));
        tapShown(app, close);
        assertTrue(app.host.runUntil(() -> countries.adapter.items.stream().anyMatch(item -> item instanceof Country)
                && countries.adapter.items.stream().noneMatch(item -> item instanceof Match), 5000));
        assertTrue(app.shows("Spain"));
    }

    /** Logged in, the picker offers the sport's available markets. */
    @Test
    public void theMarketPickerShowsThePickedMarketsOdds() throws Exception {
        SportsSession app = new SportsSession("0711000012");
        // the picker's market name takes a finger
        assertTrue(app.shows("3 WAY"));
        assertTrue(app.host.runUntil(() -> fingerSized(SportsSession.find(app.main().getWindow().getDecorView(), "3 WAY")), 2000));
        app.tap("3 WAY");
        assertTrue(app.host.runUntil(() -> AppHost.dialog() != null, 5000));
        app.tap(AppHost.dialog().getWindow().getDecorView(), "Double Chance");
        assertTrue(app.shows("DOUBLE CHANCE"));
        assertTrue(app.shows("1.22"));
        // a market with a line, asked by its id and line
        app.tap("DOUBLE CHANCE");
        assertTrue(app.host.runUntil(() -> AppHost.dialog() != null && AppHost.dialog().isShowing(), 5000));
        app.tap(AppHost.dialog().getWindow().getDecorView(), "Total Goals Over/Under 2.5");
        assertTrue(app.shows("2.40") && app.shows("1.55"));
    }

    /**
     * Basketball's picker offers a market of the third column too (only football's Over/Under row
     * gathers that column), and a market of four outcomes picked names the first three.
     */
    @Test
    public void theBasketballPickerOffersEveryMarket() throws Exception {
        JsonArray basketball = AppHost.backend.state.offer.getAsJsonArray("defaultMarkets").get(1).getAsJsonObject().getAsJsonArray("markets");
        basketball.add(JsonParser.parseString("{\"id\": 51, \"name\": \"Total Points Over/Under 210.5\", \"columns\": 2, \"specValue\": 210.5, \"inColumn\": 3}"));
        basketball.add(JsonParser.parseString("{\"id\": 383, \"name\": \"Winning Margin\", \"columns\": 4, \"selections\": "
                + "[{\"name\": \"1-5\"}, {\"name\": \"6-10\"}, {\"name\": \"11-15\"}, {\"name\": \"16+\"}]}"));
        try {
            SportsSession app = new SportsSession();
            app.tap("Basketball");
            app.tap("2 WAY (INCL. OT)");
            assertTrue(app.host.runUntil(() -> AppHost.dialog() != null, 5000));
            View picker = AppHost.dialog().getWindow().getDecorView();
            assertTrue(app.host.runUntil(() -> SportsSession.find(picker, "Total Points Over/Under 210.5") != null, 5000));
            app.tap(picker, "Winning Margin");
            assertTrue(app.shows("WINNING MARGIN") && app.shows("11-15"));
        } finally {
            basketball.remove(2);
            basketball.remove(1);
        }
    }

    @Test
    public void theUpcomingFilterKeepsTheLeaguePicked() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Upcoming");
        UpcomingFragment upcoming = app.screen(UpcomingFragment.class);
        assertTrue(app.host.runUntil(() -> upcoming.countries != null, 5000));
        View filterIcon = upcoming.getView().findViewById(R.id.ll_filter_games);
        assertTrue(app.host.runUntil(() -> fingerSized(filterIcon), 5000));
        filterIcon.performClick();
        FilterDialogFragment filter = upcoming.filterDialog;
        assertTrue(app.host.runUntil(filter::isResumed, 5000));
        // its close and rows take a finger
        for (int id : new int[] {R.id.img_close, R.id.ll_country, R.id.ll_league, R.id.ll_from_date, R.id.ll_to_date}) {
            assertTrue(app.host.runUntil(() -> fingerSized(filter.getView().findViewById(id)), 2000));
        }
        filter.spCountries.setSelection(1);
        assertTrue(app.host.runUntil(() -> filter.leagues != null && filter.leagues.size() == 2, 5000));
        filter.spLeague.setSelection(1);
        assertTrue(app.host.runUntil(() -> filter.spLeague.getSelectedItemPosition() == 1, 5000));
        filter.getView().findViewById(R.id.btn_filter).performClick();

        assertTrue(app.host.runUntil(() -> !upcoming.adapter.items.isEmpty() && upcoming.adapter.items.stream()
                .allMatch(item -> !(item instanceof Match) || "Championship".equals(((Match) item).getCompetitionName())), 5000));
        assertEquals(Long.valueOf(112), upcoming.leagueId);
    }

    /** An Upcoming search that finds no game shows the list's empty state within the screen. */
    @Test
    public void anUpcomingSearchWithNoMatchShowsItsEmptyState() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Upcoming");
        UpcomingFragment upcoming = app.screen(UpcomingFragment.class);
        assertTrue(app.host.runUntil(() -> upcoming.countries != null, 5000));
        tapShown(app, upcoming.getView().findViewById(R.id.ll_search));
        upcoming.etSearch.setText("Zebra");
        tapShown(app, upcoming.getView().findViewById(R.id.tv_search_action));
        View empty = upcoming.getView().findViewById(R.id.v_not_available);
        // within the page, under the search bar
        assertTrue(app.host.runUntil(() -> empty.isShown() && empty.getHeight() > 0 && upcoming.adapter.items.isEmpty()
                && empty.getTop() > 0 && empty.getTop() + empty.getHeight() <= upcoming.getView().getHeight(), 5000));
        TextView title = empty.findViewById(R.id.tv_err_title);
        assertTrue(title.isShown() && title.getText().toString().contains("Zebra"));
    }

    /** An Upcoming filter that finds no games offers "Retry" under the empty state, a finger's size, which reloads with the filter kept. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUpcomingFilterWithNoGamesOffersRetry() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Upcoming");
        UpcomingFragment upcoming = app.screen(UpcomingFragment.class);
        assertTrue(app.host.runUntil(() -> upcoming.countries != null, 5000));
        tapShown(app, upcoming.getView().findViewById(R.id.ll_filter_games));
        FilterDialogFragment filter = upcoming.filterDialog;
        assertTrue(app.host.runUntil(filter::isResumed, 5000));
        // from ten days on, when no game starts
        tapShown(app, filter.getView().findViewById(R.id.ll_from_date));
        assertTrue(app.host.runUntil(() -> app.main().getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 5000));
        DatePickerDialog picker = (DatePickerDialog) app.main().getSupportFragmentManager().findFragmentByTag("DatePicker");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tapShown(app, picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        tapShown(app, filter.getView().findViewById(R.id.btn_filter));
        View empty = upcoming.getView().findViewById(R.id.v_not_available);
        TextView retry = empty.findViewById(R.id.tv_clickable);
        assertTrue(app.host.runUntil(() -> upcoming.adapter.items.isEmpty() && fingerSized(retry), 5000));
        assertEquals(app.main().getString(R.string.action_retry), retry.getText().toString());
        retry.performClick();
        assertTrue(app.host.runUntil(() -> upcoming.adapter.items.isEmpty() && upcoming.fromDateMillis != null && fingerSized(retry), 5000));
    }

    /** The row of odds cells of a team's game. */
    private static View oddsRow(SportsSession app, String team) {
        View row = SportsSession.find(app.main().getWindow().getDecorView(), team);
        while (row.findViewById(R.id.v_home_1) == null) row = (View) row.getParent();
        return row;
    }

    /** The row (rl_item) of a list card that shows a text. */
    private static View card(SportsSession app, String text) {
        View row = SportsSession.find(app.main().getWindow().getDecorView(), text);
        while (row.getId() != R.id.rl_item) row = (View) row.getParent();
        return row;
    }

    /** The fill of a cell's background (a shape or a plain colour). */
    private static int fill(View row, int cell) {
        Drawable background = row.findViewById(cell).getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((GradientDrawable) background).getColor().getDefaultColor();
    }

    /** Shown, and at least 40 dp each way: a finger's size. */
    private static boolean fingerSized(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        return view.isShown() && view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp;
    }

    /** Taps a view once it shows with a size. */
    private static void tapShown(SportsSession app, View view) throws InterruptedException {
        assertTrue(app.host.runUntil(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0, 5000));
        view.performClick();
    }

    /** One game more than the stand-in's most games of a multi bet is refused with the limit, and the slip keeps its games. */
    @Test
    public void aPickPastTheMostGamesIsRefusedWithTheLimit() throws Exception {
        JsonObject limits = AppHost.backend.state.offer.getAsJsonObject("restrictions");
        JsonElement most = limits.get("maxBetNum");
        limits.addProperty("maxBetNum", 1);
        try {
            SportsSession app = new SportsSession();
            CacheStore store = ((NetworkComponentImpl) ClientLocator.instance).locationHelper.get();
            assertTrue(app.host.runUntil(() -> store.getJalveDorRestrictions() != null, 8000));
            assertTrue(app.shows("Gor Mahia"));
            // the highlights, the pager's page on screen (Today's beside it holds only today's games)
            View decor = app.main().getWindow().getDecorView();
            assertTrue(app.host.runUntil(() -> onScreen(decor, "Gor Mahia") != null, 5000));
            View list = onScreen(decor, "Gor Mahia");
            while (!(list instanceof RecyclerView)) list = (View) list.getParent();
            pickHome(app, (RecyclerView) list, "Gor Mahia");
            TextView count = app.main().findViewById(R.id.tv_jalvedor_count);
            assertTrue(app.host.runUntil(() -> count.getText().toString().equals("1"), 5000));

            pickHome(app, (RecyclerView) list, "Arsenal");
            assertEquals("You can select at most 1 games", ShadowToast.getTextOfLatestToast());
            app.host.runUntil(() -> false, 300);
            assertEquals("1", count.getText().toString());
            assertEquals(1, store.getSelOddsPrem().size());
        } finally {
            limits.add("maxBetNum", most);
        }
    }

    /** A view showing the text that lies within the window (not on a pager's page beside it). */
    private static View onScreen(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the highlights to a team's game and taps its home odds. */
    private static void pickHome(SportsSession app, RecyclerView list, String team) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int at = i;
            app.host.runUntil(() -> list.findViewHolderForAdapterPosition(at) != null, 1000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && SportsSession.find(row.itemView, team) != null) {
                row.itemView.findViewById(R.id.v_home_1).performClick();
                return;
            }
        }
        throw new AssertionError("no game of " + team + " in " + list.getAdapter().getItemCount() + " rows");
    }
}
