/*
 * Enables the dialog's add-bet-code button only while its bet code field holds non-blank text, and
 * hides the share bet code error on every edit. Only onTextChanged acts; the other two TextWatcher
 * callbacks are empty.
 */
package app.jalvedor.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

@SuppressWarnings("WeakerAccess")
public class BetCodeTextWatcher implements TextWatcher {

    public final JalveDorDialog dialog;

    public BetCodeTextWatcher(JalveDorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.tvShareBetCodeError.setVisibility(View.GONE);
        // Reads dialog.etBetCode rather than the s argument; whitespace-only text such as "  "
        // leaves the button disabled.
        dialog.btnAddBetCode.setEnabled(NullSafe.isNotBlank(dialog.etBetCode.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
