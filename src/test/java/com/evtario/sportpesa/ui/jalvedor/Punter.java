package com.evtario.sportpesa.ui.jalvedor;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.SportsSession;


import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;

import app.di.AppComponentImpl;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.storage.cache.CacheStore;
import backend.BackendState;
import host.AppHost;

/** The betting tests' punter: an account of the stand-in, logged in as the login screen does, on the main screen. */
public final class Punter {
    public final AppHost host = new AppHost();
    public final BackendState.User user;
    public MainActivity main;

    /**
     * Logs the account in and starts the app from the launcher to main, as the other tests do (the
     * test class started the stand-in before the application).
     */
    public Punter(String usr, double balance) throws Exception {
        user = AccountSteps.launchLoggedIn(host, usr, balance);
        main = (MainActivity) host.current;
        // The main screen loads the bet restrictions, which the betslip needs, as it starts.
        CacheStore store = ((NetworkComponentImpl) ClientLocator.instance).locationHelper.get();
        waitFor(() -> store.getJalveDorRestrictions() != null && store.getLiveBetRestrictions() != null);
    }

    /** Places a bet on one selection of the offer through the app's bet service, as the betslip sends it. */
    public void placeBet(long selection, String odds, String stake) {
        AppPreferences preferences = (AppPreferences) ((AppComponentImpl) ComponentHolder.component).preferencesProvider.get();
        PlaceOrdinaryBetParams params = new PlaceOrdinaryBetParams(preferences.getUsername(), preferences.getToken(), stake,
                java.util.List.of(new SimpleBet(selection, odds)), preferences.getUser().getOperator(), false, false);
        ((NetworkComponentImpl) ClientLocator.instance).accountRepository.get().userApi
                .placeOrdinaryBet(ApiVersionDetector.getApiVersion(), params, "test").toBlocking().first();
    }

    /** Opens the logged-in menu from the profile picture and taps the entry with this label. */
    public void menu(String label) throws InterruptedException {
        main.findViewById(com.evtario.sportpesa.R.id.img_profile_picture).performClick();
        if (!host.runUntil(() -> main.loggedMenuPopup.isShowing() && SportsSession.find(main.loggedMenuPopup.getListView(), label) != null, 8000)) {
            throw new AssertionError("The menu shows no " + label);
        }
        View entry = SportsSession.find(main.loggedMenuPopup.getListView(), label);
        while (!entry.isClickable() && entry.getParent() instanceof View) entry = (View) entry.getParent();
        entry.performClick();
        host.runUntil(() -> false, 300);
    }

    /**
     * Runs the app until the condition holds or 8 s pass, the main thread's clock going on with
     * the time (its delayed work: timers, layout passes).
     */
    public boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return host.runUntil(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, 8000);
    }

    /** Runs the app until the screen (or its dialog) shows the text. */
    public boolean sees(String text) throws InterruptedException {
        boolean seen = waitFor(() -> host.texts().contains(text));
        if (!seen) System.out.println("Not shown: " + text + " in " + host.texts());
        return seen;
    }

    /** The shown view with this text, in the main window or the dialog on top, or null. */
    public View withText(String text) {
        View found = SportsSession.find(main.getWindow().getDecorView(), text);
        return found != null || AppHost.dialog() == null ? found : SportsSession.find(AppHost.dialog().getWindow().getDecorView(), text);
    }

    /** Taps the view with this text (or its nearest clickable parent). */
    public void tap(String text) throws InterruptedException {
        View view = withText(text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing shows " + text + " in " + host.texts());
        view.performClick();
        host.runUntil(() -> false, 300);
    }

    /**
     * Taps the view as a finger can: scrolled into its window as the user scrolls, it must show,
     * enabled and clickable, at least 16dp each way, its middle seen inside the window.
     */
    public void press(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        host.runUntil(() -> false, 100);
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View window = view.getRootView();
        float dp = view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || !view.isEnabled() || !view.isClickable()
                || Math.min(view.getWidth(), view.getHeight()) < 16 * dp || !view.getGlobalVisibleRect(seen)
                || !seen.contains(x, y) || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("A finger cannot tap " + view.getResources().getResourceEntryName(view.getId())
                    + ": shown " + view.isShown() + ", enabled " + view.isEnabled() + ", clickable " + view.isClickable() + ", " + view.getWidth() + "x" + view.getHeight() + ", seen " + seen);
        }
        view.performClick();
    }
}
