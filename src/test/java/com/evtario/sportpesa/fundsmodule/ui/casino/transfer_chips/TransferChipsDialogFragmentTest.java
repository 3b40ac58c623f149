package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Money and casino chips moved on the transfer dialog (the menu's "pt_transfer_chips"). */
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
        // with no amount yet, the greyed button still reads on the white dialog (dark text)
        assertTrue(!dialog.btnAction.isEnabled() && android.graphics.Color.luminance(dialog.btnAction.getCurrentTextColor()) < 0.5);
        // the whole balance is within it; typed on the number keyboard, "5,00" comes in as 500 (a comma threw)
        android.view.inputmethod.EditorInfo keyboard = new android.view.inputmethod.EditorInfo();
        dialog.etAmount.onCreateInputConnection(keyboard).commitText("5,00", 1);
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, keyboard.inputType & android.text.InputType.TYPE_MASK_CLASS);
        assertEquals("500", dialog.etAmount.getText().toString());
        FundsSession.click(dialog.btnAction);

        TransferChipsSuccessFragment success = shown(session, TransferChipsSuccessFragment.class);
        assertTrue(session.host.runUntil(() -> session.host.texts().containsAll(java.util.List.of(
                success.getString(R.string.success_title), "KES 500", "KES 0")), 5000));
        assertEquals(500, session.user.chips, 0);
        assertEquals(0, session.user.balance, 0);
    }

    /** Kenya: chips cashed back above what they cost pay the tax on winnings on top (confirmed first). */
    @Test
    public void chipsCashedBackPayTheTaxOnWinnings() throws Exception {
        FundsSession session = new FundsSession("0711000042", 0);
        session.user.chips = 300;
        session.user.chipsBought = 100;
        session.main().openMenuAction("pt_transfer_chips");
        TransferChipsDialogFragment dialog = shown(session, TransferChipsDialogFragment.class);
        assertTrue(session.host.runUntil(() -> dialog.chipsBalance != null, 5000));
        // the swap and close controls are a finger's size
        assertTrue(FundsSession.fingerSized(dialog.getView().findViewById(app.funds.ViewIds.img_change_from))
                && FundsSession.fingerSized(dialog.getView().findViewById(app.funds.ViewIds.img_close)));
        FundsSession.click(dialog.getView().findViewById(app.funds.ViewIds.img_change_from));
        dialog.etAmount.setText("250");
        assertTrue(session.host.runUntil(() -> dialog.presenter.walletDebitInfo != null, 5000));
        FundsSession.click(dialog.btnAction);
        TransferChipsTaxesConfirmDialogFragment confirm = shown(session, TransferChipsTaxesConfirmDialogFragment.class);
        // the amounts under their labels, and the Cancel beside the confirm
        assertTrue(session.host.runUntil(() -> session.host.texts().containsAll(java.util.List.of(confirm.getString(R.string.amount_label_lw),
                confirm.getString(R.string.label_withholding_lw), confirm.getString(R.string.total_amount), confirm.getString(R.string.label_cancel))), 5000));
        assertTrue(FundsSession.fingerSized(confirm.getView().findViewById(app.funds.ViewIds.img_close)));
        FundsSession.click(confirm.getView().findViewById(app.funds.ViewIds.btn_action));

        shown(session, TransferChipsSuccessFragment.class);
        assertEquals(20, session.user.chips, 0);
        assertEquals(250, session.user.balance, 0);
    }

    /** Kenya: an amount changed just before Next is the one confirmed and cashed back, not the one typed before. */
    @Test
    public void chipsCashedBackTakeTheAmountLastTyped() throws Exception {
        FundsSession session = new FundsSession("0711000043", 0);
        session.user.chips = 300;
        session.user.chipsBought = 300;
        session.main().openMenuAction("pt_transfer_chips");
        TransferChipsDialogFragment dialog = shown(session, TransferChipsDialogFragment.class);
        assertTrue(session.host.runUntil(() -> dialog.chipsBalance != null, 5000));
        FundsSession.click(dialog.getView().findViewById(app.funds.ViewIds.img_change_from));
        dialog.etAmount.setText("250");
        assertTrue(session.host.runUntil(() -> dialog.presenter.walletDebitInfo != null, 5000));
        // Next tapped at once after the change, then again once the new amount's debit info is in
        dialog.etAmount.setText("100");
        FundsSession.click(dialog.btnAction);
        assertTrue(session.host.runUntil(() -> dialog.presenter.walletDebitInfo != null, 5000));
        FundsSession.click(dialog.btnAction);
        TransferChipsTaxesConfirmDialogFragment confirm = shown(session, TransferChipsTaxesConfirmDialogFragment.class);
        assertEquals(100, confirm.debitInfo.getAmount(), 0);
        FundsSession.click(confirm.getView().findViewById(app.funds.ViewIds.btn_action));

        shown(session, TransferChipsSuccessFragment.class);
        assertEquals(200, session.user.chips, 0);
        assertEquals(100, session.user.balance, 0);
    }

    /** A lone decimal point, which the amount field lets through, is refused in words on Next. */
    @Test
    public void loneDecimalPointIsRefused() throws Exception {
        FundsSession session = new FundsSession("0711000044", 500);
        session.main().openMenuAction("pt_transfer_chips");
        TransferChipsDialogFragment dialog = shown(session, TransferChipsDialogFragment.class);
        assertTrue(session.host.runUntil(() -> dialog.balance != null, 5000));
        dialog.etAmount.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(".", 1);
        assertEquals(".", dialog.etAmount.getText().toString());
        FundsSession.click(dialog.btnAction);
        assertTrue(session.host.texts().contains(dialog.getString(R.string.amount_empty_err)));
        assertEquals(500, session.user.balance, 0);
    }
}
