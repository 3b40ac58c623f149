package com.evtario.sportpesa.transactionsmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The logged-in menu's transactions list the stake a bet took, once, with the balance after it; a type filter reset from its bar and cleared from the empty state; the back arrow leaves them. */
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

        // The Bets filter keeps the bet; its reset bar returns to all.
        pickFilter(punter, list, "Bets");
        assertTrue(punter.waitFor(() -> list.llResetFilterPar.isShown()));
        punter.press(list.getView().findViewById(R.id.ll_reset_filter));
        assertEquals(1, list.filterPosition);
        assertFalse(list.llResetFilterPar.isShown());
        // Deposits match nothing: the empty state's action clears the filter and the bet is back.
        pickFilter(punter, list, "Deposits");
        TextView clear = list.getView().findViewById(R.id.tv_clickable);
        assertTrue(punter.waitFor(() -> clear.isShown() && !clear.getRootView().isLayoutRequested()));
        assertEquals("Reset filters", clear.getText().toString());
        punter.press(clear);
        assertTrue(punter.sees("Bet " + bet + " (SB)"));

        // The dates open their picker.
        punter.press(list.tvFromDate);
        assertTrue(punter.waitFor(() -> punter.main.getSupportFragmentManager().findFragmentByTag("DatePicker") != null));
        ((DialogFragment) punter.main.getSupportFragmentManager().findFragmentByTag("DatePicker")).dismiss();

        // The bar's back arrow leaves the transactions.
        Toolbar bar = list.tbTransactions;
        View arrow = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && ((ImageButton) bar.getChildAt(i)).getDrawable() == bar.getNavigationIcon()) arrow = bar.getChildAt(i);
        }
        punter.press(arrow);
        assertTrue(punter.waitFor(() -> !(punter.main.navigator.currentFragment() instanceof TransactionsFragment)));
        // Deposit opens the funds.
        punter.menu("Transactions");
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof TransactionsFragment));
        punter.press(punter.main.navigator.currentFragment().getView().findViewById(R.id.tv_add_funds));
        assertTrue(punter.waitFor(() -> punter.main.navigator.currentFragment() instanceof FundsFragment));
    }

    /** Opens the filter popup and taps the type's row. */
    private static void pickFilter(Punter punter, TransactionsFragment list, String type) throws InterruptedException {
        punter.press(list.imgFilter);
        assertTrue(punter.waitFor(() -> list.filterPopup.isShowing() && SportsSession.find(list.filterPopup.getListView(), type) != null));
        View row = SportsSession.find(list.filterPopup.getListView(), type);
        while (!row.isClickable()) row = (View) row.getParent();
        punter.press(row);
    }
}
