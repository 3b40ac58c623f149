/*
 * Checks favorites end to end under Robolectric against a backend started once for the class.
 * Marking a team's star on a game's markets stores that team's id for the user, and the menu's
 * Favorites then lists the team and opens its games. Removing a favorite in the settings and
 * saving leaves only the other id. Each test asserts on the backend's per-user favorites set, and
 * openFavorites is the shared route from the profile picture through the logged-in menu popup.
 */
package com.evtario.sportpesa.ui.favorites;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import backend.BackendState;
import host.AppHost;

/** A team marked favorite on a game's markets is kept by the stand-in and listed under the menu's Favorites. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    /**
     * Runs once before either test, and both tests read the user state of the backend it starts.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aTeamMarkedFavoriteIsListedUnderFavorites() throws Exception {
        // The session logs in with this number, and the same number fetches the backend's record
        // of the user whose favorites are checked.
        SportsSession app = new SportsSession("0711000016");
        BackendState.User user = AppHost.backend.state.user("0711000016");
        app.tap("Gor Mahia", R.id.cl_bet);
        MoreMarketsFragment markets = app.await(MoreMarketsFragment.class);
        // The presenter's favorites must load first, so that the tap toggles against known state.
        assertTrue(app.host.runUntil(() -> markets.presenter.favorites != null, 5000));
        // the star takes a finger
        android.view.View star = markets.getView().findViewById(R.id.img_team2_favorite);
        // Density turns 40 dp into pixels: 40 px at density 1.0, 80 px at 2.0.
        float dp = star.getResources().getDisplayMetrics().density;
        assertTrue(app.host.runUntil(() -> star.isShown() && star.getWidth() >= 40 * dp && star.getHeight() >= 40 * dp, 2000));
        AccountSteps.tap(star);
        // The star belongs to the second team, and the saved set must be exactly {508}.
        assertTrue(app.host.runUntil(() -> user.favorites.equals(Collections.singleton(508L)), 5000));

        FavoritesFragment favorites = openFavorites(app);
        assertTrue(app.shows("AFC Leopards"));
        // its bar names the screen
        assertTrue(SportsSession.find(favorites.getView(), app.main().getString(R.string.label_favorites)) != null);

        // the team's row takes a finger; tapped, it lists its games under a bar with its name
        android.view.View team = SportsSession.find(favorites.getView(), "AFC Leopards");
        while (team.getId() != R.id.rl_item) team = (android.view.View) team.getParent();
        // The row is climbed to from the team's text, because the row, not the text, carries the
        // height that a finger must hit.
        assertTrue(team.getHeight() >= 40 * dp);
        app.tap("AFC Leopards");
        FavoriteMatchesFragment games = app.await(FavoriteMatchesFragment.class);
        // Loading a favorite team's games can take longer, so the wait is 10 seconds.
        assertTrue(app.host.runUntil(() -> SportsSession.find(games.getView(), "Gor Mahia") != null, 10000));
        assertTrue(SportsSession.find(games.tbFavorites, "AFC Leopards") != null);
        // its bar's back arrow leads back, as main's back does, to the tab's first screen
        AccountSteps.tapBackArrow(app.host, games.tbFavorites);
        app.await(HomeFragment.class);
    }

    /** Opens the menu's Favorites of a logged-in session. */
    static FavoritesFragment openFavorites(SportsSession app) throws Exception {
        MainActivity main = app.main();
        // The profile picture opens the logged-in menu popup, whose list item is then tapped by
        // its label.
        main.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(app.host.runUntil(() -> main.loggedMenuPopup.isShowing(), 5000));
        app.tap(main.loggedMenuPopup.getListView(), main.getString(R.string.label_favorites));
        return app.await(FavoritesFragment.class);
    }

    @Test
    public void aFavoriteRemovedInTheSettingsIsDroppedOnSave() throws Exception {
        // The user starts with two favorites, 502 and 508, before the session logs in, so the list
        // loads both.
        AppHost.backend.state.addUser("0711000017", "secret1").favorites.addAll(Arrays.asList(502L, 508L));
        SportsSession app = new SportsSession("0711000017");
        BackendState.User user = AppHost.backend.state.user("0711000017");
        FavoritesFragment favorites = openFavorites(app);
        assertTrue(app.shows("Chelsea"));
        favorites.getView().findViewById(R.id.img_settings).performClick();

        FavoritesSettingsFragment settings = app.await(FavoritesSettingsFragment.class);
        // the remove icon takes a finger
        assertTrue(app.shows("AFC Leopards"));
        // The delete icon sits in the same parent as the team's name text.
        android.view.View remove = ((android.view.View) SportsSession.find(settings.getView(), "AFC Leopards").getParent())
                .findViewById(R.id.img_delete_fav);
        float dp = remove.getResources().getDisplayMetrics().density;
        assertTrue(remove.isShown() && remove.getWidth() >= 40 * dp && remove.getHeight() >= 40 * dp);
        AccountSteps.tap(remove);
        // After a removal the settings show a save icon, which the test waits for and presses.
        assertTrue(app.host.runUntil(() -> settings.imgSettings.isShown(), 5000));
        settings.imgSettings.performClick();
        // Only 502 must remain, since the removed row's team was 508.
        assertTrue(app.host.runUntil(() -> user.favorites.equals(Collections.singleton(502L)), 5000));
    }
}
