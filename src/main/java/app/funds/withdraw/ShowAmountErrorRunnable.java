/*
 * Puts the amount screen into its full error state, with a title and a description taken from
 * string resources, the error background on the field and an error icon. Each field is final, so
 * one instance always shows the same pair of messages.
 */
package app.funds.withdraw;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.funds.R;

public final class ShowAmountErrorRunnable implements Runnable {

    public final WithdrawDepositAmountFragment fragment;
    public final int descRes;
    public final int titleRes;

    @Override
    public void run() {
        WithdrawDepositAmountFragment _this = this.fragment;
        int titleRes = this.titleRes;
        int descRes = this.descRes;
        // The title text is set and the title is made visible, since an earlier error may have
        // hidden it.
        _this.tvErrTitle.setText(_this.getResources().getString(titleRes));
        _this.tvErrTitle.setVisibility(View.VISIBLE);
        // Unlike ShowErrorMessageRunnable, this keeps the title shown and takes both texts as
        // resource ids.
        _this.tvErrDesc.setText(_this.getResources().getString(descRes));
        _this.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        Drawable errorIcon = _this.getResources()
                .getDrawable(R.drawable.ic_odds_error);
        // The icon goes in the right slot; the other three slots are cleared to null.
        _this.etAmount
                .setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon,
                        null);
        _this.clErrContainer.setVisibility(View.VISIBLE);
    }

    public ShowAmountErrorRunnable(WithdrawDepositAmountFragment fragment,
            int titleRes, int descRes) {
        this.fragment = fragment;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }
}
