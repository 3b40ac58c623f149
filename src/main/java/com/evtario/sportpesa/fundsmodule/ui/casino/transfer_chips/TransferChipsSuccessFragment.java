/*
 * Shows a summary dialog after a transfer between the sports wallet and casino chips. newInstance
 * packs the values into a Bundle, onCreate copies them back into fields, and onViewCreated renders
 * them into TextViews that the generated binding must already have set. The transfer direction
 * comes from comparing type with the sports_wallet string. Only in Tanzania or Kenya, and only
 * when the transfer is not from the sports wallet, are the tax and total rows filled and made
 * visible.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.view.ViewUtils;
import app.ui.fragments.BaseDialogFragment;
import app.config.AppConfig;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;

import java.math.BigDecimal;

@SuppressLint("NonConstantResourceId")
public class TransferChipsSuccessFragment extends BaseDialogFragment {

    @BindView(ViewIds.tv_title)
    public TextView tvTitle;
    @BindView(ViewIds.tv_amount_label)
    public TextView tvAmountLabel;
    @BindView(ViewIds.tv_amount)
    public TextView tvAmount;
    @BindView(ViewIds.tv_from)
    public TextView tvFrom;
    @BindView(ViewIds.tv_to)
    public TextView tvTo;
    @BindView(ViewIds.tv_balance)
    public TextView tvBalance;
    @BindView(ViewIds.tv_chips)
    public TextView tvChips;
    @BindView(ViewIds.tv_tra_withholding_tax_label)
    public TextView tvTraWTaxLabel;
    @BindView(ViewIds.tv_total_amount_label)
    public TextView tvTotalAmountLabel;
    @BindView(ViewIds.tv_tra_withholding_tax)
    public TextView tvTraOrKraWTax;
    @BindView(ViewIds.tv_total_amount)
    public TextView tvTotalAmount;

    /**
     * amount and balance, and content in the tax branch, must be numeric strings because
     * onViewCreated passes them to Double.parseDouble, which throws on null or on text that is not
     * a number.
     */
    public String amount;
    public String currency;
    public String balance;
    public String chips;
    public String type;
    public String content;
    public boolean showSuccessTitle;

    /**
     * Each key written here must match the key read back in onCreate. The title flag is stored under
     * "any_bool", not under its field name.
     */
    public static TransferChipsSuccessFragment newInstance(
            String amount, String currency, String balance,
            String chips, String type, String content,
            boolean showSuccessTitle) {

        TransferChipsSuccessFragment fragment = new TransferChipsSuccessFragment();
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putString("balance", balance);
        args.putString("chips", chips);
        args.putString("type", type);
        args.putString("content", content);
        args.putBoolean("any_bool", showSuccessTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance; without arguments every field stays null
        // and onViewCreated fails on the first parse.
        if (this.getArguments() != null) {
            amount = this.getArguments().getString("amount");
            currency = this.getArguments().getString("currency");
            balance = this.getArguments().getString("balance");
            chips = this.getArguments().getString("chips");
            type = this.getArguments().getString("type");
            content = this.getArguments().getString("content");
            showSuccessTitle = this.getArguments().getBoolean("any_bool");
        }
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_transfer_chips_success;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BigDecimal.valueOf goes through the double's shortest decimal string, so "1500.5"
        // becomes exactly 1500.5 rather than a long binary expansion.
        BigDecimal parsedAmount = BigDecimal.valueOf(Double.parseDouble(amount));
        // A type equal to the sports_wallet string means wallet to chips; any other value,
        // including a misspelt one, is treated as chips to wallet.
        boolean fromSportsWallet = type.equals(getString(StringResources.sports_wallet));
        // When the flag is false, the title and amount label keep the text the layout defines.
        if (showSuccessTitle) {
            tvTitle.setText(StringResources.purchase_successful);
            tvAmountLabel.setText(StringResources.label_amount_transferred);
        }
        // The currency prefix is added only for the sports-wallet direction; a chip amount shows
        // as a bare number, e.g. "1,000" rather than "KES 1,000".
        tvAmount.setText((fromSportsWallet ?
                currency + " "
                : "") + ViewUtils.formatMoney(parsedAmount));
        tvFrom.setText(type);
        tvTo.setText(getString(fromSportsWallet ? StringResources.casino_chip : StringResources.sports_wallet));
        tvBalance.setText(currency + " " + ViewUtils.formatMoney(BigDecimal.valueOf(Double.parseDouble(balance))));
        tvChips.setText(chips);
        // Outside this branch the tax and total rows keep their layout visibility and text.
        if ((AppConfig.isTanzania() ||  AppConfig.isKenya())
                && !fromSportsWallet) {
            if (AppConfig.isTanzania())
                tvTraWTaxLabel.setText(StringResources.tra_tax_label_colon);
            if (AppConfig.isKenya())
                tvTraWTaxLabel.setText(StringResources.kra_tax_label_colon);
            tvTraWTaxLabel.setVisibility(View.VISIBLE);
            tvTotalAmountLabel.setVisibility(View.VISIBLE);
            tvTraOrKraWTax.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
            // Here content carries the tax amount, e.g. amount "1000" and content "50" give a
            // total of 1050 in Kenya and 950 in Tanzania.
            BigDecimal taxedAmount = BigDecimal.valueOf(Double.parseDouble(content));
            tvTraOrKraWTax.setText(currency + " " + ViewUtils.formatMoney(taxedAmount));
            // In Kenya the tax is added on top of the amount; otherwise it is deducted from it
            BigDecimal totalToBeDeducted;
            if (AppConfig.isKenya()) {
                totalToBeDeducted = parsedAmount.add(taxedAmount);
            } else {
                totalToBeDeducted = parsedAmount.subtract(taxedAmount);
            }
            tvTotalAmount.setText(currency + " " + ViewUtils.formatMoney(totalToBeDeducted));
        }
    }

    @OnClick(ViewIds.btn_action)
    void onViewClicked() {
        // The isVisible check keeps the click from dismissing a dialog that is not currently
        // showing.
        if (isVisible()) getDialog().dismiss();
    }
}
