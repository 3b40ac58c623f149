/*
 * Runs pattern login through the UI by sending touch sequences to the PatternLockView grid. The
 * first test enables a pattern after a password login and then logs back in with it; a different
 * pattern shows the pattern error and leaves the token null. The second test enables the pattern
 * from the settings switch. That switch first asks for the password in a box laid over the grid
 * and then for the pattern, and the test checks the pattern credentials and username saved in
 * preferences. Both tests share one backend started per class, and each uses its own phone number.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/**
 * The pattern drawn after a password login signs the user in again from main's login; the settings'
 * switch asks for the password (its box over the pattern grid, its show-password icon a finger's size), then the pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternDialogFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    /** Draws through the dots (0 to 8, row by row) with one finger. */
    static void draw(PatternLockView view, int... dots) {
        // All events share one down time, and each event time adds i milliseconds, so the gesture
        // keeps a strictly increasing timeline.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot is a press, the last a release and any between are moves. A single dot
            // gives only ACTION_DOWN, because index 0 is tested first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Maps a dot index to its cell's centre: the column is index mod 3 and the row is
            // index div 3, each shifted by half a cell. For dot 5 on a 300 by 300 view, x is (2 +
            // 0.5) * 300 / 3 = 250 and y is (1 + 0.5) * 300 / 3 = 150.
            float x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3;
            float y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3;
            // The coordinates are relative to the view, so the events go straight to it rather
            // than through the window.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0));
        }
    }

    @Test
    public void logsInWithThePatternSetAfterThePasswordLoginAndRefusesAnother() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0777345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.logIn(host, "0777345678", "Secret11");
        AccountSteps.clickInDialog(host, "Yes");
        PatternDialogFragment enable = AccountSteps.fragment(main, PatternDialogFragment.class);
        // Drawing needs a laid-out view, because the coordinates scale with its size. A width and
        // height of zero would put every touch at the origin.
        assertTrue(AccountSteps.await(host, () -> enable.patternLockView.getWidth() > 0, 2000));
        draw(enable.patternLockView, 0, 1, 2, 5, 8);
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Login with pattern is enabled"), 2000));
        // Closes the confirmation so the logout steps reach the screen beneath it.
        AppHost.dialog().cancel();

        MainActivity out = AccountSteps.logOutAndTapLogin(host, main, user);
        assertTrue(AccountSteps.await(host, () -> AccountSteps.fragment(out, PatternDialogFragment.class) != null
                && AccountSteps.fragment(out, PatternDialogFragment.class).patternLockView.getWidth() > 0, 5000));
        PatternDialogFragment login = AccountSteps.fragment(out, PatternDialogFragment.class);
        // A left-column then bottom-row shape, which differs from the enabled 0, 1, 2, 5, 8.
        draw(login.patternLockView, 0, 3, 6, 7, 8);
        assertTrue(AccountSteps.await(host, () -> host.texts().contains(out.getString(R.string.pattern_error)), 2000));
        assertEquals(null, user.token);

        // Redrawn on the same dialog after the refusal; the matching pattern must now log in.
        draw(login.patternLockView, 0, 1, 2, 5, 8);
        assertTrue(host.runUntil(() -> user.token != null && host.current != out, 5000));
        assertEquals(user.token, ((MainActivity) host.current).preferences.getToken());
    }

    @Test
    public void theSettingsSwitchEnablesThePatternAfterThePassword() throws Exception {
        AppHost.backend.state.addUser("0778345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.logIn(host, "0778345678", "Secret11");
        // Later declines the offer after login, so here the pattern is enabled only through
        // settings.
        AccountSteps.clickInDialog(host, "Later");
        SettingsFragment settings = AccountSteps.openSettings(host, main);
        // Clicking the holder's switch must bring up the password confirmation checked next.
        settings.fingerprintHolder.swCommon.performClick();
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Confirm your password"), 2000));
        // Takes the first child fragment of settings, so the dialog must be that first child for
        // the cast to hold.
        PatternDialogFragment enable = (PatternDialogFragment) settings.getChildFragmentManager().getFragments().get(0);
        // the password box shows over the pattern grid, which it hides; once the password is taken, the grid shows
        assertTrue(AccountSteps.await(host, () -> enable.patternLockView.getWidth() > 0, 2000));
        Rect grid = new Rect(), box = new Rect();
        // getGlobalVisibleRect returns false for a view with no visible area, so both views must
        // be on screen before their rectangles are compared.
        assertTrue(enable.patternLockView.getGlobalVisibleRect(grid) && enable.clPwdContainer.getGlobalVisibleRect(box));
        // box.contains(grid) holds only when every edge of the grid lies inside or on the edges of
        // the password box.
        assertTrue(enable.clPwdContainer.isShown() && box.contains(grid));
        enable.etPwd.setText("Secret11");
        // its show-password icon takes a finger
        AccountSteps.press(enable.getView().findViewById(R.id.img_show_pwd));
        // A null transformation method means the password shows as plain text, so the press
        // reached the icon.
        assertNull(enable.etPwd.getTransformationMethod());
        // The condition is never true, so runUntil simply runs the host for 100 milliseconds
        // before Yes is clicked.
        host.runUntil(() -> false, 100);
        enable.btnYes.performClick();
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Confirm your pattern"), 5000));
        assertTrue(enable.patternLockView.isShown() && !enable.clPwdContainer.isShown());
        // Three dots on the diagonal from top right through the centre to bottom left.
        draw(enable.patternLockView, 2, 4, 6);
        // Waits until preferences report pattern credentials, then checks they belong to the
        // logged-in number.
        assertTrue(AccountSteps.await(host, () -> main.preferences.hasPtnCredentials(), 2000));
        assertEquals("0778345678", main.preferences.getPtnUsername());
    }
}
