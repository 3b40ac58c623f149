/*
 * Clears the amount field's error look when the field gains focus, by turning off the fragment's
 * error state and restoring the field to full opacity.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import java.util.Objects;

public final class AmountFocusListener implements View.OnFocusChangeListener {

    public final WithdrawDepositAmountFragment fragment;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        WithdrawDepositAmountFragment _this = this.fragment;
        Objects.requireNonNull(_this);
        // Losing focus changes nothing; the alpha and the error state stay as they were.
        if (hasFocus) {
            _this.showErrorState(false);
            _this.etAmount.setAlpha(1.0F);
        }
    }

    public AmountFocusListener(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }
}
