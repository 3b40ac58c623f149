package com.evtario.sportpesa.ui.prisatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.jalvedor.Punter;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.web.bridge.JackpotWebBridge;
import host.AppHost;

/** The jackpot tab shows the stand-in's jackpot (prize, price) and its games to pick, and the JP2020 page, which opens with its help; the picks its widget sends are placed as a bet, which the history opens. */
@RunWith(RobolectricTestRunner.class)
public class PrisatiaFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void showsTheJackpotAndItsGames() throws Exception {
        Punter punter = new Punter("254700000019", 1000);
        punter.tap("Prisatia");

        assertTrue(punter.sees("KARIOBANGI SHARKS"));
        assertTrue(punter.host.texts().contains("NAIROBI CITY STARS"));
        assertTrue(punter.host.texts().contains("KES 100,000,000"));
        assertTrue(punter.host.texts().contains("KES 99"));
        assertTrue(punter.host.texts().contains("HOME\n2.05"));

        // Quick pick, beside the doubles count (0), fills the jackpot page's games in the slip.
        openLastJackpot(punter);
        assertEquals("0", ((TextView) punter.main.findViewById(R.id.et_count)).getText().toString());
        // Advanced options, a finger's height, folds the doubles count and Quick pick away and back
        View options = punter.main.findViewById(R.id.tv_advanced_options);
        assertTrue(options.getHeight() >= 40 * options.getResources().getDisplayMetrics().density);
        punter.press(options);
        assertTrue(punter.waitFor(() -> !punter.main.findViewById(R.id.ll_quick_pick).isShown()));
        punter.press(options);
        assertTrue(punter.waitFor(() -> punter.main.findViewById(R.id.ll_quick_pick).isShown()));
        punter.press(punter.main.findViewById(R.id.ll_quick_pick));
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("13")));
    }

    @Test
    public void theDoublesCountStopsAtTheJackpotsMaximum() throws Exception {
        Punter punter = new Punter("254700000219", 1000);
        punter.tap("Prisatia");
        openLastJackpot(punter);
        // The stand-in's jackpot takes at most 2 doubles: a third plus keeps 2, the stake 99 x 4.
        for (int i = 0; i < 3; i++) punter.press(punter.main.findViewById(R.id.tv_increase));
        assertEquals("2", ((TextView) punter.main.findViewById(R.id.et_count)).getText().toString());
        assertTrue(punter.sees("KES 396"));
    }

    /** Waits for the jackpot's help, closes it and opens its last tab, drawn until its page has scrolled in. */
    private static void openLastJackpot(Punter punter) throws InterruptedException {
        assertTrue(punter.waitFor(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.tl_htp) != null));
        punter.press(AppHost.dialog().findViewById(R.id.img_close));
        PrisatiaFragment jackpots = (PrisatiaFragment) punter.main.navigator.currentFragment();
        punter.press(jackpots.tlTop.getTabAt(jackpots.tlTop.getTabCount() - 1).view);
        // The display draws the window frame by frame: the pager's page scrolls in as it is drawn.
        View window = punter.main.getWindow().getDecorView();
        assertTrue(punter.waitFor(() -> {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            return jackpots.vp.getScrollX() == jackpots.vp.getCurrentItem() * jackpots.vp.getWidth();
        }));
    }

    @Test
    public void theJp2020PageOpensWithItsHelpAndPlacesThePicksOfItsWidget() throws Exception {
        Punter punter = new Punter("254700000119", 1000);
        punter.tap("Prisatia");
        assertTrue(punter.waitFor(() -> jp2020(punter) != null && Shadows.shadowOf(jp2020(punter).webView).getLastLoadedUrl() != null));
        PrisatiaFragment jackpots = (PrisatiaFragment) punter.main.navigator.currentFragment();
        JP2020WidgetFragment jp2020 = jp2020(punter);
        punter.press(jackpots.tlTop.getTabAt(jackpots.pagerAdapter.fragments.indexOf(jp2020)).view);
        assertTrue(Shadows.shadowOf(jp2020.webView).getLastLoadedUrl().startsWith(AppHost.backend.baseUrl() + "jp2020/?timeZone="));
        // The help opens over the page the first time it loads.
        assertTrue(punter.waitFor(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.tl_htp) != null));
        View close = AppHost.dialog().findViewById(R.id.img_close);
        assertTrue(close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        punter.press(close);
        // See all prizes lists every prize of the page.
        punter.press(jp2020.btnSeeAllPrizes);
        assertTrue(punter.sees("Jackpot 6\nJackpot 5\nJackpot 4\n"));
        punter.press(AppHost.dialog().findViewById(R.id.btn_action));

        // What the page's quick pick sends (the WebView runs no script here): a pick on every event of the active jackpot.
        JsonArray picks = new JsonArray();
        try (Reader in = new InputStreamReader(new URL(AppHost.backend.baseUrl() + "jp2020/active").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement event : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("events")) {
                JsonObject pick = new JsonObject();
                pick.addProperty("type", "Home");
                pick.add("event", event);
                picks.add(pick);
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("action", "quickPickMJ");
        detail.add("payload", picks);
        JsonObject message = new JsonObject();
        message.add("detail", detail);
        ((JackpotWebBridge) Shadows.shadowOf(jp2020.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject(message.toString());
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("6")));
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees("Real Madrid – Sevilla"));
        // each pick's row across the slip, one under the other, and place bet reached by its scroll
        LinearLayout rows = AppHost.dialog().findViewById(R.id.ll_bets_container);
        assertEquals(6, rows.getChildCount());
        for (int i = 1; i < 6; i++) {
            assertEquals(rows.getWidth(), rows.getChildAt(i).getWidth());
            assertTrue(rows.getChildAt(i).getTop() >= rows.getChildAt(i - 1).getBottom());
        }
        punter.press(AppHost.dialog().findViewById(R.id.btn_place_bet));

        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals(901, punter.user.balance, 0.001);
        AppHost.dialog().dismiss();

        // The history lists the bet by its ticket and opens it.
        String ticket = punter.user.bets.get(0).get("sms_id").getAsString();
        punter.menu("Bet History");
        assertTrue(punter.sees("Mega Jackpot 20 (Ticket:" + ticket + ") - 1 Comb"));
        punter.tap("Mega Jackpot 20 (Ticket:" + ticket + ") - 1 Comb");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof DraveNorDetailsFragment));
        assertTrue(punter.sees("Mega Jackpot 20"));
        // The count of picks won out of the six, then the picks down to the last.
        DraveNorDetailsFragment details = (DraveNorDetailsFragment) punter.main.navigator.currentFragment();
        details.recyclerView.scrollToPosition(1);
        assertTrue(punter.sees("Your picks (0/6)"));
        details.recyclerView.scrollToPosition(details.recyclerView.getAdapter().getItemCount() - 1);
        assertTrue(punter.sees("Real Madrid \u2012 Sevilla"));
    }

    /** The JP2020 page among the jackpot tab's pages, or null. */
    private static JP2020WidgetFragment jp2020(Punter punter) {
        if (!(punter.main.navigator.currentFragment() instanceof PrisatiaFragment)) return null;
        PrisatiaFragment jackpots = (PrisatiaFragment) punter.main.navigator.currentFragment();
        return jackpots.pagerAdapter == null ? null : (JP2020WidgetFragment) jackpots.pagerAdapter.fragments.stream()
                .filter(JP2020WidgetFragment.class::isInstance).findFirst().orElse(null);
    }
}
