package com.evtario.sportpesa.authmodule.ui.edit_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** "Create your avatar" and the save icon take a finger; the avatars preview the initials chosen; the one picked with the first name's initial is kept for the user. */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    // text takes its real size ("Create your avatar")
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keepsTheAvatarPicked() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0745345678", "Secret11");
        user.profile.addProperty("fName", "Amina");
        user.profile.addProperty("lName", "Otieno");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.openSetting(host, "0745345678", "Secret11", "Edit account");
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Create your avatar"), 5000));
        // the link takes a finger
        AccountSteps.press(main.navigator.getCurrentFragment().getView().findViewById(R.id.tv_create_edit_avatar));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAvatarFragment
                && ((EditAvatarFragment) main.navigator.getCurrentFragment()).userProfile != null, 5000));
        EditAvatarFragment avatar = (EditAvatarFragment) main.navigator.getCurrentFragment();
        // The previews show the initials chosen: the first name's at first, then both names'.
        assertTrue(host.runUntil(() -> "A".equals(preview(avatar)), 2000));
        tap(avatar.rbFirstAndSecond);
        assertTrue(host.runUntil(() -> "AO".equals(preview(avatar)), 2000));
        avatar.llAvatars.getChildAt(0).findViewById(R.id.img_2).performClick();
        tap(avatar.rbFirstName);
        assertTrue(host.runUntil(() -> "A".equals(preview(avatar)), 2000));
        assertTrue(host.runUntil(() -> avatar.imgSave.isShown(), 2000));
        AccountSteps.press(avatar.imgSave);
        assertTrue(host.runUntil(() -> !avatar.imgSave.isShown(), 2000));
        String[] parts = main.preferences.getAvatarParts();
        assertEquals("ava_first", parts[0]);
        assertEquals("#1565C0⌤#FFFFFF", parts[1]);
        assertEquals("A", parts[2]);
        assertTrue(host.texts().contains("Edit avatar"));
        AccountSteps.tapBackArrow(host, avatar.toolbar);
        assertTrue(host.runUntil(() -> !avatar.isAdded(), 5000));
    }

    /** The initials on the second avatar of the first row. */
    private static String preview(EditAvatarFragment avatar) {
        return String.valueOf(avatar.llAvatars.getChildAt(0).findViewById(R.id.img_2).getContentDescription());
    }

    /** Taps a view as a finger does: shown, with a size, its middle inside the window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
