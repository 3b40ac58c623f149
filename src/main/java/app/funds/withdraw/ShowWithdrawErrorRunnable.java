/*
 * Shows a failed withdrawal on the amount screen: the description comes from the given resource,
 * and the field gets the error background and icon before the error container appears.
 */
package app.funds.withdraw;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.funds.R;
import app.funds.StringResources;

public final class ShowWithdrawErrorRunnable implements Runnable {

    public final WithdrawDepositAmountFragment fragment;
    public final int descRes;

    @Override
    public void run() {
        WithdrawDepositAmountFragment _this = fragment;
        int descRes = this.descRes;
        // Only the description varies between instances; descRes must name a string.
        _this.tvErrDesc.setText(_this.getResources().getString(descRes));
        // The title always comes from withdraw_could_not_be_completed through getString, whatever descRes
        // is. It is always made visible.
        _this.tvErrTitle.setText(_this.getString(
            StringResources.withdraw_could_not_be_completed));
        _this.tvErrTitle.setVisibility(View.VISIBLE);
        // Styling matches the other amount error runnables, so each of them leaves the field
        // looking the same.
        _this.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        Drawable errorIcon = _this.getResources()
                .getDrawable(R.drawable.ic_odds_error);
        _this.etAmount
                .setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon,
                        null);
        // Shown last, after all texts are set.
        _this.clErrContainer.setVisibility(View.VISIBLE);
    }

    public ShowWithdrawErrorRunnable(WithdrawDepositAmountFragment fragment, int descRes) {
        this.fragment = fragment;
        this.descRes = descRes;
    }
}
