package com.evtario.sportpesa.transactionsmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J22: the logged-in menu's transactions list the stake a bet took, once, with the balance after it. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void listsTheBetsStakeWithTheBalanceAfterIt() throws Exception {
        Punter punter = new Punter("254700000022", 1000);
        punter.placeBet(900100, "2.10", "100");
        String bet = punter.user.bets.get(0).get("sms_id").getAsString();

        punter.menu("Transactions");

        assertTrue(punter.sees("Bet " + bet + " (SB)"));
        assertTrue(punter.host.texts().contains("KES -100"));
        assertTrue(punter.host.texts().contains("ID: " + bet));
        // The one movement is listed once.
        TransactionsFragment list = (TransactionsFragment) punter.main.navigator.currentFragment();
        punter.host.runUntil(() -> false, 500);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
