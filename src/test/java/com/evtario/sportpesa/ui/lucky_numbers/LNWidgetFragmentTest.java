package com.evtario.sportpesa.ui.lucky_numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.web.bridge.ResultWebBridge;
import host.AppHost;

/** J20: the lucky numbers tab opens the widget page and, once it is ready, signs the punter in with a game token. */
@RunWith(RobolectricTestRunner.class)
public class LNWidgetFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void opensTheWidgetAndHandsItTheGameToken() throws Exception {
        Punter punter = new Punter("254700000020", 1000);
        punter.tap("Lucky Numbers");
        assertTrue(punter.waitFor(() -> page(punter) != null));
        WebView page = page(punter);
        assertEquals(AppHost.backend.baseUrl() + "widgets/luckynumbers", Shadows.shadowOf(page).getLastLoadedUrl());

        // What the page calls once it has loaded (the WebView runs no script here).
        ((ResultWebBridge) Shadows.shadowOf(page).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"code\":200,\"message\":\"success\"}");
        String token = ((LNWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment.parameters.getCustomerToken();
        assertTrue(punter.waitFor(() -> String.valueOf(Shadows.shadowOf(page).getLastEvaluatedJavascript()).contains("createPlayer")));
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"" + token + "\""));
        assertEquals(punter.user.usr, AppHost.backend.luckyNumbers.gameTokens.get(token).usr);
    }

    private static WebView page(Punter punter) {
        if (!(punter.main.navigator.currentFragment() instanceof LNWidgetFragment)) return null;
        LNWebViewFragment web = ((LNWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment;
        return web == null ? null : web.webView;
    }
}
