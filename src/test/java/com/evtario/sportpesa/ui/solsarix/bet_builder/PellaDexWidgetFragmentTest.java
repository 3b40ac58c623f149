package com.evtario.sportpesa.ui.solsarix.bet_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.solsarix.ui.pelladex.PellaDexJsInterface;
import app.solsarix.ui.pelladex.PellaDexWebFragment;
import host.AppHost;

/** J18: the bet builder's page opens for the event; the bet it builds goes to the betslip and is placed. */
@RunWith(RobolectricTestRunner.class)
public class PellaDexWidgetFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void opensTheEventsPageAndPlacesTheBetItBuilds() throws Exception {
        Punter punter = new Punter("254700000118", 1000);
        PellaDexWidgetFragment builder = PellaDexWidgetFragment.newInstance(7001, "Manchester United", "Tottenham");
        punter.main.navigator.pushFragment(builder);
        assertTrue(punter.host.runUntil(() -> builder.isAdded() && page(builder) != null, 8000));
        assertEquals(AppHost.backend.baseUrl() + "pelladex/7001", Shadows.shadowOf(page(builder)).getLastLoadedUrl());

        // What the page calls once the punter has built the bet (the WebView runs no script here).
        ((PellaDexJsInterface) Shadows.shadowOf(page(builder)).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"command\":\"addToJalvedor\",\"selection\":70010}");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("1")));
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees("Manchester United – Tottenham"));
        AppHost.dialog().findViewById(R.id.btn_place_bet).performClick();

        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals("live", punter.user.bets.get(0).get("section").getAsString());
        assertEquals(950, punter.user.balance, 0.001);
    }

    private static WebView page(PellaDexWidgetFragment builder) {
        PellaDexWebFragment web = (PellaDexWebFragment) builder.getChildFragmentManager().findFragmentByTag("testFragment");
        return web == null ? null : web.webView;
    }
}
