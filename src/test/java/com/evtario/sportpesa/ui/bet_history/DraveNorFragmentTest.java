/*
 * Drives the app under Robolectric and checks the sports and casino bet history against a backend
 * started once for the class. A Punter taps by visible text and waits on conditions, and the
 * backend's record for the punter, punter.user, is what tests read and edit. The tests cover a
 * two-pick multi bet placed from the slip, listed and opened into details whose rebet, share, back
 * arrow and pick row each act. They also cover a bet-status filter that narrows and resets the
 * list, paging that reaches all 21 bets, a multi bet whose description lacks a count, and a casino
 * round shown once after a refresh. Each test builds its own punter with its own number, so bets
 * placed in one test never enter another's history.
 */
package com.evtario.sportpesa.ui.bet_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.R;
import com.google.gson.JsonObject;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialogTest;
import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.dravenor.listeners.CasinoHistoryFragment;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.dravenor.listeners.SportsHistoryFragment;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import host.AppHost;

/** The logged-in menu's bet history lists the account's bets (a multi bet placed from the slip), narrows them by the filter and opens one with its selections; the casino tab lists the casino rounds. */
@RunWith(RobolectricTestRunner.class)
public class DraveNorFragmentTest {

    /**
     * Runs once before any test of the class, and every test depends on the backend it starts.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void listsAMultiBetPlacedFromTheSlipAndOpensItsSelections() throws Exception {
        Punter punter = new Punter("254700000021", 1000);
        assertTrue(punter.sees("1.90"));
        // Picks one odds cell from the opening list, then walks down to a league to pick a second
        // game's odds, so the slip holds two picks for a multi bet.
        punter.tap("1.90");
        punter.tap("Countries");
        punter.tap("England");
        punter.tap("Premier League");
        assertTrue(punter.sees("2.10"));
        punter.tap("2.10");
        // Opens the slip, which shows as the dialog that AppHost.dialog() returns below.
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees("Arsenal – Chelsea"));
        AppHost.dialog().findViewById(R.id.btn_place_bet).performClick();
        // Placing finishes asynchronously, so the test waits for the backend's record to hold
        // exactly one bet rather than asserting at once.
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1));
        // The slip dialog must be closed before the menu can be reached.
        AppHost.dialog().dismiss();

        punter.menu("Bet History");
        // The list labels the bet by its kind and its selection count, 2 here.
        assertTrue(punter.sees("Multi bet (2)"));
        punter.tap("Multi bet (2)");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof DraveNorDetailsFragment));
        assertTrue(punter.sees("KES 50"));
        assertTrue(punter.sees("Your picks (0/2)"));
        assertTrue(punter.host.texts().contains("Amount"));
        // The details' list: the bet, then its two selections.
        DraveNorDetailsFragment details = (DraveNorDetailsFragment) punter.main.navigator.currentFragment();
        // The adapter fills only after the details load, so the test waits for the three rows
        // before reading them.
        assertTrue(punter.waitFor(() -> details.recyclerView.getAdapter().getItemCount() == 3));
        // A RecyclerView binds only the rows in view, so the last selection's text exists only
        // after scrolling to position 2.
        details.recyclerView.scrollToPosition(2);
        // The details write the game with a plain hyphen, while the slip showed it with an en
        // dash.
        assertTrue(punter.sees("Arsenal - Chelsea"));
        // Rebet puts the open picks back on the slip, its pick named as the offer names it, which places them again
        punter.press(punter.main.findViewById(R.id.ll_rebet_btn));
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        // Both must hold: the slip count reaching 2 and the slip dialog being open again after
        // rebet.
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("2") && AppHost.dialog() != null));
        assertTrue(punter.sees("Your pick Arsenal"));
        punter.press(AppHost.dialog().findViewById(R.id.btn_place_bet));
        // The rebet slip places a second bet, so the record grows from one bet to two.
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 2));
        AppHost.dialog().dismiss();
        // Share gives the open bet a code (the stand-in takes the session's user id as the app sends it)
        punter.press(punter.main.findViewById(R.id.ll_share_btn));
        assertTrue(punter.sees("Your bet code"));
        AppHost.dialog().dismiss();

        // The details' back arrow leaves them.
        punter.press(arrow(details.toolbar));
        assertTrue(punter.waitFor(() -> !(punter.main.navigator.currentFragment() instanceof DraveNorDetailsFragment)));
        // A pick's row opens its game's markets.
        punter.menu("Bet History");
        assertTrue(punter.sees("Multi bet (2)"));
        punter.tap("Multi bet (2)");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof DraveNorDetailsFragment));
        DraveNorDetailsFragment again = (DraveNorDetailsFragment) punter.main.navigator.currentFragment();
        assertTrue(punter.waitFor(() -> again.recyclerView.getAdapter().getItemCount() == 3));
        again.recyclerView.scrollToPosition(2);
        assertTrue(punter.sees("Arsenal - Chelsea"));
        View game = punter.withText("Arsenal - Chelsea");
        while (game.getId() != R.id.ll_dravenor_card) game = (View) game.getParent();
        punter.press(game);
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof MoreMarketsFragment));
        // The markets screen opened from the pick is headed by its game's id.
        assertTrue(punter.sees("Game ID: 1001"));
    }

    /** The toolbar's navigation button, showing its icon. */
    private static View arrow(Toolbar bar) {
        // Compares drawables by identity, so only the button that carries the navigation icon
        // matches, not other image buttons such as action items.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && ((ImageButton) bar.getChildAt(i)).getDrawable() == bar.getNavigationIcon()) return bar.getChildAt(i);
        }
        // A missing arrow fails the test here instead of surfacing later as a null press.
        throw new AssertionError("no back arrow");
    }

    @Test
    public void theBetStatusFilterNarrowsTheListToTheWonBet() throws Exception {
        // the light theme: a bet's state reads on its coloured fill
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ltheme", "t_light").commit();
        Punter punter = new Punter("254700000121", 1000);
        // Places two single bets on the same selection at 2.10, staked 100 and 50, then marks the
        // first recorded bet as won.
        punter.placeBet(900100, "2.10", "100");
        punter.placeBet(900100, "2.10", "50");
        punter.user.bets.get(0).addProperty("result", "win");
        punter.menu("Bet History");
        // KES 87.45 is the figure of the bet left unwon; once the list is filtered to Won it must
        // vanish, while the won bet's KES 174.89 stays.
        assertTrue(punter.sees("KES 87.45"));

        punter.press(punter.main.findViewById(R.id.img_filter));
        assertTrue(punter.sees("Bet status"));
        // The filter dialog is kept before the nested status picker opens, so its apply button is
        // found on the right window.
        Dialog filter = AppHost.dialog();
        punter.tap("Bet status");
        assertTrue(punter.sees("Won"));
        punter.tap("Won");
        // Close ends the status picker and returns to the filter, where the choice is applied.
        punter.tap("Close");
        filter.findViewById(R.id.btn_apply_filter).performClick();

        assertTrue(punter.waitFor(() -> !punter.host.texts().contains("KES 87.45")));
        assertTrue(punter.host.texts().contains("KES 174.89"));
        // Exactly one single-bet row left proves the filter dropped the other bet.
        assertEquals(1, Collections.frequency(punter.host.texts(), "SB (1)"));
        // The state label must reach a contrast ratio of at least 4.5 against its fill in the
        // light theme set above.
        assertTrue(JalveDorDialogTest.contrast(punter.main.navigator.currentFragment().getView().findViewById(R.id.tv_state)) >= 4.5);
        // the bar's Reset filters brings both bets back
        View reset = punter.main.navigator.currentFragment().getView().findViewById(R.id.ll_reset_filter);
        // The reset bar shows only once a filter is applied, so the test waits for it before
        // pressing.
        assertTrue(punter.waitFor(reset::isShown));
        punter.press(reset);
        assertTrue(punter.sees("KES 87.45"));
        // the filter's back arrow closes it
        punter.press(punter.main.findViewById(R.id.img_filter));
        assertTrue(punter.sees("Bet status"));
        Dialog again = AppHost.dialog();
        punter.press(arrow(again.findViewById(R.id.tb_filter)));
        assertTrue(punter.waitFor(() -> !again.isShowing()));
    }

    @Test
    public void theNextPageFollowsTheFirst() throws Exception {
        Punter punter = new Punter("254700000221", 10000);
        // 21 bets with stakes 50 to 70 is one more than the 20 rows awaited below, so the last bet
        // can only appear after a second page loads.
        for (int i = 0; i < 21; i++) punter.placeBet(900100, "2.10", String.valueOf(50 + i));
        punter.menu("Bet History");
        assertTrue(punter.sees("Casino"));
        DraveNorFragment history = (DraveNorFragment) punter.main.navigator.currentFragment();
        // Page 0 of the pager is the sports tab.
        SportsHistoryFragment sports = (SportsHistoryFragment) history.pagerAdapter.fragments.get(0);
        assertTrue(punter.waitFor(() -> sports.adapter.getItemCount() >= 20));
        // Scrolling to the last loaded row makes the list request the next page.
        sports.recyclerView.scrollToPosition(sports.adapter.getItemCount() - 1);
        // The list mixes bet rows with other items, so only DraveNor rows are counted. Distinct
        // SMS ids must reach 21, so a page loaded twice cannot pass.
        assertTrue(punter.waitFor(() -> sports.adapter.items.stream().filter(DraveNor.class::isInstance)
                .map(bet -> ((DraveNor) bet).getSmsId()).distinct().count() == 21));
        // The history's back arrow leaves it.
        punter.press(arrow(history.tbDraveNor));
        assertTrue(punter.waitFor(() -> !(punter.main.navigator.currentFragment() instanceof DraveNorFragment)));
    }

    @Test
    public void aMultiBetWhoseDescriptionHasNoCountStillLists() throws Exception {
        Punter punter = new Punter("254700000321", 1000);
        // The injected preferences supply the logged-in user's name, token and operator for a
        // request built by hand.
        AppPreferences preferences = (AppPreferences) ((AppComponentImpl) ComponentHolder.component).preferencesProvider.get();
        // A two-selection multi bet staked 100 goes straight through the user API, bypassing the
        // slip.
        PlaceOrdinaryBetParams params = new PlaceOrdinaryBetParams(preferences.getUsername(), preferences.getToken(), "100",
                List.of(new SimpleBet(900100, "2.10"), new SimpleBet(900200, "1.45")), preferences.getUser().getOperator(), false, false);
        ((NetworkComponentImpl) ClientLocator.instance).accountRepository.get().userApi
                .placeOrdinaryBet(ApiVersionDetector.getApiVersion(), params, "test").toBlocking().first();
        // A single bet is added alongside, so its row shows when the list has loaded.
        punter.placeBet(900300, "1.95", "50");
        // the multi bet's description carries no "-" and count
        punter.user.bets.get(0).addProperty("description", "MB");
        punter.menu("Bet History");
        assertTrue(punter.sees("SB (1)"));
        DraveNorFragment history = (DraveNorFragment) punter.main.navigator.currentFragment();
        SportsHistoryFragment sports = (SportsHistoryFragment) history.pagerAdapter.fragments.get(0);
        // Both the single and the count-less multi bet must be listed.
        assertEquals(2, sports.adapter.items.stream().filter(DraveNor.class::isInstance).count());
    }

    @Test
    public void theCasinoTabListsEachRoundOnceAfterARefresh() throws Exception {
        Punter punter = new Punter("254700000122", 1000);
        // A casino round with stake 20, no return and no void, stamped with the current local time
        // as yyyy-MM-dd HH:mm:ss.
        JsonObject round = new JsonObject();
        round.addProperty("id", "R77");
        round.addProperty("game_name", "Fruit Slots");
        round.addProperty("stake", 20);
        round.addProperty("return", 0);
        round.addProperty("void", 0);
        round.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        punter.user.casinoRounds.add(round);
        punter.menu("Bet History");
        assertTrue(punter.sees("Casino"));
        DraveNorFragment history = (DraveNorFragment) punter.main.navigator.currentFragment();
        // no sports bets: the page's empty state lies on screen, its action a finger can tap
        assertTrue(punter.sees("No bets found"));
        View action = history.pagerAdapter.fragments.get(0).getView().findViewById(R.id.tv_clickable);
        // The test waits until layout settles so the press lands on the action's laid-out bounds.
        assertTrue(punter.waitFor(() -> !action.getRootView().isLayoutRequested()));
        punter.press(action);
        // Tab 1 is the casino tab.
        punter.press(history.tabLayout.getTabAt(1).view);
        assertTrue(punter.sees("ID: R77"));

        ((CasinoHistoryFragment) history.pagerAdapter.fragments.get(1)).onRefresh();
        punter.host.runUntil(() -> false, 1500);
        // Exactly one copy after the refresh shows that reloading replaces the rounds rather than
        // appending them.
        assertEquals(1, Collections.frequency(punter.host.texts(), "ID: R77"));
        // The round's stake of 20 is shown in chips.
        assertTrue(punter.host.texts().contains("20 chips"));
    }
}
