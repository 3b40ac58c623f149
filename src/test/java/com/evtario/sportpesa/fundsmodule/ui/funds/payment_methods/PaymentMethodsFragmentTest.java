/*
 * Drives the payment methods screen under Robolectric against the shared test backend. Each test
 * builds a FundsSession for its own number and balance, opens the screen through the main menu
 * action, and waits for the fragment before touching its views. The first test checks the listed
 * rows against the backend's withdraw limits and then leaves by the toolbar arrow. The second
 * polls the rows for a shown verified tick, checks the tooltip it opens, then scrolls to the last
 * row and opens that method's withdraw form.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The payment methods screen (the menu's "pt_payment_methods") lists the account's methods. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any session is built, since every session here talks to
        // this backend.
        AppHost.startBackend();
    }

    @Test
    public void methodsAreListedWithTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000041", 700);
        session.main().openMenuAction("pt_payment_methods");
        PaymentMethodsFragment screen = session.await(PaymentMethodsFragment.class);

        // runUntil polls for up to 10000 ms and returns false on time-out, so the assert fails
        // instead of hanging if the title never shows.
        assertTrue(session.host.runUntil(() -> session.host.texts().contains("Payment methods"), 10000));
        assertTrue(session.host.texts().contains("700 KES"));
        // each row is named by its method
        assertTrue(session.host.texts().contains("M-PESA"));
        // The expected count is one per entry of the backend's withdrawLimits array; the adapter
        // can hold items of other types, so only WithdrawMethod instances are counted.
        int methods = AppHost.backend.state.funds.getAsJsonArray("withdrawLimits").size();
        assertEquals(methods, screen.adapter.items.stream().filter(WithdrawMethod.class::isInstance).count());
        // each row shows its method's picture (the default card where the method has none)
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            android.widget.ImageView picture = screen.recyclerView.getChildAt(i).findViewById(R.id.img_method);
            // Children with no img_method view pass; a picture that is present must hold a
            // drawable.
            assertTrue(picture == null || picture.getDrawable() != null);
        }
        // its back arrow leaves it
        AccountSteps.tapBackArrow(session.host, screen.toolbar);
        // isAdded turns false once the fragment has been removed after the back tap.
        assertTrue(session.host.runUntil(() -> !screen.isAdded(), 5000));
    }

    /** A method's tick shows its tooltip; a row opens the method's form, titled by its name. */
    @Test
    public void tickShowsItsTooltipAndRowOpensItsForm() throws Exception {
        FundsSession session = new FundsSession("0711000043", 700);
        session.main().openMenuAction("pt_payment_methods");
        PaymentMethodsFragment screen = session.await(PaymentMethodsFragment.class);
        // A one-slot array lets the polling lambda keep the view it found, since a lambda can only
        // capture effectively final locals.
        View[] tick = new View[1];
        assertTrue(session.host.runUntil(() -> {
            // The loop stops at the first shown tick; if the rows are not laid out yet, the next
            // poll tries again.
            for (int i = 0; i < screen.recyclerView.getChildCount() && tick[0] == null; i++) {
                View view = screen.recyclerView.getChildAt(i).findViewById(R.id.img_verified);
                if (view != null && view.isShown()) tick[0] = view;
            }
            return tick[0] != null;
        }, 10000));
        FundsSession.click(tick[0]);
        assertTrue(screen.adapter.verifyListener.tooltip.tooltip.isShowing());
        assertEquals(screen.getString(R.string.unverified_account), screen.adapter.verifyListener.tooltipText.getText().toString());

        // A RecyclerView only creates views for positions near the visible ones, so the list is
        // scrolled to the last item first; until then find returns null for that row's label.
        screen.recyclerView.scrollToPosition(screen.adapter.getItemCount() - 1);
        assertTrue(session.host.runUntil(() -> FundsSession.find(screen.getView(), "Bank transfer") != null, 5000));
        // The found label's parent is the view that gets clicked, as the row.
        FundsSession.click((View) FundsSession.find(screen.getView(), "Bank transfer").getParent());
        WithdrawDepositAmountFragment form = session.await(WithdrawDepositAmountFragment.class);
        // The expected title is the method's name, a space, then the withdraw string.
        assertEquals("Bank transfer " + form.getString(R.string.withdraw), form.toolbar.getTitle().toString());
    }
}
