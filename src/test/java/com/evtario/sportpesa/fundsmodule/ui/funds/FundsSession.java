package com.evtario.sportpesa.fundsmodule.ui.funds;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ui.MainActivity;

import org.robolectric.Shadows;

import backend.BackendState;
import host.AppHost;

/** The funds tests' session: an account logged in as the login screen keeps it, and main started. */
public final class FundsSession {
    public final AppHost host = new AppHost();
    public final BackendState.User user;

    /**
     * Logs a new account with a balance in through the login endpoint, then starts the app to main
     * (the test class starts the backend before the application is created: AppHost.startBackend()).
     */
    public FundsSession(String usr, double balance) throws Exception {
        AppHost.backend.state.addUser(usr, "secret1");
        user = AccountSteps.launchLoggedIn(host, usr, balance);
    }

    public MainActivity main() {
        return (MainActivity) host.current;
    }

    /** The screen on top of main's navigation. */
    public Fragment top() {
        return main().navigator.currentFragment();
    }

    /** Runs the app until the screen on top is of a type. */
    @SuppressWarnings("unchecked")
    public <T> T await(Class<T> screen) throws InterruptedException {
        assertTrue(host.runUntil(() -> screen.isInstance(top()), 10000));
        return (T) top();
    }

    /** The text view under a view showing a text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view and lets the main thread run what the tap posts (taps are debounced until then). */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a screen shows a text, then taps it. */
    public void tap(Fragment screen, String text) throws InterruptedException {
        assertTrue(host.runUntil(() -> find(screen.getView(), text) != null, 10000));
        click(find(screen.getView(), text));
    }
}
