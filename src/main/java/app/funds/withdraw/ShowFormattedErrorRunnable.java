/*
 * Like ShowErrorMessageRunnable, but builds the description by formatting a string resource with
 * one argument, then hides the title and shows the error container, background and icon.
 */
package app.funds.withdraw;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.funds.R;

public final class ShowFormattedErrorRunnable implements Runnable {

    public final WithdrawDepositAmountFragment fragment;
    public final int formatRes;
    public final String formatArg;

    @Override
    public void run() {
        WithdrawDepositAmountFragment _this = fragment;
        int formatRes = this.formatRes;
        String formatArg = this.formatArg;
        // formatArg fills the resource's placeholder; for example a resource "Minimum is %s" with
        // "50" shows "Minimum is 50".
        _this.tvErrDesc.setText(_this.getResources().getString(formatRes, formatArg));
        _this.tvErrTitle.setVisibility(View.GONE);
        // The container is shown before the field is styled, the reverse of
        // ShowAmountErrorRunnable; the end state is the same.
        _this.clErrContainer.setVisibility(View.VISIBLE);
        _this.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        Drawable errorIcon = _this.getResources()
                .getDrawable(R.drawable.ic_odds_error);
        _this.etAmount
                .setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon,
                        null);
    }

    public ShowFormattedErrorRunnable(WithdrawDepositAmountFragment fragment,
            int formatRes, String formatArg) {
        this.fragment = fragment;
        this.formatRes = formatRes;
        this.formatArg = formatArg;
    }
}
