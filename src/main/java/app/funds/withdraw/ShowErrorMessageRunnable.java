/*
 * Shows a plain message in the amount screen's error area with the title hidden, and marks the
 * field with the error background and icon.
 */
package app.funds.withdraw;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.funds.R;

public final class ShowErrorMessageRunnable implements Runnable {

    public final WithdrawDepositAmountFragment fragment;
    public final String message;

    @Override
    public void run() {
        WithdrawDepositAmountFragment _this = this.fragment;
        String message = this.message;
        _this.tvErrDesc.setText(message);
        // Hidden because only a description is given; a title left from an earlier error would
        // otherwise stay on screen.
        _this.tvErrTitle.setVisibility(View.GONE);
        _this.clErrContainer.setVisibility(View.VISIBLE);
        _this.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        Drawable errorIcon = _this.getResources()
                .getDrawable(R.drawable.ic_odds_error);
        // The icon goes in the right slot; the other slots are cleared.
        _this.etAmount
                .setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon,
                        null);
    }

    public ShowErrorMessageRunnable(WithdrawDepositAmountFragment fragment,
            String message) {
        this.fragment = fragment;
        this.message = message;
    }
}
