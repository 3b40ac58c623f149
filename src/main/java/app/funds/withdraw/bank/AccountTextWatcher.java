/*
 * Rechecks the bank withdraw form on each edit of the account text. It hides the account error and
 * enables the withdraw button only when both the amount and the account number are non-blank,
 * dimming the button and the blank account field otherwise.
 */
package app.funds.withdraw.bank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.registration.util.NullSafe;

public class AccountTextWatcher implements TextWatcher {

    public final DetailedWithdrawFragment fragment;

    public AccountTextWatcher(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Ignored
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        fragment.tvAccountErr.setVisibility(View.GONE);

        // Both fields are read from the fragment rather than from charSequence, so the other field
        // counts too; e.g. amount "100" with an empty account leaves the button disabled.
        fragment.btnWithdraw.setEnabled(
                NullSafe.isNotBlank(fragment.etAmount.getText().toString()) &&
                        NullSafe.isNotBlank(fragment.etAccountNumber.getText().toString()));

        fragment.btnWithdraw.setAlpha(
                NullSafe.isNotBlank(fragment.etAmount.getText().toString()) &&
                        NullSafe.isNotBlank(fragment.etAccountNumber.getText().toString())
                        ? 1f
                        : 0.4f);

        // The account field shows at 0.4 alpha while blank and at full opacity once it holds
        // non-blank text.
        fragment.etAccountNumber.setAlpha(
                !NullSafe.isNotBlank(fragment.etAccountNumber.getText().toString())
                        ? 0.4f
                        : 1f
        );
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ignored
    }
}
