/*
 * Shows a dialog with an amount row and a title and description chosen from its arguments.
 * newInstance packs the values into a Bundle, onCreate reads them back into fields, and
 * onCreateView shows or hides the amount row. onCreateView then picks the title and description
 * from resources or from ids returned by WithdrawProvider. The bound views are used as soon as
 * super.onCreateView returns. A tap on the action button or the background dismisses the dialog.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.ke.R;

import app.ui.fragments.BaseDialogFragment;
import app.registration.util.NullSafe;
import app.withdraw.WithdrawProvider;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class QuickDepositSuccessFragment extends BaseDialogFragment {

    /**
     * These fields are filled by the generated binding and set back to null when it unbinds.
     */
    @BindView(R.id.tv_amount) public TextView tvAmount;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.v_separator1) public View vSeparator1;
    @BindView(R.id.v_separator2) public View vSeparator2;
    @BindView(R.id.ll_amount) public LinearLayout llAmount;
    @BindView(R.id.tv_desc) public TextView tvDesc;

    /**
     * These fields are set in onCreate from the arguments bundle; with no arguments the strings
     * stay null and the flags stay false.
     */
    public String amount;
    public String currency;
    public String title;
    public String content;
    public boolean showAmount;
    public boolean anyBool;
    public boolean isMpesa;

    public QuickDepositSuccessFragment() {
    }

    /**
     * Use this instead of the empty constructor, because the framework recreates fragments through
     * the no-argument constructor and restores only the arguments bundle.
     */
    public static QuickDepositSuccessFragment newInstance(String amount,
                                                String currency,
                                                boolean isUssd,
                                                boolean showAmount,
                                                boolean isMpesa,
                                                String title,
                                                String content) {

        QuickDepositSuccessFragment fragment = new QuickDepositSuccessFragment();

        // Keys here must match those read in onCreate. isUssd is stored as "any_bool".
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putBoolean("any_bool", isUssd);
        args.putBoolean("show", showAmount);
        args.putBoolean("mpesa", isMpesa);
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_quick_deposit_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            amount = args.getString("amount");
            currency = args.getString("currency");
            anyBool = args.getBoolean("any_bool");
            showAmount = args.getBoolean("show");
            isMpesa = args.getBoolean("mpesa");
            title = args.getString("title");
            content = args.getString("content");
            args.getString("safari_number1");
            args.getString("safari_number2");

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView = super.onCreateView(inflater, container, savedInstanceState);

        // All three views follow showAmount together, so the separators never appear without the
        // amount row.
        llAmount.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        vSeparator1.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        vSeparator2.setVisibility(showAmount ? View.VISIBLE : View.GONE);

        // The text is a leading space, then the currency, a space and the amount. For currency USD
        // and amount 100 this gives " USD 100"; a null value is appended as the text null, giving
        // " null null" when no arguments were set.
        tvAmount.setText(new StringBuilder(" ")
                .append(currency)
                .append(" ")
                .append(amount)
                .toString());

        // The first match wins. The USSD strings are used when anyBool is set, or when the title
        // exactly equals this literal (case-sensitive, unlike the check below), and the method
        // returns before the later branches.
        if (anyBool || "safaricom".equals(title)) {
            tvTitle.setText(getString(R.string.ussd_sent_to_mobile));
            tvDesc.setText(getString(R.string.ussd_operation_completed));
            return returnView;
        }

        // This is checked only after the USSD case, so a fragment with both flags set shows the
        // USSD text.
        if (isMpesa) {
            tvTitle.setText(getString(R.string.iom_mobile_money_title));
            tvDesc.setText(getString(R.string.iom_mobile_money_desc));
            return returnView;
        }

        // A title matching this literal, ignoring case, keeps the layout's default title and
        // description.
        if("airtel".equalsIgnoreCase(title)) return returnView;

        // Title and description string ids for the selected provider
        ArrayList<Integer> titleAndDesc = (ArrayList<Integer>) WithdrawProvider
                .getTitleAndDescIds(NullSafe.orEmpty(title)
                                .replace(" ", "_")
                                .toLowerCase(),
                        content,  true);

        // Any list that does not hold exactly two ids, including an empty one, leaves the layout's
        // default texts unchanged.
        if (titleAndDesc.size() != 2) return returnView;

        tvTitle.setText(getString(titleAndDesc.get(0)));
        // A description id of zero or below means there is no description, so an empty string is
        // set instead of calling getString with that id.
        tvDesc.setText(titleAndDesc.get(1) > 0 ?
                getString(titleAndDesc.get(1)) : "");

        return returnView;
    }

    /**
     * Only btn_action and ll_bg are handled, and both reach the same dismiss; any other id does
     * nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action:
            case R.id.ll_bg:
                // The isVisible check skips dismiss whenever the dialog is not currently showing.
                if (isVisible()) getDialog().dismiss();
        }
    }
}
