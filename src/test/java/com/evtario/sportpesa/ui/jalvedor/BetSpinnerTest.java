/*
 * Runs the bet spinner end to end against a shared test backend: `spin` turns the spinner on with
 * a fixed multiplier, logs in, puts one pick on the slip, turns off the animation in the slip's
 * settings and places the bet. The tests then read the slip's spinner result, its details, its
 * help dialog and its share. Because the backend lives for the whole class, the `@After` hook
 * switches the spinner off again so no later test inherits it.
 */
package com.evtario.sportpesa.ui.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import host.AppHost;

/**
 * The bet spinner: with the spinner allowed, a bet draws a multiplier that boosts its payout; the
 * slip shows the result at once when its settings skip the animation, and a boost can be shared.
 */
@RunWith(RobolectricTestRunner.class)
public class BetSpinnerTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void spinnerOff() {
        // The backend and its offer outlive each test, so without this reset the next test would
        // still see the spinner on and the last multiplier.
        AppHost.backend.state.offer.getAsJsonObject("restrictions").addProperty("bet_spinner_enabled", false);
        AppHost.backend.state.spinnerMultiplier = 0;
    }

    /**
     * Logs in with the spinner allowed and drawing this multiplier, skips its animation in the slip's
     * settings and places a 50.00 bet on Gor Mahia at 1.90.
     */
    private static Punter spin(String usr, int multiplier) throws Exception {
        AppHost.backend.state.offer.getAsJsonObject("restrictions").addProperty("bet_spinner_enabled", true);
        AppHost.backend.state.spinnerMultiplier = multiplier;
        Punter punter = new Punter(usr, 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        punter.press(punter.main.findViewById(R.id.ll_jalvedor));
        // 50.00 is the slip's default stake, so seeing it means the slip has opened with the pick
        // on it.
        assertTrue(punter.sees("50.00"));
        Dialog slip = AppHost.dialog();
        punter.press(slip.findViewById(R.id.img_settings));
        assertTrue(punter.sees("Skip the spinner animation"));
        // With the animation skipped the slip shows the spin's result at once, and the tests can
        // read it without waiting through the animation.
        punter.press(AppHost.dialog().findViewById(R.id.sc_skip_spinner_anim));
        punter.tap("Close");
        punter.press(slip.findViewById(R.id.btn_place_bet));
        // Waits until the backend has recorded the one bet and the slip shows its bet id, which
        // only happens once placing has finished.
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1 && slip.findViewById(R.id.tv_bet_id) != null
                && slip.findViewById(R.id.tv_bet_id).isShown()));
        // The slip's bet id must match the `sms_id` of the bet the backend recorded.
        assertEquals("Single bet ID: " + punter.user.bets.get(0).get("sms_id").getAsString(), text(slip, R.id.tv_bet_id));
        return punter;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aBoostMultipliesTheWinningsBeforeTaxAndIsShared() throws Exception {
        Punter punter = spin("254700000060", 2);
        Dialog slip = punter.main.jalveDorDialog.getDialog();

        assertEquals("Congratulations!", text(slip, R.id.tv_bspinner_title));
        // stake 50.00 less 7.5% excise = 46.52 at 1.90: winnings 41.86 x 2 = 83.72, less 20% tax 16.74, plus the stake
        assertEquals("KES 113.50", text(slip, R.id.tv_bet_money));
        punter.press(slip.findViewById(R.id.ll_details));
        Dialog details = AppHost.dialog();
        assertEquals("X2", text(details, R.id.tv_multiplier_value));
        // The boosted win adds the stake back: 83.72 boosted winnings plus the 46.52 stake give
        // 130.24, and taking the 16.74 tax leaves the 113.50 total.
        assertEquals("KES 130.24", text(details, R.id.tv_boosted_win_value));
        assertEquals("KES 113.50", text(details, R.id.tv_total_pwin_value));
        punter.tap("Close");
        assertFalse(details.isShowing());
        // Learn more explains the spinner; its Close leaves it
        punter.press(slip.findViewById(R.id.tv_learn_more));
        // The about dialog opens asynchronously, so the test waits until the top dialog is one
        // with a close button.
        assertTrue(punter.waitFor(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.btn_close) != null));
        Dialog about = AppHost.dialog();
        punter.press(about.findViewById(R.id.btn_close));
        assertTrue(punter.waitFor(() -> !about.isShowing()));

        punter.press(slip.findViewById(R.id.ll_share));
        // Peeking leaves the share intent queued; the next line consumes it.
        assertTrue(punter.host.runUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 8000));
        Intent share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String url = share.getStringExtra(Intent.EXTRA_TEXT);
        // The last path segment of the shared link is the key under which the backend's `alviZa`
        // stored the shared image's text, and that text names the user and the x2 spin.
        assertTrue(AppHost.backend.alviZa.images.get(url.substring(url.lastIndexOf('/') + 1)).startsWith("254700000060 spun x2"));
    }

    @Test
    public void noBoostKeepsTheSlipsPayoutAndOffersNoShare() throws Exception {
        // A multiplier of 1 draws no boost.
        Punter punter = spin("254700000061", 1);
        Dialog slip = punter.main.jalveDorDialog.getDialog();

        assertEquals("Bet spinner", text(slip, R.id.tv_bspinner_title));
        assertEquals("No boost this time: your possible winnings stay", text(slip, R.id.tv_your_possible_winnings));
        // With no boost the slip's payout stands: 88.38 back less 20% tax on the 41.86 winnings
        // (8.37) gives 80.01.
        assertEquals("KES 80.01", text(slip, R.id.tv_bet_money));
        assertEquals(View.GONE, slip.findViewById(R.id.ll_share).getVisibility());
        // the spinner's close shows with a finger's size and takes the spinner off the slip
        ImageView close = ((View) slip.findViewById(R.id.tv_bspinner_title).getParent()).findViewById(R.id.img_close);
        assertTrue(close.getDrawable() != null && close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        close.performClick();
        // Closing removes the spinner's views from the slip, so its title can no longer be found
        // there.
        assertTrue(punter.waitFor(() -> slip.findViewById(R.id.tv_bspinner_title) == null));
    }
}
