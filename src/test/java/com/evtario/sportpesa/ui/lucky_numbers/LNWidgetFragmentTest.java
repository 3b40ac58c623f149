/*
 * Signs a new punter in for each test, goes from main to a web widget screen, and checks what the
 * app hands to the WebView and to the backend. The WebView here runs no script, so the first test
 * calls the page's JavaScript bridge itself and then reads the last script the app evaluated. The
 * second test draws the window frame by frame so the swipe-to-refresh spinner finishes and sends a
 * balance request. page returns null until the widget fragment and its WebView exist.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.jalvedor.Punter;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import app.web.bridge.ResultWebBridge;
import host.AppHost;

/** The lucky numbers tab opens the widget page and, once it is ready, signs the punter in with a game token; the virtual page from More fetches the balance on a pull. */
@RunWith(RobolectricTestRunner.class)
public class LNWidgetFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void opensTheWidgetAndHandsItTheGameToken() throws Exception {
        // The constructor returns only after main has loaded both bet restriction caches.
        Punter punter = new Punter("254700000020", 1000);
        punter.tap("Lucky Numbers");
        // Waiting on page covers the fragment and its nested web view being set up after the tap.
        assertTrue(punter.waitFor(() -> page(punter) != null));
        WebView page = page(punter);
        // Compares against the last URL the shadow WebView recorded loading.
        assertEquals(AppHost.backend.baseUrl() + "widgets/luckynumbers", Shadows.shadowOf(page).getLastLoadedUrl());

        // What the page calls once it has loaded (the WebView runs no script here).
        ((ResultWebBridge) Shadows.shadowOf(page).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"code\":200,\"message\":\"success\"}");
        // Reads the token from the fragment's parameters after the bridge call; this is the value
        // the evaluated script must carry.
        String token = ((LNWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment.parameters.getCustomerToken();
        // String.valueOf turns a null result (no script evaluated yet) into text, so contains does
        // not throw while polling.
        assertTrue(punter.waitFor(() -> String.valueOf(Shadows.shadowOf(page).getLastEvaluatedJavascript()).contains("createPlayer")));
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"" + token + "\""));
        // The backend's record for that token must belong to this punter's user.
        assertEquals(punter.user.usr, AppHost.backend.luckyNumbers.gameTokens.get(token).usr);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVirtualPageRefreshesTheBalanceOnAPull() throws Exception {
        Punter punter = new Punter("254700000120", 1000);
        // Presses the last tab through Punter.press, which fails unless the tab is shown, enabled,
        // clickable and large enough for a finger.
        punter.press(punter.main.tabLayout.getTabAt(punter.main.tabLayout.getTabCount() - 1).view);
        assertTrue(punter.sees("Velrimex"));
        punter.tap("Velrimex");
        // Waits for both the fragment and its nested webViewFragment, since the nested one is set
        // after the fragment becomes current.
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof VelrimexWidgetFragment
                && ((VelrimexWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment != null));
        VelrimexWebViewFragment virtual = ((VelrimexWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment;
        // A recorded URL means the page is set up before the gesture starts.
        assertTrue(punter.waitFor(() -> Shadows.shadowOf(virtual.webView).getLastLoadedUrl() != null));

        // A pull on the page fetches the balance.
        int fetched = AppHost.backend.userBalance.requests.get();
        // The count is read before the pull, so only a request the pull causes raises it.
        pull(punter, virtual.swipeRefreshLayout);
        assertTrue(punter.waitFor(() -> AppHost.backend.userBalance.requests.get() > fetched));
    }

    /**
     * Pulls the page down from its top as a finger does. The spinner runs as on a device (the view
     * animations, the window drawn frame by frame) until it hands over the refresh.
     */
    private static void pull(Punter punter, View page) throws InterruptedException {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // Starts 8 px below the page's top, at its horizontal middle, and moves 30dp per step; at
        // density 2.0 the eight steps move the finger 480 px down.
        float x = at[0] + page.getWidth() / 2f, y = at[1] + 8, step = 30 * page.getResources().getDisplayMetrics().density;
        View window = page.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Real view animations and draw traversals let the spinner run as it does on a device; the
        // finally block turns both back off.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            long start = SystemClock.uptimeMillis();
            // Every event shares the down time start; the moves are 20 ms apart and the up comes
            // at 200 ms, at the last move's position.
            window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 8; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y + step * 8, 0));
            // Each poll draws the window into the bitmap's canvas, which advances the frame-driven
            // spinner, until isRefreshing is false. The cast assumes page is a SwipeRefreshLayout.
            punter.waitFor(() -> {
                window.draw(canvas);
                return !((SwipeRefreshLayout) page).isRefreshing();
            });
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    private static WebView page(Punter punter) {
        // Null unless the current fragment is the widget fragment.
        if (!(punter.main.navigator.currentFragment() instanceof LNWidgetFragment)) return null;
        LNWebViewFragment web = ((LNWidgetFragment) punter.main.navigator.currentFragment()).webViewFragment;
        return web == null ? null : web.webView;
    }
}
