package com.evtario.sportpesa.ui.settings.change_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.storage.cache.CacheStore;
import backend.BackendState;
import host.AppHost;

/** J26: a layout chosen in the settings is kept by the app and by the user's account. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLayoutFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Clicks the nearest clickable view around the text shown in root. */
    static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void layoutChosenInTheSettingsIsKeptAndSentToTheAccount() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0712345671", "Secret12");
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        MainActivity main = (MainActivity) host.current;
        main.findViewById(R.id.btn_login_jalvedor).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(host.runUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000));
        LoginFragment login = main.loginFragment;
        login.etPhone.setText("0712345671");
        login.etPwd.setText("Secret12");
        login.btnLogin.performClick();
        assertTrue(host.runUntil(() -> host.current != main, 5000));
        MainActivity loggedIn = (MainActivity) host.current;
        if (AppHost.dialog() != null) {
            AppHost.dialog().dismiss();
        }

        loggedIn.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> loggedIn.loggedMenuPopup.isShowing(), 5000));
        assertTrue(click(loggedIn.loggedMenuPopup.getListView(), "Settings"));
        host.runUntil(() -> false, 500);
        assertTrue(click(loggedIn.getWindow().getDecorView(), loggedIn.getString(R.string.label_change_layout)));
        assertTrue(host.runUntil(() -> loggedIn.navigator.getCurrentFragment() instanceof ChangeLayoutFragment, 5000));
        ChangeLayoutFragment layout = (ChangeLayoutFragment) loggedIn.navigator.getCurrentFragment();
        RadioButton multiple = layout.rbMoreMarkets;
        assertEquals(false, multiple.isChecked());

        multiple.performClick();
        assertTrue(host.runUntil(() -> host.current != loggedIn && "2".equals(user.marketLayout), 5000));
        assertTrue(new CacheStore(host.current).isMultipleLayoutSelected());
    }
}
