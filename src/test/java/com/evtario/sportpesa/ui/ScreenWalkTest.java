package com.evtario.sportpesa.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SportsSession;

import host.AppHost;

/**
 * The way in from the start on a 360x740 dp phone: the login, the tabs, the betslip and the logged-in
 * bar and menu, each reached by a touch, each screen's controls with a size and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    private final AppHost host = new AppHost();

    /** Every shown control of the window has a size and lies on it, or in a list or scroll that is on it. */
    private static void controlsShow(View root, String screen) {
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        check(root, window, null, screen);
    }

    private static void check(View view, Rect window, View scroll, String screen) {
        if (!view.isShown()) {
            return;
        }
        boolean control = view.hasOnClickListeners() || view instanceof Button || view instanceof EditText || view instanceof CompoundButton;
        Rect reach = placeOf(scroll == null ? view : scroll);
        boolean onScreen = scroll == null ? window.contains(reach) : Rect.intersects(window, reach);
        if (control && (view.getWidth() == 0 || view.getHeight() == 0 || !onScreen)) {
            throw new AssertionError(screen + ": " + name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " at " + placeOf(view)
                    + " in a window of " + window.width() + "x" + window.height());
        }
        boolean scrolls = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i), window, scroll != null ? scroll : scrolls ? view : null, screen);
        }
    }

    /** Where the view is laid out in its window (a rotated icon keeps its box). */
    private static Rect placeOf(View view) {
        int[] at = new int[2];
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            parent.getLocationInWindow(at);
            at[0] += view.getLeft() - parent.getScrollX();
            at[1] += view.getTop() - parent.getScrollY();
        }
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + text : view.getClass().getSimpleName() + text;
    }

    /** A finger's touch at the view's middle, through its window as Android delivers it; the view must get it. */
    private void touch(View view) throws Exception {
        Rect place = placeOf(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        float x = place.exactCenterX();
        float y = place.exactCenterY();
        // the view is reached when the touch lands within the window and no view over it takes the touch
        View top = topAt(root, x, y);
        assertTrue("a touch at " + name(view) + " lands on " + (top == null ? "nothing" : name(top)),
                view.isShown() && new Rect(0, 0, root.getWidth(), root.getHeight()).contains((int) x, (int) y) && top != null
                && (top == view || isAncestor(view, top) || !view.isClickable() && isAncestor(top, view)));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.runUntil(() -> false, 300);
    }

    /** The shown clickable view that a touch at the point reaches first. */
    private static View topAt(View view, float x, float y) {
        if (!view.isShown() || !placeOf(view).contains((int) x, (int) y)) {
            return null;
        }
        List<View> children = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            children.add(0, ((ViewGroup) view).getChildAt(i));
        }
        // as Android hands a touch on: the highest first, then the last drawn
        children.sort(Comparator.comparing(View::getZ).reversed());
        for (View child : children) {
            View top = topAt(child, x, y);
            if (top != null) {
                return top;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isAncestor(View parent, View child) {
        for (Object v = child.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    private View shownDialogRoot() {
        return AppHost.dialog().getWindow().getDecorView();
    }

    private Fragment shown(MainActivity main) {
        return main.navigator.currentFragment();
    }

    /**
     * From the start the login and its quick login offer, the bottom tabs (the jackpot's help closed),
     * an odds box and the betslip, the profile menu and the bar's balance: each opened by a touch, its
     * controls with a size and on the screen.
     */
    @Test
    public void eachScreenOnTheWayInTakesATouch() throws Exception {
        AppHost.backend.state.addUser("0722000301", "secret1").balance = 500;
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 15000));
        MainActivity main = (MainActivity) host.current;
        host.runUntil(() -> false, 2000);
        controlsShow(main.getWindow().getDecorView(), "sports");
        touch(main.btnLoginJalvedor);
        assertTrue(host.runUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000));
        controlsShow(shownDialogRoot(), "login");
        main.loginFragment.etPhone.setText("0722000301");
        main.loginFragment.etPwd.setText("secret1");
        touch(main.loginFragment.btnLogin);
        assertTrue(host.runUntil(() -> host.current != main && AppHost.dialog() != null, 8000));
        MainActivity in = (MainActivity) host.current;
        controlsShow(shownDialogRoot(), "quick login offer");
        touch(SportsSession.find(shownDialogRoot(), "Later"));
        assertTrue(host.runUntil(() -> AppHost.dialog() == null && in.btnBalance.isShown(), 5000));
        host.runUntil(() -> false, 1000);
        controlsShow(in.getWindow().getDecorView(), "logged in");
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            Fragment before = shown(in);
            touch(((ViewGroup) in.tabsLayout.getChildAt(0)).getChildAt(tab));
            assertTrue("tab " + tab, host.runUntil(() -> shown(in) != before && shown(in).isResumed(), 5000));
            host.runUntil(() -> false, 1000);
            controlsShow(in.getWindow().getDecorView(), "tab " + tab);
            if (AppHost.dialog() != null) {
                // the jackpot tab opens its help over the screen the first time
                controlsShow(shownDialogRoot(), "tab " + tab + "'s help");
                touch(shownDialogRoot().findViewById(R.id.img_close));
                assertTrue(host.runUntil(() -> AppHost.dialog() == null, 3000));
            }
        }

        RecyclerView games = in.findViewById(R.id.recycler_view);
        assertTrue(host.runUntil(() -> games.findViewById(R.id.v_home_1) != null, 5000));
        touch(games.findViewById(R.id.v_home_1));
        assertTrue(host.runUntil(() -> in.llJalvedor.isShown(), 3000));
        touch(in.llJalvedor);
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 3000));
        host.runUntil(() -> false, 500);
        controlsShow(shownDialogRoot(), "betslip");
        AppHost.dialog().onBackPressed();
        assertTrue(host.runUntil(() -> AppHost.dialog() == null, 3000));

        touch(in.imgProfilePicture);
        assertTrue(host.runUntil(() -> in.loggedMenuPopup.isShowing(), 3000));
        host.runUntil(() -> false, 500);
        controlsShow(in.loggedMenuPopup.getListView().getRootView(), "profile menu");
        in.loggedMenuPopup.dismiss();

        Fragment home = shown(in);
        touch(in.btnBalance);
        assertTrue(host.runUntil(() -> shown(in) != home && shown(in).isResumed(), 5000));
        host.runUntil(() -> false, 1000);
        controlsShow(in.getWindow().getDecorView(), "funds");
    }
}
