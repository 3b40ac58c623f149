/*
 * Drives the global search from the main screen against the test backend started once for the
 * class: `search` taps the search icon, waits for the search screen, types a term and fires the
 * keyboard's search action. One test checks a matching term's results, their row layout, the
 * filter panel's touch sizes and the empty state's reset. The other checks a term with no matches
 * and where its empty state sits.
 */
package com.evtario.sportpesa.ui.home.global_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SportsSession;

import host.AppHost;

/** Main's search icon opens the global search; a term lists the games of the stand-in's offer naming it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchFragmentTest {

    /**
     * Runs once before any test in the class, so both tests share one backend and its offer.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Taps main's search icon and searches the term from the keyboard. */
    static GlobalSearchFragment search(SportsSession app, String term) throws Exception {
        app.main().findViewById(R.id.img_search).performClick();
        // Waits up to ten seconds until the search screen is on top and resumed, so its view and
        // fields exist before they are read.
        GlobalSearchFragment search = app.await(GlobalSearchFragment.class);
        EditText field = search.getView().findViewById(R.id.et_search);
        field.setText(term);
        // Firing the search action on the field itself takes the keyboard's search path, with no
        // soft keyboard in the test.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aTermListsTheGamesNamingIt() throws Exception {
        SportsSession app = new SportsSession();
        GlobalSearchFragment search = search(app, "Arsenal");

        assertTrue(app.shows("England - Premier League"));
        // The adapter's items are cast on read, so only the last one is taken as a game; the list
        // is expected to end with Arsenal's game against Chelsea.
        Match game = (Match) search.globalSearchAdapter.items.get(search.globalSearchAdapter.items.size() - 1);
        assertEquals("Chelsea", game.getTeam2());
        // RecyclerView binds only rows near the screen, so the last row needs scrolling before its
        // text or view holder can be found.
        search.recyclerView.scrollToPosition(search.globalSearchAdapter.items.size() - 1);
        assertTrue(app.shows("Chelsea"));
        // the game's odds lie side by side across the row
        int last = search.globalSearchAdapter.items.size() - 1;
        // The holder stays null until the row is laid out; an away-odds right edge past half the
        // list's width shows the odds spread across the row.
        assertTrue(app.host.runUntil(() -> search.recyclerView.findViewHolderForAdapterPosition(last) != null
                && search.recyclerView.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.v_away_1).getRight()
                > search.recyclerView.getWidth() / 2, 5000));
        // the filter panel's rows and boxes take a finger
        search.getView().findViewById(R.id.img_filter).performClick();
        // Density turns 40 dp into pixels, so at density 2 a row must be at least 80 px tall.
        float dp = search.getResources().getDisplayMetrics().density;
        for (int id : new int[] {R.id.rl_sports_filter, R.id.rl_date_filter, R.id.cb_prematch, R.id.cb_live, R.id.cb_solsarix}) {
            View row = search.getView().findViewById(id);
            assertTrue(app.host.runUntil(() -> row.isShown() && row.getHeight() >= 40 * dp, 2000));
        }
        // a filter that hides every game: the empty state's "Reset filters" takes a finger and brings them back
        AccountSteps.tap(search.cbPreMatch);
        // Applying with pre-match turned off hides every game here, which brings up the empty
        // state and its reset.
        AccountSteps.tap(search.getView().findViewById(R.id.btn_apply));
        View reset = search.getView().findViewById(R.id.v_not_available).findViewById(R.id.tv_clickable);
        assertTrue(app.host.runUntil(() -> reset.isShown() && reset.getWidth() >= 40 * dp && reset.getHeight() >= 40 * dp, 5000));
        AccountSteps.tap(reset);
        // The reset turns pre-match back on and refills the list, shown by Chelsea's row appearing
        // again.
        assertTrue(app.host.runUntil(() -> search.cbPreMatch.isChecked() && SportsSession.find(search.recyclerView, "Chelsea") != null, 5000));
    }

    @Test
    public void aTermWithNoHitsShowsNoGames() throws Exception {
        SportsSession app = new SportsSession();
        GlobalSearchFragment search = search(app, "Zanzibar");

        assertTrue(app.shows(search.getString(R.string.label_no_games_second)));
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.v_not_available).getVisibility());
        assertTrue(search.globalSearchAdapter.items.isEmpty());
        // the search field on top, the empty state under it and within the screen
        View empty = search.getView().findViewById(R.id.v_not_available);
        // With no results the search field must sit above the empty state, and the empty state
        // must have height and end inside the window.
        assertTrue(app.host.runUntil(() -> top(search.etSearch) < top(empty) && empty.getHeight() > 0
                && top(empty) + empty.getHeight() <= app.main().getWindow().getDecorView().getHeight(), 5000));
    }

    /**
     * `getLocationOnScreen` fills the array with x then y, so index 1 is the view's top on screen.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
