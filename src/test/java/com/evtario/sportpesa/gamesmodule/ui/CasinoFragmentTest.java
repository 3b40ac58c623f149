package com.evtario.sportpesa.gamesmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.evtario.sportpesa.R;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.jalvedor.Punter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.casino.bridge.js.JsBridge;
import host.AppHost;

/** The More tab's casino opens the lobby page, starts it with the punter's session and offers the casino app; a game the lobby links opens in the game screen with the punter's token and user name, and the rounds it posts are the account's. */
@RunWith(RobolectricTestRunner.class)
public class CasinoFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theMoreTabsCasinoOpensTheLobbyAndTheGameItLinks() throws Exception {
        Punter punter = new Punter("254700000030", 1000);
        // chips transferred before: with none, the lobby offers a transfer in place of the game
        punter.user.chips = 100;
        punter.main.tabLayout.getTabAt(punter.main.tabLayout.getTabCount() - 1).view.performClick();
        assertTrue(punter.sees("Casino"));
        punter.tap("Casino");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof CasinoFragment));
        CasinoFragment casino = (CasinoFragment) punter.main.navigator.currentFragment();
        String lobby = Shadows.shadowOf(casino.webView).getLastLoadedUrl();

        // What the lobby page calls once it has loaded (the WebView runs no script here).
        ((JsBridge) Shadows.shadowOf(casino.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"start\"}");
        assertTrue(punter.waitFor(() -> String.valueOf(Shadows.shadowOf(casino.webView).getLastEvaluatedJavascript()).contains("\"action\":\"init\"")));
        assertTrue(Shadows.shadowOf(casino.webView).getLastEvaluatedJavascript().contains("\"token\":\"" + punter.user.token + "\""));
        assertNotNull(casino.downloadAppDialog);
        assertTrue(punter.waitFor(() -> casino.downloadAppDialog.getDialog() != null && casino.downloadAppDialog.getDialog().isShowing()));
        assertTrue(punter.sees("Download the casino app"));
        punter.press(punter.withText("Don't show again"));
        assertTrue(punter.waitFor(() -> !casino.downloadAppDialog.isAdded()));

        // The lobby links each game; a tap on one is a page load that the app takes over.
        String game = AppHost.backend.baseUrl() + "casino/game?id=dice-six";
        try (InputStream in = new URL(lobby).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("href=\"" + game + "\""));
        }
        Shadows.shadowOf(casino.webView).getWebViewClient().shouldOverrideUrlLoading(casino.webView, game);
        assertTrue(punter.host.runUntil(() -> punter.host.current instanceof GameActivity, 8000));
        WebView page = ((GameActivity) punter.host.current).webView;
        assertEquals(game, Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(punter.waitFor(() -> String.valueOf(Shadows.shadowOf(page).getLastEvaluatedJavascript()).contains("\"action\":\"launchGame\"")));
        // The page takes who plays from the message, as from the lobby's, and posts each round with them.
        String message = Shadows.shadowOf(page).getLastEvaluatedJavascript();
        JsonObject detail = JsonParser.parseString(message.substring(message.indexOf('{'), message.lastIndexOf('}') + 1)).getAsJsonObject().getAsJsonObject("detail");
        assertEquals(punter.user.token, detail.get("token").getAsString());
        assertEquals(punter.user.username, detail.get("username").getAsString());
        HttpURLConnection round = (HttpURLConnection) new URL(AppHost.backend.baseUrl() + "casino/round").openConnection();
        round.setDoOutput(true);
        round.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = round.getOutputStream()) {
            detail.addProperty("gameId", "dice-six");
            detail.addProperty("stake", "10");
            out.write(detail.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, round.getResponseCode());
        assertEquals(1, punter.user.casinoRounds.size());
    }

    @Test
    public void theCasinoAppOffersDownloadOpensTheAppsLink() throws Exception {
        Punter punter = new Punter("254700000130", 1000);
        CasinoFragment casino = openCasino(punter);
        ((JsBridge) Shadows.shadowOf(casino.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"start\"}");
        assertTrue(punter.waitFor(() -> casino.downloadAppDialog != null && casino.downloadAppDialog.getDialog() != null && casino.downloadAppDialog.getDialog().isShowing()));

        // Download opens the casino app's link that the configuration names.
        punter.press(casino.downloadAppDialog.getDialog().findViewById(R.id.btn_download));
        Intent opened = Shadows.shadowOf(punter.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppHost.backend.baseUrl() + "download/casino.apk", opened.getDataString());
    }

    @Test
    public void aPunterWithNoFundsIsSentToDeposit() throws Exception {
        // The casino wallet unknown (404), the app falls back on the account's balance; below zero it offers a deposit.
        Punter punter = new Punter("254700000230", -50);
        punter.user.casinoWallet = false;
        CasinoFragment casino = openCasino(punter);
        // What the lobby page calls when the punter asks to play with chips.
        ((JsBridge) Shadows.shadowOf(casino.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"transfer\"}");
        assertTrue(punter.sees("Make a deposit"));
        punter.press(AppHost.dialog().findViewById(R.id.ll_go_funds));
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof FundsFragment));
    }

    /** The More tab's Casino row opens the casino. */
    private static CasinoFragment openCasino(Punter punter) throws Exception {
        punter.press(punter.main.tabLayout.getTabAt(punter.main.tabLayout.getTabCount() - 1).view);
        assertTrue(punter.sees("Casino"));
        punter.tap("Casino");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof CasinoFragment));
        return (CasinoFragment) punter.main.navigator.currentFragment();
    }
}
