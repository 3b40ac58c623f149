package com.evtario.sportpesa.fundsmodule.ui.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.funds.deposit.DepositPresenter;
import host.AppHost;

/**
 * Deposit from the balance button (methods, submethods, info, amount, request) and the
 * provider's payment page.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Balance button, deposit tab: taps a method's row of the list (a finger's height). */
    static void openMethod(FundsSession session, String method) throws Exception {
        session.tapBalance();
        FundsFragment funds = session.await(FundsFragment.class);
        session.host.runUntil(() -> !funds.pagerAdapter.fragments.isEmpty(), 10000);
        assertTrue(session.host.runUntil(() -> FundsSession.find(funds.pagerAdapter.fragments.get(0).getView(), method) != null, 10000));
        View row = (View) FundsSession.find(funds.pagerAdapter.fragments.get(0).getView(), method).getParent();
        assertTrue(FundsSession.fingerSized(row));
        FundsSession.click(row);
    }

    /** Balance button, deposit tab, a method, an amount: the screen the request ends on. */
    public static Object deposit(FundsSession session, String method, String amount) throws Exception {
        openMethod(session, method);
        return submit(session, amount);
    }

    /** Types a text on the keyboard the field asks for: a number keyboard, whose field takes digits only. */
    static void type(EditText field, String text) {
        field.setText("");
        EditorInfo keyboard = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(keyboard);
        assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard.inputType & InputType.TYPE_MASK_CLASS);
        input.commitText(text, 1);
    }

    /** Types an amount (or a voucher PIN) in the deposit form and sends it: the screen it ends on. */
    static Object submit(FundsSession session, String amount) throws Exception {
        WithdrawDepositAmountFragment form = session.await(WithdrawDepositAmountFragment.class);
        type(form.etAmount, amount);
        assertTrue("a button's height", form.llWithdraw.getHeight() >= 40 * form.getResources().getDisplayMetrics().density);
        FundsSession.click(form.llWithdraw);
        session.host.runUntil(() -> session.top() != form, 5000);
        return session.top();
    }

    /** Drawn as the device draws text, so the Deposit button's height is as a user sees it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void depositFromTheBalanceButtonIsRequestedAndStaysUnpaid() throws Exception {
        FundsSession session = new FundsSession("0711000001", 500);

        // typed on the number keyboard, "1,000" comes in as 1000
        assertTrue(deposit(session, "M-PESA", "1,000") instanceof WithdrawSuccessFragment);
        assertEquals(1, session.user.deposits.size());
        JsonObject request = session.user.deposits.get(0);
        assertEquals(1000, request.get("amount").getAsDouble(), 0);
        assertEquals(0, request.get("status").getAsInt());
        assertEquals(500, session.user.balance, 0);

        // Go to sports leads to the sports home
        FundsSession.click(((WithdrawSuccessFragment) session.top()).btnGoToSports);
        session.await(HomeFragment.class);
    }

    /**
     * Balance button, deposit tab, Voucher, its submethod 1Voucher: the PIN form. From its success
     * screen, Back to funds leads to the funds screen, where Voucher is tapped again.
     */
    static WithdrawDepositAmountFragment voucherForm(FundsSession session) throws Exception {
        if (session.top() instanceof WithdrawSuccessFragment) {
            FundsSession.click(((WithdrawSuccessFragment) session.top()).btnBackToFunds);
            session.tap(session.await(FundsFragment.class).pagerAdapter.fragments.get(0), "Voucher");
        } else {
            openMethod(session, "Voucher");
        }
        session.tap(session.await(DepositSubmethodsFragment.class), "1Voucher");
        WithdrawDepositAmountFragment form = session.await(WithdrawDepositAmountFragment.class);
        assertEquals("PIN number", form.tvAmountLabel.getText().toString());
        return form;
    }

    /** Sends a PIN that the form refuses: whether it shows the error given. */
    static boolean refused(FundsSession session, WithdrawDepositAmountFragment form, String pin, String error) throws Exception {
        form.etAmount.setText(pin);
        FundsSession.click(form.llWithdraw);
        return session.host.runUntil(() -> form.tvErrDesc.getText().toString().equals(error), 5000);
    }

    @Test
    public void voucherDepositThroughItsSubmethodIsRecordedUnpaid() throws Exception {
        FundsSession session = new FundsSession("0711000003", 50);
        voucherForm(session);

        WithdrawSuccessFragment success = (WithdrawSuccessFragment) submit(session, "1234567812345678");
        assertEquals("Your balance is updated once the deposit is confirmed.", success.tvDescription.getText().toString());
        JsonObject request = session.user.deposits.get(0);
        assertEquals("1234567812345678", request.get("voucher").getAsString());
        assertEquals(500, request.get("amount").getAsDouble(), 0);
        assertEquals(0, request.get("status").getAsInt());
        assertEquals(50, session.user.balance, 0);
    }

    /** The voucher's list and Funds are each left by their back arrow (as by the back key: home). */
    @Test
    public void fundsAndTheVouchersListAreLeftByTheirBackArrows() throws Exception {
        FundsSession session = new FundsSession("0711000009", 50);
        openMethod(session, "Voucher");
        AccountSteps.tapBackArrow(session.host, session.await(DepositSubmethodsFragment.class).tbDeposit);
        session.await(HomeFragment.class);
        session.tapBalance();
        AccountSteps.tapBackArrow(session.host, session.await(FundsFragment.class).tbFunds);
        session.await(HomeFragment.class);
    }

    /** A used voucher is refused by the service; a PIN of the wrong length never leaves the device. */
    @Test
    public void usedVoucherAndShortPinAreRefused() throws Exception {
        FundsSession session = new FundsSession("0711000004", 50);
        voucherForm(session);
        assertTrue(submit(session, "8765432187654321") instanceof WithdrawSuccessFragment);

        assertTrue(refused(session, voucherForm(session), "8765432187654321", "This voucher was already used"));
        WithdrawDepositAmountFragment form = voucherForm(session);
        assertTrue(refused(session, form, "87654321", form.getString(R.string.voucher1_min_digits)));
        assertEquals(1, session.user.deposits.size());
        // the field in error takes a red border, not a fill
        assertEquals(Color.TRANSPARENT, ((GradientDrawable) form.etAmount.getBackground()).getColor().getDefaultColor());
        // the net deposit's help icon, a finger's size, explains it
        View help = form.getView().findViewById(R.id.img_net_deposit);
        assertTrue(FundsSession.fingerSized(help));
        FundsSession.click(help);
        assertTrue(session.host.texts().contains(form.getString(R.string.net_deposit_dialog_help)));
    }

    /** A method the app takes no amount for (T-Kash) opens the page telling how to pay with it. */
    @Test
    public void methodWithoutAFormShowsHowToDepositWithIt() throws Exception {
        FundsSession session = new FundsSession("0711000005", 50);
        openMethod(session, "T-Kash");

        DepositInfoFragment info = session.await(DepositInfoFragment.class);
        assertEquals(info.getString(R.string.adf_tkash_title), info.tvCommonTitle.getText().toString());
        assertEquals(info.getString(R.string.adf_tkash_desc), info.tvCommonDesc.getText().toString());
    }

    /** The provider's page, as the web view follows it: where it sends the page back to. */
    static void followPaymentPage(SkrillWebActivity page) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(page.paymentUrl).openConnection();
        http.setInstanceFollowRedirects(false);
        String back = http.getHeaderField("Location");
        WebView view = page.wvPayment;
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, back);
    }

    @Test
    public void paymentPageReportsUnpaidUntilTheTestPays() throws Exception {
        FundsSession session = new FundsSession("0711000002", 500);
        deposit(session, "M-PESA", "100");
        JsonObject request = session.user.deposits.get(0);
        List<Boolean> results = new ArrayList<>();
        DepositPresenter.skrillLoaded.subscribe(results::add);
        Intent intent = new Intent(session.main(), SkrillWebActivity.class)
                .putExtra("type", request.get("url").getAsString()).putExtra("id", request.get("sid").getAsString());

        // declared, as the deposit form's start of it needs; its bar's close arrow leaves it
        assertNotNull(session.main().getPackageManager().resolveActivity(intent, 0));
        SkrillWebActivity page = Robolectric.buildActivity(SkrillWebActivity.class, intent).setup().get();
        AccountSteps.tapBackArrow(session.host, page.toolbar);
        assertTrue(page.isFinishing());
        page = Robolectric.buildActivity(SkrillWebActivity.class, intent).setup().get();
        followPaymentPage(page);
        assertTrue(page.isFinishing());
        assertEquals(500, session.user.balance, 0);

        assertTrue(AppHost.backend.fundsUser.setPaid(request.get("requestId").getAsString()));
        page = Robolectric.buildActivity(SkrillWebActivity.class, intent).setup().get();
        followPaymentPage(page);
        assertEquals(List.of(false, true), results);
        assertEquals(600, session.user.balance, 0);
    }
}
