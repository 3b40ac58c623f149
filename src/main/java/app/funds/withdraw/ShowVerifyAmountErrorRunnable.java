/*
 * Shows a message under the verify account screen's amount by setting tvAmountErr's text and
 * making it visible; nothing in this run hides it again.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;

public final class ShowVerifyAmountErrorRunnable implements Runnable {

    public final WithdrawVerifyAccountFragment fragment;
    public final String message;

    @Override
    public void run() {
        WithdrawVerifyAccountFragment _this = fragment;
        String message = this.message;
        // The text is set before the view is made visible, so it never appears with an old message
        // during this run.
        _this.tvAmountErr.setText(message);
        _this.tvAmountErr.setVisibility(View.VISIBLE);
    }

    public ShowVerifyAmountErrorRunnable(WithdrawVerifyAccountFragment fragment,
            String message) {
        this.fragment = fragment;
        this.message = message;
    }
}
