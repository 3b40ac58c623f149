/*
 * Watches the amount field: each text change refreshes the fee display, and after each change a
 * leading character that may not start an amount is cut off.
 */
package app.funds.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.config.AppConfig;

public class AmountInputWatcher implements TextWatcher {

    public final WithdrawDepositAmountFragment fragment;

    public AmountInputWatcher(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, before afterTextChanged.
        fragment.updateFeeDisplay();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String argAmount = fragment.etAmount.getText().toString();
        // A leading dot is cut everywhere, a leading zero only outside South Africa; for example
        // ".5" becomes "5", while "0.5" stays as it is in South Africa.
        if ((!AppConfig.isSouthAfrica() && argAmount.startsWith("0")) || argAmount.startsWith(".")) {
            // strip a leading zero or dot
            fragment.etAmount.setText(
                    argAmount.substring(1));
        }
    }
}
