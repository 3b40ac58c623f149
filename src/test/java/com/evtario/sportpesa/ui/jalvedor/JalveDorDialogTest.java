package com.evtario.sportpesa.ui.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.prisatia.JpFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J17: picks go to the betslip, which places the bet and takes its stake from the balance, or shares it under a code. */
@RunWith(RobolectricTestRunner.class)
public class JalveDorDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Picks home in the jackpot's games from first to last (the jackpot tab showing). */
    private static void pick(Punter punter, int first, int last) throws Exception {
        PrisatiaFragment jackpots = (PrisatiaFragment) punter.main.navigator.currentFragment();
        RecyclerView list = ((JpFragment) jackpots.pagerAdapter.fragments.get(jackpots.vp.getCurrentItem())).recyclerView;
        assertTrue(punter.host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > last, 8000));
        for (int game = first; game <= last; game++) {
            list.scrollToPosition(game);
            punter.host.runUntil(() -> false, 100);
            list.findViewHolderForAdapterPosition(game).itemView.findViewById(R.id.v_home_1).performClick();
        }
    }

    /** Opens the betslip from the main screen's bar; returns its place button. */
    private static View openSlip(Punter punter) throws Exception {
        return openSlip(punter, "Jackpot bet");
    }

    private static View openSlip(Punter punter, String shown) throws Exception {
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees(shown));
        return AppHost.dialog().findViewById(R.id.btn_place_bet);
    }

    @Test
    public void placesTheJackpotBetAndTakesTheStakeFromTheBalance() throws Exception {
        Punter punter = new Punter("254700000017", 1000);
        punter.tap("Prisatia");
        pick(punter, 1, 13);
        openSlip(punter).performClick();

        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals(901, punter.user.balance, 0.001);
        assertEquals(13, punter.user.bets.get(0).getAsJsonArray("games").size());
        assertTrue(punter.sees("KES 901"));
    }

    @Test
    public void needsAPickForEveryGameAndOffersADepositOfWhatTheBalanceLacks() throws Exception {
        Punter punter = new Punter("254700000018", 50);
        punter.tap("Prisatia");
        pick(punter, 1, 12);
        assertFalse(openSlip(punter).isClickable());

        AppHost.dialog().dismiss();
        pick(punter, 13, 13);
        openSlip(punter).performClick();

        assertTrue(punter.sees("KES 49"));
        assertTrue(punter.user.bets.isEmpty());
        assertEquals(50, punter.user.balance, 0.001);
    }

    @Test
    public void sharesTheSlipUnderACodeThatLoadsItBackIntoTheEmptiedSlip() throws Exception {
        Punter punter = new Punter("254700000040", 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        openSlip(punter, "Gor Mahia – AFC Leopards");
        AppHost.dialog().findViewById(R.id.ll_share_bet).performClick();
        assertTrue(punter.waitFor(() -> AppHost.backend.renroLio.shareables.size() == 1));
        String code = AppHost.backend.renroLio.shareables.keySet().iterator().next();
        assertTrue(punter.sees(code));

        AppHost.dialog().dismiss();
        Dialog slip = punter.main.jalveDorDialog.getDialog();
        slip.findViewById(R.id.btn_remove_all).performClick();
        assertTrue(punter.sees("Remove all"));
        punter.tap("Remove all");
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("0")));
        ((EditText) slip.findViewById(R.id.et_bet_code)).setText(code);
        slip.findViewById(R.id.btn_add_bet_code).performClick();
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("1")));
    }

    @Test
    public void theDefaultAmountSetInTheSettingsIsTheNextSlipsStake() throws Exception {
        Punter punter = new Punter("254700000041", 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        openSlip(punter, "50.00");
        Dialog slip = AppHost.dialog();
        slip.findViewById(R.id.img_settings).performClick();
        assertTrue(punter.sees("Bet amount by default (KES)"));
        AppHost.dialog().findViewById(R.id.tv_increase).performClick();
        AppHost.dialog().findViewById(R.id.tv_increase).performClick();
        punter.tap("Close");
        slip.dismiss();
        assertTrue(punter.waitFor(() -> !punter.main.jalveDorDialog.isAdded()));

        openSlip(punter, "10.00").performClick();
        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals(990, punter.user.balance, 0.001);
    }
}
