/*
 * Same as ShowOtpErrorMessageRunnable, but takes the message as a string resource id and looks it
 * up when run, not at construction.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

public final class ShowOtpErrorResRunnable implements Runnable {

    public final WithdrawOTPCodeFragment fragment;
    public final int messageRes;

    @Override
    public void run() {
        WithdrawOTPCodeFragment _this = fragment;
        int messageRes = this.messageRes;
        _this.clErr.setVisibility(View.VISIBLE);
        _this.tvError.setVisibility(View.VISIBLE);
        // An id that matches no string makes getString throw Resources.NotFoundException.
        _this.tvError.setText(_this.getResources().getString(messageRes));
    }

    public ShowOtpErrorResRunnable(WithdrawOTPCodeFragment fragment, int messageRes) {
        this.fragment = fragment;
        this.messageRes = messageRes;
    }
}
