/*
 * Clears the amount warning state when the watched view gains focus. The amount error hides, the
 * limit text returns to the dimmed theme colour at 0.4 alpha, and the amount field drops any
 * compound drawables and gets the themed bordered background back.
 */
package app.funds.withdraw.bank;

import android.view.View;
import app.funds.AttrRes;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.registration.util.DrawableUtils;
import app.funds.ColorRes;

public final class AmountFocusListener implements View.OnFocusChangeListener {

    public final DetailedWithdrawFragment fragment;

    public AmountFocusListener(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so any error shown later stays until focus returns or the
        // text changes.
        if (hasFocus) {
            fragment.tvAmountErr.setVisibility(View.GONE);
            fragment.tvMinMaxLimit.setTextColor(
                    DrawableUtils.resolveThemeColor(fragment.requireContext(), AttrRes.not_available_title));
            fragment.tvMinMaxLimit.setAlpha(0.4f);

            fragment.etAmount.setCompoundDrawablesRelative(null, null, null, null);
            fragment.etAmount.setBackgroundResource(DrawableUtils.resolveThemeResourceId(
                    fragment.requireContext(), AttrRes.border_edit_text));
        }
    }
}
