package com.evtario.sportpesa.gamesmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.casino.bridge.js.JsBridge;
import host.AppHost;

/** J20 (casino): the casino tab opens the lobby page, starts it with the punter's session and offers the casino app. */
@RunWith(RobolectricTestRunner.class)
public class CasinoFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void opensTheLobbyAndStartsItWithTheSession() throws Exception {
        Punter punter = new Punter("254700000030", 1000);
        punter.main.selectTabByTag("Casino");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof CasinoFragment));
        CasinoFragment casino = (CasinoFragment) punter.main.navigator.currentFragment();
        assertEquals(AppHost.backend.baseUrl() + "casino/widget?theme=dark&simple=1", Shadows.shadowOf(casino.webView).getLastLoadedUrl());

        // What the lobby page calls once it has loaded (the WebView runs no script here).
        ((JsBridge) Shadows.shadowOf(casino.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"start\"}");
        assertTrue(punter.waitFor(() -> String.valueOf(Shadows.shadowOf(casino.webView).getLastEvaluatedJavascript()).contains("\"action\":\"init\"")));
        assertTrue(Shadows.shadowOf(casino.webView).getLastEvaluatedJavascript().contains("\"token\":\"" + punter.user.token + "\""));
        assertNotNull(casino.downloadAppDialog);
    }
}
