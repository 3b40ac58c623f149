/*
 * Placeholder page shown when no deposit or withdraw method is available, switched by the boolean
 * "any_bool" argument. onCreate reads the mode and, only in withdraw mode, asks the presenter for
 * the balance, which comes back through setBalance2. onViewCreated then picks the matching message
 * and shows the balance row in withdraw mode only. Without the argument the fragment stays in
 * deposit mode.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.fragments.BaseFragment;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;

public class NoDepositWithdrawAvailableFragment extends BaseFragment implements BalanceView {

    @BindView(ViewIds.tv_description) public TextView tvDescription;
    @BindView(ViewIds.rl_balance) public RelativeLayout rlBalance;
    @BindView(ViewIds.tv_balance) public TextView tvBalance;

    public BalancePresenter presenter;
    public boolean isWithdraw;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_no_deposit_withdraw_available;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setBalance2(String pBalance, String pCurrencyCode) {
        // Shows the currency, then the amount, separated by one space: "USD" and "12.50" give "USD
        // 12.50".
        tvBalance.setText(pCurrencyCode + " " + pBalance);
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        tvDescription.setText(getString(isWithdraw ? StringResources.no_available_withdraw : StringResources.no_available_deposit));
        rlBalance.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        Bundle bundle = this.getArguments();
        // isWithdraw must be set here, before onViewCreated reads it; in withdraw mode presenter
        // must already be assigned.
        if(bundle != null && bundle.containsKey("any_bool")){
            isWithdraw = bundle.getBoolean("any_bool");
            if(isWithdraw)
            presenter.fetchBalance();
        }
    }
}
