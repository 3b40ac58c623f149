package com.evtario.sportpesa.ui.bet_history;

import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J21: the logged-in menu's bet history lists the account's bets and opens one with its selections. */
@RunWith(RobolectricTestRunner.class)
public class DraveNorFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void listsThePlacedBetAndOpensItsSelections() throws Exception {
        Punter punter = new Punter("254700000021", 1000);
        punter.placeBet(900100, "2.10", "100");

        punter.menu("Bet History");
        assertTrue(punter.sees("SB (1)"));
        assertTrue(punter.host.texts().contains("KES 174.89"));

        punter.tap("SB (1)");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof DraveNorDetailsFragment));
        assertTrue(punter.sees("KES 100"));
        // The details' list: the bet, then the selection the stand-in's details give.
        DraveNorDetailsFragment details = (DraveNorDetailsFragment) punter.main.navigator.currentFragment();
        assertTrue(punter.waitFor(() -> details.recyclerView.getAdapter().getItemCount() == 2));
    }
}
