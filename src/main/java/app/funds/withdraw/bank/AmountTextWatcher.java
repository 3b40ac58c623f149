/*
 * Refreshes the bank withdraw form on each edit of the amount text. It clears the amount error and
 * its styling, and rewrites the limit hint for the current region. Outside the isSouthAfrica
 * branch it also refreshes the fee text. Finally it decides from both the amount and the account
 * fields whether withdrawing is allowed.
 */
package app.funds.withdraw.bank;

import android.text.Editable;
import app.funds.AttrRes;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.ColorRes;
import app.funds.StringResources;
import app.util.view.ViewUtils;

public class AmountTextWatcher implements TextWatcher {

    public final DetailedWithdrawFragment fragment;

    public AmountTextWatcher(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Ignored
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        fragment.tvAmountErr.setVisibility(View.GONE);
        fragment.tvMinMaxLimit.setTextColor(
                DrawableUtils.resolveThemeColor(fragment.requireContext(), AttrRes.not_available_title));
        fragment.tvMinMaxLimit.setAlpha(0.4f);

        // When AppConfig.isSouthAfrica() is true, only a minimum is shown, with the currency and
        // the formatted minAmount passed as separate arguments. Otherwise both bounds are shown,
        // each built as currency + " " + formatted value; e.g. currency "KES" with minAmount 50
        // gives "KES " followed by formatMoney(50).
        if (AppConfig.isSouthAfrica()) {
            fragment.tvMinMaxLimit.setText(fragment.getString(
                    StringResources.min_amount,
                    fragment.currency,
                    ViewUtils.formatMoney(fragment.minAmount)
            ));

        } else {
            fragment.tvMinMaxLimit.setText(fragment.getString(
                    StringResources.min_max_amount,
                    (fragment.currency + " " + ViewUtils.formatMoney(fragment.minAmount)),
                    (fragment.currency + " " + ViewUtils.formatMoney(fragment.maxAmount))
            ));
            fragment.updateFeeText();
        }

        fragment.etAmount.setCompoundDrawablesRelative(null, null, null, null);
        fragment.etAmount.setBackgroundResource(DrawableUtils.resolveThemeResourceId(
                fragment.requireContext(), AttrRes.border_edit_text));


        // The rule is the same as in the account watcher: the button is enabled and opaque only
        // when both fields hold non-blank text, and is otherwise disabled at 0.4 alpha.
        fragment.btnWithdraw.setEnabled(NullSafe.isNotBlank(fragment.etAmount.getText().toString()) &&
                NullSafe.isNotBlank(fragment.etAccountNumber.getText().toString()));
        fragment.btnWithdraw.setAlpha(NullSafe.isNotBlank(fragment.etAmount.getText().toString()) &&
                NullSafe.isNotBlank(fragment.etAccountNumber.getText().toString()) ? 1f : 0.4f);

        // The amount field is dimmed to 0.4 while blank and shown at full opacity once it has
        // text.
        fragment.etAmount.setAlpha(
                NullSafe.isNotBlank(fragment.etAmount.getText().toString())
                        ? 1f
                        : 0.4f
        );
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ignored
    }
}
