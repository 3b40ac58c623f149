/*
 * Drives the login dialog against the backend's state. It covers sign-in and logout, refusal of a
 * wrong password, a self-excluded account and a dormant one, forced signing of newer terms or a
 * newer privacy policy, the dialog's buttons, and the idle-time chat prompt. Each test registers
 * its own phone number because the backend is started once for the class and keeps its users.
 * Tests that raise the terms or privacy version reset it to "1" in finally, so the other tests are
 * not met by the signing dialogs.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** The login that main's bar opens signs in against the stand-in; the settings log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    @Test
    public void logsInWithThePasswordAndOutFromTheSettings() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0712345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.logIn(host, "0712345678", "Secret11");
        // The token the app stores must be the very one the backend issued to this user.
        assertEquals(user.token, main.preferences.getToken());

        // The quick login offer sits on top after sign-in and must be dismissed before the logged
        // menu can be reached.
        AccountSteps.clickInDialog(host, "Later");

        AccountSteps.openSettings(host, main);
        assertTrue(AccountSteps.click(host.current.getWindow().getDecorView(), "Log out"));
        AccountSteps.clickInDialog(host, "Yes");
        // Logout must clear the token on the backend as well as return main to its "Login" state.
        assertTrue(host.runUntil(() -> user.token == null && host.texts().contains("Login"), 5000));
        assertFalse(((MainActivity) host.current).preferences.isLoggedIn());
    }

    @Test
    public void aWrongPasswordOrASelfExcludedAccountIsRefused() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0722345678", "Secret11");
        AppHost host = new AppHost();
        LoginFragment login = AccountSteps.openLogin(host);
        // The password field starts masked.
        assertTrue(login.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.etPhone.setText("0722345678");
        login.etPwd.setText("Secret12");
        login.btnLogin.performClick();
        assertTrue(host.runUntil(() -> host.texts().contains("Wrong username or password"), 5000));
        // A wrong password shows only the credentials error, not the self-exclusion banner.
        assertFalse(login.llExcludedErr.isShown());

        user.selfExcluded = true;
        // A condition that never holds just lets the host run for 100 ms so the previous response
        // settles before the next press.
        host.runUntil(() -> false, 100);
        login.etPwd.setText("Secret11");
        login.btnLogin.performClick();
        assertTrue(host.runUntil(() -> login.llExcludedErr.isShown(), 5000));
        // The self-excluded refusal must leave no token issued on the backend and none stored in
        // the app.
        assertNull(user.token);
        assertFalse(((MainActivity) host.current).preferences.isLoggedIn());

        // a dormant account gets the dormant dialog, on a background of its own, with its ways back
        // (Make a deposit, Send accept SMS); Not now closes it
        user.selfExcluded = false;
        user.dormant = true;
        host.runUntil(() -> false, 100);
        login.btnLogin.performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null && host.texts().contains("Your account is dormant"), 5000));
        // The dialog's content panel must draw an opaque background of its own rather than show
        // the screen behind it.
        assertEquals(PixelFormat.OPAQUE, ((View) AppHost.dialog().findViewById(R.id.tv_title).getParent()).getBackground().getOpacity());
        assertTrue(AppHost.dialog().findViewById(R.id.btn_first).isShown());
        assertTrue(AppHost.dialog().findViewById(R.id.btn_second).isShown());
        AccountSteps.clickInDialog(host, "Not now");
        // "Not now" closes the dialog without signing the dormant account in.
        assertNull(AppHost.dialog());
        assertNull(user.token);
    }

    /** Newer terms than the account signed: the dialog shows the site's terms page; OK signs them and opens main logged in. */
    @Test
    public void newerTermsAreShownFromTheSiteAndSigned() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0723345678", "Secret11");
        // The account signed terms version "1", as the privacy-policy test confirms, so "2" makes
        // them out of date.
        AppHost.backend.state.termsVersion = "2";
        try {
            AppHost host = new AppHost();
            LoginFragment login = AccountSteps.openLogin(host);
            login.etPhone.setText("0723345678");
            login.etPwd.setText("Secret11");
            login.btnLogin.performClick();
            // Taken right after the click: login is a dialog over main, so main is still current
            // here.
            MainActivity main = (MainActivity) host.current;
            assertTrue(host.runUntil(() -> AccountSteps.fragment(main, TCDialogFragment.class) != null, 5000));
            TCDialogFragment terms = AccountSteps.fragment(main, TCDialogFragment.class);
            // The URL is the country config's web URL plus the terms path, with view=app and the
            // English locale.
            assertEquals(main.preferences.getCountryConfig().getWebUrl() + "/terms_and_conditions?view=app&_locale=en",
                    Shadows.shadowOf(terms.wvTermsAndConditions).getLastLoadedUrl());
            host.runUntil(() -> false, 100);
            AccountSteps.tap(terms.btnOk);
            // Signing records version "2" on the backend user and restarts main, so host.current
            // changes.
            assertTrue(host.runUntil(() -> "2".equals(user.tcVersion) && host.current != main, 5000));
            assertEquals(user.token, ((MainActivity) host.current).preferences.getToken());
        } finally {
            AppHost.backend.state.termsVersion = "1";
        }
    }

    /** A newer privacy policy alone (the terms signed are current) is asked for; OK signs it. */
    @Test
    public void aNewerPrivacyPolicyAloneIsAskedFor() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0726345678", "Secret11");
        AppHost.backend.state.privacyVersion = "2";
        try {
            AppHost host = new AppHost();
            LoginFragment login = AccountSteps.openLogin(host);
            login.etPhone.setText("0726345678");
            login.etPwd.setText("Secret11");
            login.btnLogin.performClick();
            MainActivity main = (MainActivity) host.current;
            assertTrue(host.runUntil(() -> AccountSteps.fragment(main, TCPPDialogFragment.class) != null, 5000));
            TCPPDialogFragment terms = AccountSteps.fragment(main, TCPPDialogFragment.class);
            // The OK button is tapped twice, with a 100 ms pause each time, before the backend
            // records the new policy version.
            host.runUntil(() -> false, 100);
            AccountSteps.tap(terms.btnOk);
            host.runUntil(() -> false, 100);
            AccountSteps.tap(terms.btnOk);
            assertTrue(host.runUntil(() -> "2".equals(user.ppVersion), 5000));
            // Only the privacy policy is re-signed; the terms version stays "1".
            assertEquals("1", user.tcVersion);
        } finally {
            AppHost.backend.state.privacyVersion = "1";
        }
    }

    /** The login's live chat button shows its icon; show password and close take a finger and do their work. */
    @Test
    public void itsButtonsTakeAFinger() throws Exception {
        AppHost host = new AppHost();
        LoginFragment login = AccountSteps.openLogin(host);
        assertTrue(login.fabLiveChat.getDrawable() != null);
        login.etPwd.setText("Secret11");
        AccountSteps.press(login.getView().findViewById(R.id.img_show_pwd));
        // Show password drops the transformation method entirely (null), so the text shows in the
        // clear.
        assertNull(login.etPwd.getTransformationMethod());
        host.runUntil(() -> false, 100);
        AccountSteps.press(login.getView().findViewById(R.id.img_close));
        // Close removes the login fragment from main.
        assertTrue(host.runUntil(() -> !login.isAdded(), 2000));
    }

    /** The login's live chat prompt shows after the configured idle time, not before. */
    @Test
    public void theChatPromptWaitsTheConfiguredIdleTime() throws Exception {
        AppHost host = new AppHost();
        LoginFragment login = AccountSteps.openLogin(host);
        int seconds = ((MainActivity) host.current).inactivitySecond;
        // The idle time read from main must be 600 seconds, the value the two clock steps below
        // add up to.
        assertEquals(600, seconds);
        // Moves the main looper's clock 590 seconds, 10 short of the limit, and the prompt must
        // still be hidden.
        ShadowLooper.idleMainLooper(seconds - 10, TimeUnit.SECONDS);
        host.runUntil(() -> false, 100);
        assertFalse(login.tvLpMsg.isShown());
        // The last 10 seconds reach exactly 600, at which point both the chat button and the
        // prompt must show.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The prompt's text must be the lcb_login string resource, compared through the fragment's
        // own getString.
        assertTrue(host.runUntil(() -> login.fabLiveChat.isShown() && login.tvLpMsg.isShown()
                && login.getString(R.string.lcb_login).equals(login.tvLpMsg.getText().toString()), 3000));
    }
}
