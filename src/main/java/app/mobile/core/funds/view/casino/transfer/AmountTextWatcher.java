package app.mobile.core.funds.view.casino.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

/**
 * On every edit of the transfer amount, hides the error block of the chips dialog. The taxes and
 * the action button are refreshed by the dialog's own onChangeAmount.
 */
public class AmountTextWatcher implements TextWatcher {

    public final TransferChipsDialogFragment fragment;

    public AmountTextWatcher(TransferChipsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.llErr.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
