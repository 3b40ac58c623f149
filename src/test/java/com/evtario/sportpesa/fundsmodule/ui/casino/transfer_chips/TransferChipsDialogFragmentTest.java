package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J25: money moved to casino chips on the transfer dialog (the menu's "pt_transfer_chips"). */
@RunWith(RobolectricTestRunner.class)
public class TransferChipsDialogFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static <T> T shown(FundsSession session, Class<T> type) throws InterruptedException {
        assertTrue(session.host.runUntil(() -> find(session, type) != null, 10000));
        return find(session, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(FundsSession session, Class<T> type) {
        for (Fragment fragment : session.main().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return (T) fragment;
        }
        return null;
    }

    @Test
    public void moneyTransferredToChipsLeavesTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000041", 500);
        session.main().openMenuAction("pt_transfer_chips");
        TransferChipsDialogFragment dialog = shown(session, TransferChipsDialogFragment.class);
        assertTrue(session.host.runUntil(() -> dialog.balance != null, 5000));
        dialog.etAmount.setText("100");
        dialog.btnAction.performClick();

        shown(session, TransferChipsSuccessFragment.class);
        assertEquals(100, session.user.chips, 0);
        assertEquals(400, session.user.balance, 0);
    }
}
