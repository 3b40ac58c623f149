/*
 * Robolectric tests that drive the deposit limits screen through a FundsSession against the
 * backend that AppHost starts once for the class. The shared step is setLimit: it opens the screen
 * from the menu, switches the limit on, types the amount, taps save and waits for the success
 * banner. It returns the fragment while it is still added. Each test then checks one outcome
 * against the session's user record: the stored limit, deposits refused above it, a raised limit
 * shown locked, or the screen's keyboard and back arrow.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The deposit limit set on its screen (the menu's "pt_deposit_limits") holds deposits back. */
@RunWith(RobolectricTestRunner.class)
public class DepositLimitsFragmentTest {

    /**
     * Runs once, before any test of the class, so every test here shares one backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Leaves the screen showing its success banner and returns it. The caller can then keep using
     * it or wait for it to close.
     */
    static DepositLimitsFragment setLimit(FundsSession session, String amount) throws Exception {
        session.main().openMenuAction("pt_deposit_limits");
        DepositLimitsFragment limits = session.await(DepositLimitsFragment.class);
        // The condition never holds, so this only runs the host for 500 ms before the switch and
        // amount are set.
        session.host.runUntil(() -> false, 500);
        limits.swAllow.setChecked(true);
        limits.etAmount.setText(amount);
        assertTrue(FundsSession.fingerSized(limits.imgSave));
        FundsSession.click(limits.imgSave);
        // The assertion fails if the banner is not visible within 5000 ms, since runUntil's result
        // is asserted true.
        assertTrue(session.host.runUntil(() -> limits.llSuccessUpdated.getVisibility() == View.VISIBLE, 5000));
        return limits;
    }

    @Test
    public void limitSavedOnTheScreenIsRecordedInForce() throws Exception {
        FundsSession session = new FundsSession("0711000021", 1000);
        DepositLimitsFragment limits = setLimit(session, "200");
        // the switch turned off hides the amount with its label
        FundsSession.click(limits.swAllow);
        // The switch is turned off without saving again, so the checks below still see the saved
        // limit.
        assertTrue(!limits.etAmount.isShown() && !limits.tvDepositAmount.isShown());

        assertEquals(1, session.user.depositLimits.size());
        // The record must hold exactly one entry: limit_amount 200, compared as a double with zero
        // tolerance, and status 1.
        assertEquals(200, session.user.depositLimits.get(0).get("limit_amount").getAsDouble(), 0);
        assertEquals(1, session.user.depositLimits.get(0).get("status").getAsInt());
    }

    @Test
    public void depositAboveTheLimitIsRefused() throws Exception {
        FundsSession session = new FundsSession("0711000022", 1000);
        DepositLimitsFragment limits = setLimit(session, "200");
        // the banner shows for a while, then the screen goes back home by itself
        assertTrue(session.host.runUntil(() -> !limits.isAdded(), 5000));

        // The limit is 200, so 300 leaves the flow on the amount screen with no deposit stored.
        // The 150 that follows reaches the success screen and is stored as the one deposit.
        assertTrue(deposit(session, "300") instanceof WithdrawDepositAmountFragment);
        assertTrue(session.user.deposits.isEmpty());
        assertTrue(deposit(session, "150") instanceof WithdrawSuccessFragment);
        assertEquals(1, session.user.deposits.size());

        // a higher limit applies only after a day: the screen shows it locked, with the time left
        DepositLimitsFragment raised = setLimit(session, "1000");
        assertTrue(session.host.runUntil(() -> !raised.isAdded(), 5000));
        // The earlier screen has closed, so the menu action opens a new instance to read the
        // pending state from.
        session.main().openMenuAction("pt_deposit_limits");
        DepositLimitsFragment pending = session.await(DepositLimitsFragment.class);
        assertTrue(session.host.runUntil(() -> pending.tvHoursLeft.isShown(), 5000));
        // The typed "1000" comes back formatted as the double "1000.0".
        assertEquals("1000.0", pending.etAmount.getText().toString());
        assertTrue(!pending.etAmount.isEnabled() && pending.tvHoursLeft.getText().toString().startsWith("23 h"));
    }

    @Test
    public void backArrowLeavesTheUnchangedScreen() throws Exception {
        FundsSession session = new FundsSession("0711000023", 1000);
        session.main().openMenuAction("pt_deposit_limits");
        DepositLimitsFragment limits = session.await(DepositLimitsFragment.class);
        // the amount takes a number keyboard (a letter typed would throw on leaving)
        EditorInfo keyboard = new EditorInfo();
        limits.etAmount.onCreateInputConnection(keyboard);
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as decimal or
        // signed do not affect the comparison.
        assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard.inputType & InputType.TYPE_MASK_CLASS);

        AccountSteps.tapBackArrow(session.host, limits.toolbar);
        assertTrue(session.host.runUntil(() -> !limits.isAdded(), 5000));
    }

    /**
     * Deposits through FundsFragmentTest.deposit with "M-PESA". The tests tell its results apart
     * by their type.
     */
    private static Object deposit(FundsSession session, String amount) throws Exception {
        return com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragmentTest.deposit(session, "M-PESA", amount);
    }
}
