package com.evtario.sportpesa.authmodule.ui.login;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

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
     * host.runUntil, with the main looper's clock moving on as it waits (delayed posts and layout
     * frames run), until the lead's AppHost does so itself.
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

    /** Opens the settings from the logged menu of main. */
    public static SettingsFragment openSettings(AppHost host, MainActivity main) throws InterruptedException {
        main.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> main.loggedMenuPopup.isShowing(), 5000));
        assertTrue(click(main.loggedMenuPopup.getListView(), "Settings"));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof SettingsFragment, 5000));
        return (SettingsFragment) main.navigator.getCurrentFragment();
    }
}
