package com.evtario.sportpesa.ui.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ui.MainActivity;

import host.AppHost;

/** The sports tests' session: the app started from the launcher to main, and taps on what main shows. */
public final class SportsSession {
    public final AppHost host = new AppHost();

    /** Starts the app from the launcher and runs it to main (the test class starts the backend first). */
    public SportsSession() throws Exception {
        this(null);
    }

    /** The same, with a new account of that name logged in through the login endpoint, as the login screen keeps it. */
    public SportsSession(String usr) throws Exception {
        AccountSteps.launchLoggedIn(host, usr, null);
    }

    public MainActivity main() {
        return (MainActivity) host.current;
    }

    /** The screen on top of main's navigation. */
    public Fragment top() {
        return main().navigator.currentFragment;
    }

    /** Runs the app until the screen on top is of a type and resumed. */
    @SuppressWarnings("unchecked")
    public <T> T await(Class<T> screen) throws InterruptedException {
        assertTrue(host.runUntil(() -> screen.isInstance(top()) && top().isResumed(), 10000));
        return (T) top();
    }

    /** The screen of a type among main's screens and theirs (tabs, pages), or null. */
    public <T> T screen(Class<T> type) {
        return screen(main().getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T screen(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T found = fragment.isAdded() ? screen(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The shown text view under a view that shows a text, or null. */
    public static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the screen shows a text, then taps the nearest view that takes taps. */
    public void tap(String text) throws InterruptedException {
        tap(main().getWindow().getDecorView(), text);
    }

    /** Waits until a view (a screen, a popup's list) shows a text, then taps the nearest view that takes taps. */
    public void tap(View root, String text) throws InterruptedException {
        assertTrue(text, host.runUntil(() -> find(root, text) != null, 10000));
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v.isClickable()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + text);
    }

    /** Waits until the screen shows a text, then taps the view with an id in the same row (the nearest one). */
    public void tap(String text, int id) throws InterruptedException {
        View root = main().getWindow().getDecorView();
        assertTrue(text, host.runUntil(() -> find(root, text) != null, 10000));
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.findViewById(id) != null) {
                v.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no view " + id + " by " + text);
    }

    /** Waits until the screen shows a text. */
    public boolean shows(String text) throws InterruptedException {
        return host.runUntil(() -> host.texts().contains(text), 10000);
    }
}
