/*
 * Shows a given message in the OTP screen's error area; OtpFocusListener hides clErr again when
 * focus returns.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

public final class ShowOtpErrorMessageRunnable implements Runnable {

    public final WithdrawOTPCodeFragment fragment;
    public final String message;

    @Override
    public void run() {
        WithdrawOTPCodeFragment _this = fragment;
        String message = this.message;
        // Both the container and the text view are made visible, since either may have been hidden
        // before.
        _this.clErr.setVisibility(View.VISIBLE);
        _this.tvError.setVisibility(View.VISIBLE);
        _this.tvError.setText(message);
    }

    public ShowOtpErrorMessageRunnable(WithdrawOTPCodeFragment fragment,
            String message) {
        this.fragment = fragment;
        this.message = message;
    }
}
