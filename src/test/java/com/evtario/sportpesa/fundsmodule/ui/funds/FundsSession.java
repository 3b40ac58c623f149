package com.evtario.sportpesa.fundsmodule.ui.funds;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;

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

    /**
     * Taps a view as a finger can: brought on screen as a scroll would, it must show, with a size,
     * inside its window; then lets the main thread run what the tap posts (taps are debounced until then).
     */
    public static void click(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a finger can tap " + view, view.isShown() && inWindow(view));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a view is a finger's size (40dp or more each way). */
    public static boolean fingerSized(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        return view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp;
    }

    /** Whether some of a view, with a size, lies inside each of its parents (their scroll taken off), so inside its window. */
    public static boolean inWindow(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        if (rect.isEmpty()) return false;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            rect.offset(v.getLeft() + (int) v.getTranslationX() - parent.getScrollX(),
                    v.getTop() + (int) v.getTranslationY() - parent.getScrollY());
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        return true;
    }

    /** Whether a bar's back arrow stands out from the bar beside it, as the window draws them (3:1, as a graphic needs). */
    public static boolean arrowShows(Toolbar bar) {
        View arrow = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) arrow = child;
        }
        if (arrow == null) return false;
        View root = bar.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        double icon = Color.luminance(bitmap.getPixel(at[0] + arrow.getWidth() / 2, at[1] + arrow.getHeight() / 2));
        bar.getLocationInWindow(at);
        double beside = Color.luminance(bitmap.getPixel(at[0] + bar.getWidth() - 2, at[1] + bar.getHeight() / 2));
        return (Math.max(icon, beside) + 0.05) / (Math.min(icon, beside) + 0.05) >= 3;
    }

    /**
     * Waits until a screen shows a text within the window, then taps it. The window is drawn as the
     * display does, frame by frame: a pager's page scrolls in as it is drawn.
     */
    public void tap(Fragment screen, String text) throws InterruptedException {
        assertTrue(host.runUntil(() -> {
            if (screen.getView() == null) return false;
            View root = screen.getView().getRootView();
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
            return find(screen.getView(), text) != null && inWindow(find(screen.getView(), text));
        }, 10000));
        click(find(screen.getView(), text));
    }

    /**
     * Goes back (as the back key does) to main's screens and taps the balance button once it shows
     * the balance.
     */
    public void tapBalance() throws InterruptedException {
        View button = main().findViewById(R.id.ll_btn_balance);
        for (int i = 0; i < 5 && !button.isShown() && !(top() instanceof HomeFragment); i++) {
            main().onBackPressed();
            host.runUntil(button::isShown, 1000);
        }
        TextView balance = main().findViewById(R.id.tv_btn_balance);
        assertTrue(host.runUntil(() -> balance.length() > 0, 5000));
        click(button);
    }
}
