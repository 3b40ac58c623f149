package com.evtario.sportpesa.ui.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.prisatia.JpFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J17: picks go to the betslip, which places the bet and takes its stake from the balance. */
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
        punter.main.findViewById(R.id.ll_jalvedor).performClick();
        assertTrue(punter.sees("Jackpot bet"));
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
}
