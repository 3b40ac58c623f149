package com.evtario.sportpesa.ui.settings.change_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.preferences.AppPreferences;
import app.storage.cache.CacheStore;
import backend.BackendState;
import host.AppHost;

/** A layout chosen in the settings is kept by the app and by the user's account; its bar names it and the chosen radio shows its dot; the settings' rows take a finger. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLayoutFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** The middle of the radio's button as drawn: the chosen one's dot, or nothing. */
    private static int dot(RadioButton radio) {
        Bitmap bitmap = Bitmap.createBitmap(radio.getWidth(), radio.getHeight(), Bitmap.Config.ARGB_8888);
        radio.draw(new Canvas(bitmap));
        Rect button = radio.getButtonDrawable().getBounds();
        return Color.alpha(bitmap.getPixel(button.centerX(), button.centerY()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void layoutChosenInTheSettingsIsKeptAndSentToTheAccount() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0712345671", "Secret12");
        AppHost host = new AppHost();
        MainActivity loggedIn = AccountSteps.logIn(host, "0712345671", "Secret12");
        AppHost.dialog().dismiss();
        AccountSteps.openSettings(host, loggedIn);
        // the settings' rows take a finger
        assertTrue(host.runUntil(() -> loggedIn.findViewById(R.id.v_change_layout).getHeight() >= 40 * loggedIn.getResources().getDisplayMetrics().density
                && loggedIn.findViewById(R.id.v_logout).getHeight() >= 40 * loggedIn.getResources().getDisplayMetrics().density, 2000));
        assertTrue(AccountSteps.click(loggedIn.getWindow().getDecorView(), loggedIn.getString(R.string.label_change_layout)));
        assertTrue(host.runUntil(() -> loggedIn.navigator.getCurrentFragment() instanceof ChangeLayoutFragment, 5000));
        ChangeLayoutFragment layout = (ChangeLayoutFragment) loggedIn.navigator.getCurrentFragment();
        RadioButton multiple = layout.rbMoreMarkets;
        assertEquals(false, multiple.isChecked());
        // its bar names it; the chosen layout's radio shows its dot, the other none
        assertEquals("Change layout", layout.toolbar.getTitle().toString());
        assertTrue(dot(layout.rbMoreEvents) > 0 && dot(multiple) == 0);

        AccountSteps.tap(multiple);
        assertTrue(host.runUntil(() -> host.current != loggedIn && "2".equals(user.marketLayout), 5000));
        assertTrue(new CacheStore(host.current).isMultipleLayoutSelected());
    }

    /** A pattern user's start asks for the layout once (its close a finger's size); the one confirmed is the account's. */
    @Test
    public void patternUsersStartAsksForTheLayout() throws Exception {
        new AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("ptn_username", "0712345674").putString("ptn_pass", "secret").apply();
        AppHost host = new AppHost();
        BackendState.User user = AccountSteps.launchLoggedIn(host, "0712345674", 100.0);
        MainActivity main = (MainActivity) host.current;
        assertTrue(host.runUntil(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.btn_confirm) != null, 5000));
        View close = AppHost.dialog().findViewById(R.id.img_close);
        assertTrue(close.isShown() && close.getWidth() >= 40 * main.getResources().getDisplayMetrics().density);

        RadioButton multiple = AppHost.dialog().findViewById(R.id.rb_more_markets);
        AccountSteps.tap(AppHost.dialog().findViewById(R.id.img_more_markets));
        assertTrue(host.runUntil(multiple::isChecked, 1000));
        AccountSteps.tap(AppHost.dialog().findViewById(R.id.btn_confirm));
        assertTrue(host.runUntil(() -> host.current != main && "2".equals(user.marketLayout), 5000));
    }
}
