/*
 * Hides the OTP fragment's error text as soon as the watched field is edited, so an old error does
 * not stay on screen while new input is typed; the before and after callbacks do nothing.
 */
package app.funds.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

public class ErrorClearingWatcher implements TextWatcher {

    public final WithdrawOTPCodeFragment fragment;

    public ErrorClearingWatcher(WithdrawOTPCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Ignored
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, deletions included, so the error also hides when the field is
        // emptied.
        fragment.tvError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ignored
    }
}
