package com.evtario.sportpesa.ui.more_markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;

import app.ui.markets.MoreMarketsPageFragment;

import host.AppHost;

/** A game of the home lists opens its markets: the teams, the market sections and each market's odds; a game with a bet builder adds its builder page. */
@RunWith(RobolectricTestRunner.class)
public class MoreMarketsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aHomeGameOpensItsMarkets() throws Exception {
        SportsSession app = new SportsSession();
        app.tap("Gor Mahia", R.id.cl_bet);

        MoreMarketsFragment markets = app.await(MoreMarketsFragment.class);
        assertTrue(app.shows("AFC Leopards"));
        assertTrue(app.shows("Main"));
        assertTrue(app.shows("3 WAY"));
        assertTrue(app.shows("4.20"));
        // the game's teams on top, above the market pages
        int[] team = new int[2], pages = new int[2];
        markets.getView().findViewById(R.id.tv_team2).getLocationOnScreen(team);
        markets.getView().findViewById(R.id.viewPager).getLocationOnScreen(pages);
        assertTrue(team[1] < pages[1]);
        // a loaded game shows no empty state
        assertTrue(!markets.getView().findViewById(R.id.v_not_available).isShown());
        // a market's help icon, a finger's size, shows that market's help
        android.view.View[] help = new android.view.View[1];
        assertTrue(app.host.runUntil(() -> (help[0] = onScreen(markets.getView(), R.id.img_help_btn)) != null, 5000));
        AccountSteps.press(help[0]);
        assertTrue(app.host.runUntil(() -> app.host.texts().stream().anyMatch(text -> text.startsWith("Bet on the result")), 5000));
        // back from the game's markets leaves none of their pages listening to main
        assertTrue(app.main().listeners.stream().anyMatch(l -> l instanceof MoreMarketsPageFragment));
        app.main().onBackPressed();
        assertTrue(app.host.runUntil(() -> !markets.isAdded(), 5000));
        assertTrue(app.main().listeners.stream().noneMatch(l -> l instanceof MoreMarketsPageFragment));
    }

    @Test
    public void aGameWithABetBuilderHasItsBuilderPage() throws Exception {
        SportsSession app = new SportsSession();
        // a pick on the slip: its bar shows over the bottom tabs
        app.tap("Gor Mahia", R.id.v_home_1);
        android.view.View bar = app.main().findViewById(R.id.ll_jalvedor);
        assertTrue(app.host.runUntil(bar::isShown, 5000));
        app.main().findViewById(R.id.img_search).performClick();
        GlobalSearchFragment search = app.await(GlobalSearchFragment.class);
        EditText field = search.getView().findViewById(R.id.et_search);
        field.setText("Liverpool");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.host.runUntil(() -> search.globalSearchAdapter.items.size() == 3, 5000));
        search.recyclerView.scrollToPosition(2);
        app.tap("Everton", R.id.cl_bet);

        app.await(MoreMarketsFragment.class);
        app.tap(app.main().getString(R.string.label_fentalor));
        ByFentaLorEventFragment builder = app.screen(ByFentaLorEventFragment.class);
        assertEquals(8002, builder.eventId);
        // one built bet an outcome of the game's four markets
        assertTrue(app.host.runUntil(() -> builder.fentalorAdapter.items.size() == 10, 5000));
        // under them "Build your own bet", a finger's size, opens the builder
        builder.recyclerView.scrollToPosition(builder.fentalorAdapter.getItemCount() - 1);
        // the pager slides the page in as frames are drawn
        android.view.View root = app.main().getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] page = new int[2];
        assertTrue(app.host.runUntil(() -> {
            root.draw(frame);
            return SportsSession.find(builder.recyclerView, app.main().getString(R.string.fentalor_build_own)) != null && page(builder.getView(), page) == 0;
        }, 5000));
        // the list scrolls it clear of the slip's bar
        android.view.View create = builder.getView().findViewById(R.id.rl_btn_create_jb);
        int[] row = new int[2], slip = new int[2];
        assertTrue(app.host.runUntil(() -> {
            create.getLocationOnScreen(row);
            bar.getLocationOnScreen(slip);
            return row[1] + create.getHeight() <= slip[1];
        }, 5000));
        AccountSteps.press(create);
        app.await(PellaDexWidgetFragment.class);
    }

    /** Where a view lies across the screen (its page of a pager on screen: 0). */
    private static int page(android.view.View view, int[] location) {
        view.getLocationOnScreen(location);
        return location[0];
    }

    /** A shown view with an id that lies within the window (not on a pager's page beside it), or null. */
    private static android.view.View onScreen(android.view.View view, int id) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(shown) && shown.left >= 0
                && shown.right <= view.getRootView().getWidth()) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = onScreen(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
