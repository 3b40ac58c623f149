package com.evtario.sportpesa.authmodule.ui.login;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.google.gson.Gson;

import app.preferences.AppPreferences;
import backend.BackendState;
import host.AppHost;

/** The account screens' steps from the launcher, as a user takes them (shared by their tests). */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** Clicks the nearest clickable view holding the text shown under root; false if none. */
    public static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * host.runUntil in short rounds, each after the main looper's clock moves on 50 ms (delayed
     * posts and layout frames run), until the condition holds or millis of real time have passed.
     */
    public static boolean await(AppHost host, java.util.function.BooleanSupplier condition, long millis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (host.runUntil(condition, 20)) return true;
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Taps a view as a finger can: it shows, has a size and lies inside its window. */
    public static void tap(View view) {
        Rect shown = new Rect();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()).contains(shown));
        view.performClick();
    }

    /** Taps a view as a finger can that shows with a finger's size (40 dp or more each way). */
    public static void press(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue(view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp);
        tap(view);
    }

    /** Taps a toolbar's back arrow (its navigation button) as a finger can. */
    public static void tapBackArrow(AppHost host, Toolbar toolbar) throws InterruptedException {
        host.runUntil(() -> toolbar.getNavigationIcon() != null && toolbar.getWidth() > 0, 2000);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                tap(child);
                return;
            }
        }
        throw new AssertionError("the toolbar shows no back arrow");
    }

    /** Clicks a text of the dialog on top, then lets the screen settle. */
    public static void clickInDialog(AppHost host, String text) throws InterruptedException {
        assertTrue(click(AppHost.dialog().getWindow().getDecorView(), text));
        host.runUntil(() -> false, 100);
    }

    /** Launches the app and opens the login dialog from main's bar. */
    public static LoginFragment openLogin(AppHost host) throws InterruptedException {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        MainActivity main = (MainActivity) host.current;
        main.findViewById(R.id.btn_login_jalvedor).performClick();
        assertTrue(await(host, () -> main.loginFragment != null && main.loginFragment.isResumed(), 5000));
        return main.loginFragment;
    }

    /** Signs in from main's login; returns the main screen it opens (the quick login offer on top). */
    public static MainActivity logIn(AppHost host, String phone, String password) throws InterruptedException {
        LoginFragment login = openLogin(host);
        Object before = host.current;
        login.etPhone.setText(phone);
        login.etPwd.setText(password);
        login.btnLogin.performClick();
        assertTrue(host.runUntil(() -> host.current != before && AppHost.dialog() != null, 5000));
        return (MainActivity) host.current;
    }

    /**
     * The login and launch that the tests share: the stand-in's account of that name (a new one with
     * the password secret1 if none stands; its balance set unless null) is logged in through the login
     * endpoint and kept as the login screen keeps it, then the app starts from the launcher to main.
     * No name: the app starts logged out. The test class starts the stand-in before the application.
     */
    public static BackendState.User launchLoggedIn(AppHost host, String usr, Double balance) throws Exception {
        AppHost.backend.configuration.setVersions("3.11.0.4");
        BackendState.User user = usr == null ? null : AppHost.backend.state.user(usr);
        if (usr != null) {
            if (user == null) user = AppHost.backend.state.addUser(usr, "secret1");
            if (balance != null) user.balance = balance;
            HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend.baseUrl() + "player/v2/login").openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"usr\":\"" + usr + "\",\"pwd\":\"secret1\"}").getBytes(StandardCharsets.UTF_8));
            }
            LoginResponse response = new Gson().fromJson(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8), LoginResponse.class);
            AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
            prefs.setToken(response.getToken());
            prefs.setUsername(response.getUsername());
            prefs.setUser(response);
        }
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 15000));
        return user;
    }

    /** Signs in from main's login, answers the quick login offer "Later", opens the settings and taps an entry. */
    public static MainActivity openSetting(AppHost host, String phone, String password, String entry) throws InterruptedException {
        MainActivity main = logIn(host, phone, password);
        clickInDialog(host, "Later");
        openSettings(host, main);
        assertTrue(click(main.getWindow().getDecorView(), entry));
        return main;
    }

    /** Logs out from the settings and taps main's login again; returns the main screen logged out. */
    public static MainActivity logOutAndTapLogin(AppHost host, MainActivity main, BackendState.User user) throws InterruptedException {
        openSettings(host, main);
        assertTrue(click(main.getWindow().getDecorView(), "Log out"));
        clickInDialog(host, "Yes");
        assertTrue(await(host, () -> user.token == null && host.texts().contains("Login"), 5000));
        MainActivity out = (MainActivity) host.current;
        out.findViewById(R.id.btn_login_jalvedor).performClick();
        return out;
    }

    /** The fragment of a type among main's, or null. */
    public static <T> T fragment(MainActivity main, Class<T> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** Opens the settings from the logged menu of main. */
    public static SettingsFragment openSettings(AppHost host, MainActivity main) throws InterruptedException {
        main.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> main.loggedMenuPopup.isShowing(), 5000));
        assertTrue(click(main.loggedMenuPopup.getListView(), "Settings"));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof SettingsFragment, 5000));
        return (SettingsFragment) main.navigator.getCurrentFragment();
    }
}
