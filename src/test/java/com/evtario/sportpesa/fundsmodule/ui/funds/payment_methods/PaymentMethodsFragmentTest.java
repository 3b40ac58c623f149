package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J25: the payment methods screen (the menu's "pt_payment_methods") lists the account's methods. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void methodsAreListedWithTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000041", 700);
        session.main().openMenuAction("pt_payment_methods");
        PaymentMethodsFragment screen = session.await(PaymentMethodsFragment.class);

        assertTrue(session.host.runUntil(() -> session.host.texts().contains("Payment methods"), 10000));
        assertTrue(session.host.texts().contains("700 KES"));
        // each row is named by its method
        assertTrue(session.host.texts().contains("M-PESA"));
        int methods = AppHost.backend.state.funds.getAsJsonArray("withdrawLimits").size();
        assertEquals(methods, screen.adapter.items.stream().filter(WithdrawMethod.class::isInstance).count());
    }

    @Test
    public void backArrowLeavesTheScreen() throws Exception {
        FundsSession session = new FundsSession("0711000049", 700);
        session.main().openMenuAction("pt_payment_methods");
        PaymentMethodsFragment screen = session.await(PaymentMethodsFragment.class);

        AccountSteps.tapBackArrow(session.host, screen.toolbar);
        assertTrue(session.host.runUntil(() -> !screen.isAdded(), 5000));
    }
}
