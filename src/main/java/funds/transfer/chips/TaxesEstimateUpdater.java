/*
 * Refreshes the estimated-taxes line of the transfer-chips dialog for one amount and updates
 * whether its action button is enabled. The amount is fixed at construction. run() reads the
 * label, currency, colour and views from the fragment, so those fields must be set and the
 * runnable must execute on the thread that owns the views.
 */
package funds.transfer.chips;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

import app.util.view.ViewUtils;

public final class TaxesEstimateUpdater implements Runnable {
    public final TransferChipsDialogFragment fragment;
    public final double amount;

    public TaxesEstimateUpdater(TransferChipsDialogFragment transferChipsDialogFragment, double amount) {
        this.fragment = transferChipsDialogFragment;
        this.amount = amount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransferChipsDialogFragment transferChipsDialogFragment = this.fragment;
        // Built as label + currency + a space + the formatted amount; with label L, currency C and
        // formatted amount A, the text is "L" "C" " " "A" joined.
        String text = transferChipsDialogFragment.sTaxesEstimated + transferChipsDialogFragment.currency + " " + ViewUtils.formatMoney(this.amount);
        SpannableString spannableString = new SpannableString(text);
        // Both spans start after the label, so only the currency and amount are bold and black.
        // For example, a 7-character label in a 13-character string styles 7..13.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), transferChipsDialogFragment.sTaxesEstimated.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(transferChipsDialogFragment.clrBlack), transferChipsDialogFragment.sTaxesEstimated.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        transferChipsDialogFragment.tvTaxesApply.setText(spannableString);
        // The button depends only on the amount field being non-empty, not on the taxes value; an
        // empty field disables it.
        transferChipsDialogFragment.btnAction.setEnabled(transferChipsDialogFragment.etAmount.getText().toString().length() > 0);
    }
}
