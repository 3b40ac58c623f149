/*
 * Exercises the withdraw flow under Robolectric against the shared backend. Static helpers open
 * the funds screen from the balance button, select its second tab and drive a method's form. The
 * tests then check the screen reached, the session user's withdrawals list and the balance. The
 * direct method goes straight to a success screen with a pending withdrawal debited at once. The
 * account-linked method passes an account confirmation and a code screen, and only the right code
 * debits the balance. The bank transfer form needs a bank picked from a popup list, and refusals
 * leave the balance and the withdrawals list unchanged.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import host.AppHost;

/**
 * Withdraw from the balance button's withdraw tab: a method, an amount, the outcome; PesaLink
 * through the account check and the code sent, and the bank transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositAmountFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any session is built, since every session in these tests reads and
        // writes this backend's state.
        AppHost.startBackend();
    }

    /** Balance button, withdraw tab: taps a method of the list and waits for its screen. */
    static <T> T open(FundsSession session, String method, Class<T> screen) throws Exception {
        session.tapBalance();
        FundsFragment funds = session.await(FundsFragment.class);
        // The withdraw page exists only once the pager adapter holds both fragments, and get(1)
        // below depends on it; this wait's result is not asserted.
        session.host.runUntil(() -> funds.pagerAdapter.fragments.size() == 2, 10000);
        // Index 1 is the withdraw tab.
        funds.tlTop.getTabAt(1).select();
        // Taps the method's label inside the withdraw page, which opens that method's own screen.
        session.tap(funds.pagerAdapter.fragments.get(1), method);
        return session.await(screen);
    }

    /** Balance button, withdraw tab, M-PESA, an amount, withdraw. */
    static void withdraw(FundsSession session, String amount) throws Exception {
        WithdrawDepositAmountFragment form = open(session, "M-PESA", WithdrawDepositAmountFragment.class);
        // The amount goes in as plain text, and the tap goes to the llWithdraw container.
        form.etAmount.setText(amount);
        FundsSession.click(form.llWithdraw);
    }

    @Test
    public void withdrawalIsPendingAndTakenFromTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000011", 500);
        // The session starts with 500, so a 100 withdrawal should leave 400.
        withdraw(session, "100");

        WithdrawSuccessFragment success = session.await(WithdrawSuccessFragment.class);
        assertEquals(1, session.user.withdrawals.size());
        assertEquals("pending", session.user.withdrawals.get(0).get("stat").getAsString());
        // The delta of 0 makes the balance check exact: 500 - 100 = 400.
        assertEquals(400, session.user.balance, 0);
        // Go to sports leads to the sports home
        FundsSession.click(success.btnGoToSports);
        session.await(HomeFragment.class);
    }

    /** Balance button (unless on funds), withdraw tab: the single method's form, in the tab. */
    static WithdrawDepositAmountFragment withdrawTab(FundsSession session) throws Exception {
        // The helper is called again after the success screen; when its Back to funds button has
        // already brought the funds screen back on top, the balance tap is skipped.
        if (!(session.top() instanceof FundsFragment)) session.tapBalance();
        FundsFragment funds = session.await(FundsFragment.class);
        session.host.runUntil(() -> funds.pagerAdapter.fragments.size() == 2, 10000);
        funds.tlTop.getTabAt(1).select();
        // With one configured method, the withdraw page is the amount form itself, so the second
        // pager fragment is cast straight to it.
        WithdrawDepositAmountFragment form = (WithdrawDepositAmountFragment) funds.pagerAdapter.fragments.get(1);
        // the page scrolls in as the window is drawn
        assertTrue(session.host.runUntil(() -> {
            View root = funds.getView().getRootView();
            // Math.max keeps the bitmap at least 1x1, because createBitmap throws on a zero width
            // or height before the root has been laid out.
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
            return form.getView() != null && FundsSession.inWindow(form.getView());
        }, 10000));
        return form;
    }

    /** Enters an amount in the single method's form and taps its button: the success screen. */
    static WithdrawSuccessFragment withdrawInTab(FundsSession session, WithdrawDepositAmountFragment form, String amount) throws Exception {
        form.etAmount.setText(amount);
        FundsSession.click(form.llWithdraw);
        return session.await(WithdrawSuccessFragment.class);
    }

    /**
     * One withdraw method (M-PESA): its form is the Withdraw tab and lists the pending withdrawals,
     * one card under the other, whole; Back to funds and Go to sports lead where they say.
     */
    @Test
    public void singleMethodTabListsThePendingWithdrawals() throws Exception {
        // The backend is shared by every test, so the finally block puts the three methods back
        // even when an assert fails; otherwise later tests would not find the other methods.
        AppHost.backend.configuration.setWithdrawMethods("safaricom");
        try {
            FundsSession session = new FundsSession("0711000017", 500);
            WithdrawDepositAmountFragment form = withdrawTab(session);
            // A fresh user has no withdrawals, so the pending list shows its empty-state text.
            assertTrue(session.host.runUntil(() -> FundsSession.find(form.llPendingWithdraw, "No pending withdrawals") != null, 5000));
            // The first withdrawal (150) returns to funds, so withdrawTab skips the balance tap.
            // The second (80) goes home, so the next withdrawTab taps the balance again.
            FundsSession.click(withdrawInTab(session, form, "150").btnBackToFunds);
            FundsSession.click(withdrawInTab(session, withdrawTab(session), "80").btnGoToSports);
            session.await(HomeFragment.class);

            LinearLayout list = withdrawTab(session).llPendingWithdraw;
            // Three children, with cards expected at indexes 1 and 2; only those two are checked
            // as cards.
            assertTrue(session.host.runUntil(() -> list.getChildCount() == 3, 5000));
            for (int i = 1; i < 3; i++) {
                View card = list.getChildAt(i);
                // Each card must start at or below the previous child's bottom, so none overlap,
                // and span the list's full width.
                assertTrue(card.getTop() >= list.getChildAt(i - 1).getBottom() && card.getWidth() == list.getWidth());
                for (int id : new int[]{R.id.tv_amount, R.id.tv_amount_currency, R.id.tv_description, R.id.tv_date, R.id.tv_request_id}) {
                    TextView text = card.findViewById(id);
                    // A text view at least as wide as its measured text shows the whole string,
                    // not a clipped one.
                    assertTrue(text.length() > 0 && text.getWidth() >= text.getPaint().measureText(text.getText().toString()));
                }
                // Card i shows the request id of withdrawal i - 1, so the cards follow the order
                // of the user's withdrawals list.
                assertEquals(session.user.withdrawals.get(i - 1).get("request_id").getAsString(),
                        ((TextView) card.findViewById(R.id.tv_request_id)).getText().toString());
            }
        } finally {
            AppHost.backend.configuration.setWithdrawMethods("safaricom", "pesalink", "bank_tr");
        }
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        // Balance 60 against an amount of 100: the service refuses, the form stays on top, and
        // nothing is recorded.
        FundsSession session = new FundsSession("0711000012", 60);
        withdraw(session, "100");

        assertTrue(session.host.runUntil(() -> session.host.texts().contains("Your balance is too low"), 5000));
        assertTrue(session.top() instanceof WithdrawDepositAmountFragment);
        assertTrue(session.user.withdrawals.isEmpty());
        assertEquals(60, session.user.balance, 0);
    }

    /** PesaLink, an amount: the account the bank links to the phone, to confirm; the code screen. */
    static WithdrawOTPCodeFragment pesalink(FundsSession session, String amount) throws Exception {
        JsonObject account = new JsonObject();
        account.addProperty("name", "Jane Wanjiru");
        account.addProperty("bankName", "Kenya Commercial Bank");
        account.addProperty("accountNumber", "1100223344");
        // The default account is set on the user before the form opens. Waiting below for its name
        // confirms the form loaded it before the amount is typed.
        session.user.defaultAccount = account;
        WithdrawDepositAmountFragment form = open(session, "PesaLink", WithdrawDepositAmountFragment.class);
        assertTrue(session.host.runUntil(() -> form.tvName.getText().toString().equals("Jane Wanjiru"), 5000));
        form.etAmount.setText(amount);
        FundsSession.click(form.llWithdraw);
        WithdrawVerifyAccountFragment verify = session.await(WithdrawVerifyAccountFragment.class);
        // The account number the form loaded carries over to the confirmation screen.
        assertEquals("1100223344", verify.tvAccountNumber.getText().toString());
        // each under its label
        assertTrue(session.host.texts().containsAll(List.of(verify.getString(R.string.label_account_name), verify.getString(R.string.label_bank),
                verify.getString(R.string.hint_bank_account_number), verify.getString(R.string.amount_to_withdraw))));
        // Confirming leads to the code screen and records the withdrawal as awaiting a code, as
        // the callers check.
        FundsSession.click(verify.getView().findViewById(R.id.btn_confirm));
        return session.await(WithdrawOTPCodeFragment.class);
    }

    /** In the light theme, whose screens are white: the code screen's back arrow shows on its bar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pesalinkWithdrawalIsConfirmedByTheCodeSent() throws Exception {
        // commit writes synchronously, so the light theme is stored before the session launches
        // the app and its first screens read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ltheme", "t_light").commit();
        FundsSession session = new FundsSession("0711000013", 500);
        WithdrawOTPCodeFragment otp = pesalink(session, "200");
        assertTrue(FundsSession.arrowShows(otp.toolbar));
        // Until the code is entered the withdrawal only awaits it, and the balance is still the
        // full 500.
        assertEquals("awaiting_otp", session.user.withdrawals.get(0).get("stat").getAsString());
        assertEquals(500, session.user.balance, 0);

        // The code the backend issued for this user's withdraw, so this confirmation is the right
        // one.
        otp.etOtp.setText(AppHost.backend.state.issuedCode("withdraw", session.user.usr));
        FundsSession.click(otp.getView().findViewById(R.id.btn_confirm_withdraw));
        WithdrawSuccessFragment success = session.await(WithdrawSuccessFragment.class);
        assertTrue(session.host.runUntil(() -> session.host.texts().containsAll(List.of(
                success.getString(R.string.success_title), success.getString(R.string.withdraw_completed_text))), 5000));
        assertEquals("pending", session.user.withdrawals.get(0).get("stat").getAsString());
        // Only after the right code is the amount debited: 500 - 200 = 300.
        assertEquals(300, session.user.balance, 0);
        // Back to funds leads to the funds screen
        FundsSession.click(success.btnBackToFunds);
        session.await(FundsFragment.class);
    }

    /** A wrong code shows the tries left; the last wrong try cancels the withdrawal and goes home. */
    @Test
    public void wrongCodesCancelThePesalinkWithdrawal() throws Exception {
        FundsSession session = new FundsSession("0711000014", 500);
        WithdrawOTPCodeFragment otp = pesalink(session, "200");
        // Picks a code that always differs from the issued one: 0000, or 1111 when 0000 is the one
        // issued.
        String wrong = AppHost.backend.state.issuedCode("withdraw", session.user.usr).equals("0000") ? "1111" : "0000";

        otp.etOtp.setText(wrong);
        FundsSession.click(otp.getView().findViewById(R.id.btn_confirm_withdraw));
        // One wrong try leaves two, so three wrong tries are allowed in all.
        assertTrue(session.host.runUntil(() -> otp.tvError.getText().toString().equals("Wrong code, 2 tries left"), 5000));
        // The field still holds the wrong code, so two more taps use up the remaining tries.
        for (int i = 0; i < 2; i++) FundsSession.click(otp.getView().findViewById(R.id.btn_confirm_withdraw));
        assertTrue(session.host.runUntil(() -> session.top() instanceof HomeFragment, 5000));
        assertEquals("cancelled", session.user.withdrawals.get(0).get("stat").getAsString());
        // The cancelled withdrawal leaves the balance at its starting 500.
        assertEquals(500, session.user.balance, 0);
    }

    /** Taps the bank list open, a list of the account's country's banks with a size, and taps a bank of it. */
    static void pickBank(FundsSession session, DetailedWithdrawFragment form, String bank) throws Exception {
        // A count above 1 waits until the spinner holds more than its first entry, that is, until
        // the banks have loaded.
        assertTrue(session.host.runUntil(() -> form.spBanks.getCount() > 1, 5000));
        FundsSession.click(form.spBanks);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The spinner's dropdown opens in a window of its own, taken here as the last window view
        // registered.
        View popup = windows.get(windows.size() - 1);
        // The bank's label sits in a row, and the row sits in the popup's ListView.
        ListView list = (ListView) FundsSession.find(popup, bank).getParent().getParent();
        assertTrue(list.getWidth() > popup.getResources().getDisplayMetrics().widthPixels / 2);
        // A bank outside the account's country must not be offered.
        assertNull(FundsSession.find(popup, "Isle of Man Bank"));
        View row = (View) FundsSession.find(popup, bank).getParent();
        // The row must be shown, inside the window, and at least 40 dp tall, scaled by the display
        // density.
        assertTrue(row.isShown() && FundsSession.inWindow(row) && row.getHeight() >= 40 * popup.getResources().getDisplayMetrics().density);
        // performItemClick with the row's position and item id selects the entry the way a tap on
        // that row would.
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
        // Idling the main looper runs the selection's posted work before the caller goes on.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bankTransferIsPendingAndTakenFromTheBalance() throws Exception {
        FundsSession session = new FundsSession("0711000015", 500);
        DetailedWithdrawFragment form = open(session, "Bank transfer", DetailedWithdrawFragment.class);
        pickBank(session, form, "Kenya Commercial Bank");
        form.etAccountNumber.setText("1100223344");
        // typed on the number keyboard, "1,50" comes in as 150 (a comma threw on Withdraw)
        EditorInfo keyboard = new EditorInfo();
        // The text goes through the input connection a keyboard would use, so the field's input
        // handling applies; onCreateInputConnection also fills the EditorInfo with the keyboard
        // type.
        form.etAmount.onCreateInputConnection(keyboard).commitText("1,50", 1);
        // Masking with TYPE_MASK_CLASS keeps only the class bits, which must be the number class.
        assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard.inputType & InputType.TYPE_MASK_CLASS);
        // the net deposit's help, a finger's size, explains it
        View help = form.getView().findViewById(R.id.img_net_deposit);
        assertTrue(FundsSession.fingerSized(help));
        FundsSession.click(help);
        assertTrue(session.host.texts().contains(form.getString(R.string.net_deposit_dialog_help)));
        // The help dialog is dismissed so that the Withdraw tap reaches the form.
        AppHost.dialog().dismiss();
        FundsSession.click(form.btnWithdraw);

        session.await(WithdrawSuccessFragment.class);
        JsonObject transfer = session.user.withdrawals.get(0);
        assertEquals("Kenya Commercial Bank 1100223344", transfer.get("withdraw_to").getAsString());
        assertEquals("pending", transfer.get("stat").getAsString());
        // 500 - 150 = 350 confirms that the comma-typed amount was taken as 150.
        assertEquals(350, session.user.balance, 0);
    }

    /** No bank chosen: the form says so and sends nothing; above the balance: the service refuses. */
    @Test
    public void bankTransferWithoutABankOrAboveTheBalanceIsRefused() throws Exception {
        // Balance 120 with an amount of 150, which is within the form's limits but above the
        // balance.
        FundsSession session = new FundsSession("0711000016", 120);
        DetailedWithdrawFragment form = open(session, "Bank transfer", DetailedWithdrawFragment.class);
        assertTrue(session.host.runUntil(() -> form.spBanks.getCount() > 1, 5000));
        // the limits the form shows are the ones the service holds it to
        assertEquals("Minimum KES 100, maximum KES 500,000", form.tvMinMaxLimit.getText().toString());
        form.etAccountNumber.setText("1100223344");
        form.etAmount.setText("150");
        FundsSession.click(form.btnWithdraw);
        // The first tap, with no bank picked, only shows the bank error.
        assertTrue(form.tvBankErr.isShown() && form.tvBankErr.getText().length() > 0);

        pickBank(session, form, "Kenya Commercial Bank");
        FundsSession.click(form.btnWithdraw);
        // With a bank picked, the amount goes out and the service refuses it, so the error shows
        // under the amount.
        assertTrue(session.host.runUntil(() -> form.tvAmountErr.getText().toString().equals("Your balance is too low"), 5000));
        assertTrue(session.user.withdrawals.isEmpty());
        assertEquals(120, session.user.balance, 0);
    }
}
