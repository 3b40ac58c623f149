/*
 * Hides the OTP error container once the view this listener is set on gains focus, so a shown
 * error goes away when the user returns to it.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

import java.util.Objects;

public final class OtpFocusListener implements View.OnFocusChangeListener {

    public final WithdrawOTPCodeFragment fragment;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        WithdrawOTPCodeFragment _this = this.fragment;
        Objects.requireNonNull(_this);
        // Losing focus leaves clErr as it is.
        if (hasFocus) {
            _this.clErr.setVisibility(View.GONE);
        }
    }

    public OtpFocusListener(WithdrawOTPCodeFragment fragment) {
        this.fragment = fragment;
    }
}
