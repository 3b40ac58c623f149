/*
 * One end-to-end Robolectric test through a Punter session. It searches, opens a game's markets
 * and taps its builder button, then checks that the builder's child web fragment loads the
 * backend's builder page. Robolectric's WebView runs no script, so the test hands the page's JSON
 * message straight to the registered JavaScript interface. It then checks that the betslip count
 * rises, the slip shows the picked outcome and placing the bet lowers the balance.
 */
package com.evtario.sportpesa.ui.solsarix.bet_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.jalvedor.Punter;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.solsarix.ui.pelladex.PellaDexJsInterface;
import app.solsarix.ui.pelladex.PellaDexWebFragment;
import host.AppHost;

/** A game with a bet builder opens the builder's page from its markets; the bet the page builds goes to the betslip and is placed. */
@RunWith(RobolectricTestRunner.class)
public class PellaDexWidgetFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theBuilderButtonOfAGameOpensItsPageAndPlacesTheBetItBuilds() throws Exception {
        Punter punter = new Punter("254700000118", 1000);
        punter.main.findViewById(R.id.img_search).performClick();
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment instanceof GlobalSearchFragment));
        GlobalSearchFragment search = (GlobalSearchFragment) punter.main.navigator.currentFragment;
        EditText field = search.getView().findViewById(R.id.et_search);
        field.setText("Liverpool");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search must give exactly three results. Scrolling to position 2 lets that row be
        // bound so its text can be found.
        assertTrue(punter.waitFor(() -> search.globalSearchAdapter.items.size() == 3));
        search.recyclerView.scrollToPosition(2);
        assertTrue(punter.waitFor(() -> SportsSession.find(punter.main.getWindow().getDecorView(), "Everton") != null));
        android.view.View row = SportsSession.find(punter.main.getWindow().getDecorView(), "Everton");
        while (row.findViewById(R.id.cl_bet) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.cl_bet).performClick();
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment instanceof MoreMarketsFragment
                && ((MoreMarketsFragment) punter.main.navigator.currentFragment).imgFentaLorBtn.isShown()));
        ((MoreMarketsFragment) punter.main.navigator.currentFragment).imgFentaLorBtn.performClick();

        // Both the builder screen and its web child must be present, since page returns null until
        // the child is attached.
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment instanceof PellaDexWidgetFragment
                && page((PellaDexWidgetFragment) punter.main.navigator.currentFragment) != null));
        PellaDexWidgetFragment builder = (PellaDexWidgetFragment) punter.main.navigator.currentFragment;
        // The shadow reports the last URL passed to loadUrl.
        String url = Shadows.shadowOf(page(builder)).getLastLoadedUrl();
        assertEquals(AppHost.backend.baseUrl() + "pelladex/8002", url);
        assertTrue(punter.sees("Liverpool v Everton"));
        // Reads the page over HTTP from the test backend. The selection id it must carry matches
        // the JSON sent below.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("send({command:'addToJalvedor',selection:900220})"));
        }

        // What the page's button for that market calls (the WebView runs no script here).
        ((PellaDexJsInterface) Shadows.shadowOf(page(builder)).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"command\":\"addToJalvedor\",\"selection\":900220}");
        // Advances the main looper's clock by one second so posted and delayed work runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("1")));
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees("Liverpool – Everton"));
        // the outcome picked on the page, at its odds
        assertTrue(punter.sees("Total Goals Over/Under 2.5 - Over") && punter.sees("1.60"));
        AppHost.dialog().findViewById(R.id.btn_place_bet).performClick();

        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        // 1000 minus 950 means 50 was taken by the single placed bet; no stake is typed in this
        // test.
        assertEquals(950, punter.user.balance, 0.001);
    }

    /**
     * Looks up the child fragment by the tag "testFragment" and gives its WebView, or null while
     * that child is absent.
     */
    private static WebView page(PellaDexWidgetFragment builder) {
        PellaDexWebFragment web = (PellaDexWebFragment) builder.getChildFragmentManager().findFragmentByTag("testFragment");
        return web == null ? null : web.webView;
    }
}
