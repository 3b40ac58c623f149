package com.evtario.sportpesa.ui.settings.change_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.RadioButton;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.storage.cache.CacheStore;
import backend.BackendState;
import host.AppHost;

/** J26: a layout chosen in the settings is kept by the app and by the user's account; its bar names it and the chosen radio shows its dot; the settings' rows take a finger. */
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
}
