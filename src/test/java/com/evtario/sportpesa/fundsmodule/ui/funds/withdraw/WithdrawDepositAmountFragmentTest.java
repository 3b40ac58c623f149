package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J24: withdraw from the balance button's withdraw tab: a method, an amount, the outcome. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositAmountFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Balance button, withdraw tab (M-PESA's form, the one method), an amount, withdraw. */
    static void withdraw(FundsSession session, String amount) throws Exception {
        session.main().findViewById(R.id.ll_btn_balance).performClick();
        FundsFragment funds = session.await(FundsFragment.class);
        session.host.runUntil(() -> funds.pagerAdapter.fragments.size() == 2, 10000);
        funds.tlTop.getTabAt(1).select();
        WithdrawDepositAmountFragment form = (WithdrawDepositAmountFragment) funds.pagerAdapter.fragments.get(1);
        session.host.runUntil(() -> form.isResumed(), 5000);
        form.etAmount.setText(amount);
        FundsSession.click(form.llWithdraw);
    }

    @Test
    public void withdrawalIsPendingAndTakenFromTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000011", 500);
        withdraw(session, "100");

        session.await(WithdrawSuccessFragment.class);
        assertEquals(1, session.user.withdrawals.size());
        assertEquals("pending", session.user.withdrawals.get(0).get("stat").getAsString());
        assertEquals(400, session.user.balance, 0);
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        FundsSession session = new FundsSession("0711000012", 60);
        withdraw(session, "100");

        assertTrue(session.host.runUntil(() -> session.host.texts().contains("Your balance is too low"), 5000));
        assertTrue(session.top() instanceof FundsFragment);
        assertTrue(session.user.withdrawals.isEmpty());
        assertEquals(60, session.user.balance, 0);
    }
}
