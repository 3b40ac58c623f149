/*
 * Keeps the withdraw button and the limit label in step with the amount field as it is typed, and
 * clears the shown error on each change.
 */
package app.funds.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.config.AppConfig;
import app.funds.StringResources;
import app.registration.util.NullSafe;
import app.util.view.ViewUtils;

public class MinMaxLimitWatcher implements TextWatcher {

    public final WithdrawDepositAmountFragment fragment;

    public MinMaxLimitWatcher(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The button is enabled and fully opaque only when the amount text is not blank; otherwise
        // it is disabled and drawn at 40% opacity.
        fragment.llWithdraw
            .setEnabled(NullSafe.isNotBlank(fragment.etAmount.getText().toString()));
        fragment.llWithdraw
            .setAlpha(NullSafe.isNotBlank(fragment.etAmount.getText().toString()) ? 1 : 0.4f);

        // Each keystroke calls showErrorState(false), the same call AmountFocusListener uses to
        // clear the error look.
        fragment.showErrorState(false);

        // intercept vouchers amount limits
        if (AppConfig.isSouthAfrica()) {
            // Only South Africa updates the label here; keywords match ignoring case, so
            // "EasyLoad" also picks the easyload text, and any method other than the two named
            // shows the formatted minimum with the currency.
            if (fragment.methodKeyword.equalsIgnoreCase(
                "easyload")) {
                fragment.tvMinMaxLimit.setText(
                    StringResources.easyvoucher_only);
            } else if (fragment.methodKeyword.equalsIgnoreCase(
                "1voucher")) {
                fragment.tvMinMaxLimit.setText(
                    StringResources.flash_1voucher_only);
            } else {
                fragment.tvMinMaxLimit.setText(fragment.getString(
                    StringResources.min_amount, fragment.currency,
                    ViewUtils.formatMoney(fragment.minAmount)));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
