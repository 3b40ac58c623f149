/*
 * Reacts to a choice in the quick-deposit method spinner. The selected entry, read from the
 * fragment's fund list, decides what the form shows. A deposit-limit entry, or a method with
 * deposits disabled, shows an info panel when texts exist and the app is not in the South Africa
 * configuration. Otherwise the form shows the amount field and button. Some keywords then set
 * their own input type, length filter and hint, and the amount is cleared every time.
 */
package app.jalvedor.ui;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

import app.config.AppConfig;
import app.registration.util.DecimalInputFilter;
import app.withdraw.WithdrawProvider;

import java.util.List;

public class QuickDepositSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final QuickDepositFragment fragment;

    public QuickDepositSpinnerListener(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getChildCount() > 0) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(fragment.getResources().getColor(R.color.reset_filters_light));
            ((TextView) adapterView.getChildAt(0)).setTypeface(null, Typeface.BOLD);
        }

        fragment.selectedIndex = i;

        Object o = fragment.fundList.get(i);
        // Every list entry must be a Fund. Any entry that is not a DepositLimitIoM must be a
        // FundMethod, or the cast below throws.
        Fund fund = (Fund) o;

        String keyword;
        boolean isDepositEnabled;
        if (o instanceof DepositLimitIoM) {
            keyword = ((DepositLimitIoM) o).getProvider();
            // Deposit-limit entries always count as disabled, so they show the info panel whenever
            // texts exist and the app is not in the South Africa configuration.
            isDepositEnabled = false;
        } else {
            keyword = ((FundMethod) o).getKeyword();
            isDepositEnabled = ((FundMethod) o).isDepositEnabled();
        }

        List<Integer> list = WithdrawProvider.getTitleAndDescIds(keyword, "", true);
        // A non-empty list must hold at least two ids: the title at 0 and the description at 1. A
        // title id of 0 hides the title view.
        if (!isDepositEnabled && !AppConfig.isSouthAfrica() && !list.isEmpty()) {
            fragment.tvCommonTitle.setText(list.get(0));
            fragment.tvCommonDesc.setText(list.get(1));
            fragment.tvCommonTitle.setVisibility(list.get(0) == 0 ? View.GONE : View.VISIBLE);

            fragment.svDepositInfo.setVisibility(View.VISIBLE);
            fragment.etAmount.setVisibility(View.GONE);
            fragment.btnAction.setVisibility(View.GONE);
        } else {
            fragment.etAmount.setVisibility(View.VISIBLE);
            fragment.btnAction.setVisibility(View.VISIBLE);
            fragment.svDepositInfo.setVisibility(View.GONE);
            // A "voucher" provider gets the PIN hint; every other provider gets the amount hint.
            // The fragment's currency is the format argument in both cases.
            fragment.etAmount.setHint(fragment.getString(fund.getProvider().equalsIgnoreCase("voucher") ?
                    R.string.pin_number : R.string.deposit_amount_hint, fragment.currency));
        }

        // Keywords other than these three set no filter or input type here, so they keep whatever
        // an earlier selection set.
        if (keyword.equals("ussd")) {
            fragment.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            fragment.etAmount.setFilters(new InputFilter[]{
                    new DecimalInputFilter(9, 2)
            });
        } else if (keyword.equals("easyload")) {
            fragment.etAmount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(14),
            });
            // Overrides the hint set above with a PIN hint naming the provider.
            fragment.etAmount.setHint(fragment.getString(R.string.pin_number_hint, fund.getProvider()));
            fragment.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (keyword.equals("1voucher")) {
            fragment.etAmount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(16),
            });
            fragment.etAmount.setHint(fragment.getString(R.string.pin_number_hint, fund.getProvider()));
            fragment.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Clears any text typed for the previous method.
        fragment.etAmount.setText("");
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
