/*
 * Lists the sub-methods of one funding option under the user's balance, in the recycler list that
 * CommonBaseRViewFragment provides. newInstance stores the methods wrapped with Parcels, plus the
 * title, balance and currency, and onCreate restores them. getAdapter lazily builds a FundsAdapter
 * that carries that currency and uses this fragment as its listener, and onViewCreated fills it.
 * When a deposit result arrives, the fragment opens WithdrawDepositAmountFragment through the host
 * activity's navigator.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.registration.util.NullSafe;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.account.status.ChatView;
import funds.screen.FundsView;
import funds.deposit.wiring.DepositSubmethodsBackClickListener;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class DepositSubmethodsFragment extends CommonBaseRViewFragment
                                implements ChatView, FundsView {

    @BindView(ViewIds.tb_deposit) public Toolbar tbDeposit;

    public FundsAdapter adapter;
    /**
     * Restored in onCreate; if it is null or empty, onViewCreated shows progress instead of items.
     */
    public List<FundMethod> methods;
    public String title;
    public String balance;
    public String currency;

    /**
     * onCreate restores these arguments only when the "object" key exists.
     */
    public static DepositSubmethodsFragment newInstance(List<?> methods,
                                                        String title,
                                                        String balance,
                                                        String currency) {
        DepositSubmethodsFragment fragment = new DepositSubmethodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", Parcels.wrap(methods));
        args.putString("title", title);
        args.putString("balance", balance);
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Add balance
        if (NullSafe.isNotEmpty(methods)) {
            adapter.addBalance(Collections.singletonList(new BalanceDivider(balance)));
            // Add deposit/withdraw divider with its methods
            adapter.addItems(Collections.singletonList(
                    new CommonDivider(StringResources.deposit_text, false)));
            adapter.addItems(methods);
        } else {
            // With no methods the progress indicator is turned on and no items are added.
            setProgressVisible(true);
        }
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created once and reused. The currency is copied only at creation, so the adapter relies
        // on onCreate having read the arguments before the first call.
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.onAttach(getContext());
            adapter.currency = currency;
            adapter.fundsListener = this;
        }
        return adapter;
    }

    @Override public void showError(Object errorObj) {}
    @Override public void setProgressVisible2(boolean visible) {}
    @Override public void onRetry() {}
    @Override public void showOptions(String title, List<?> subitems) {}
    /**
     * The other callbacks here are empty; onRefresh only stops the refresh spinner and does not
     * reload the list.
     */
    @Override public void onRefresh() {swipeRefreshLayout.setRefreshing(false);}
    @Override public void hideLoading() {}
    @Override public void showFundMethod(FundMethod fundMethod) {}

    @Override
    public void showDepositResult(Object res, String title, String titleTxt) {
        // The two title parameters are not used; res, currency and balance go to the amount
        // screen. The host must be a BaseNavActivity or the cast fails, and a null navigator means
        // no screen is shown.
        HostActivity host = contentListener;
        WithdrawDepositAmountFragment fragment = WithdrawDepositAmountFragment
                .newInstance(res, false, false, currency, balance);
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.showFragment(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("object")) {
            // Unchecked cast; the adapter receives whatever element type the wrapped list holds.
            methods = (List) Parcels.unwrap(args.getParcelable("object"));
            title = args.getString("title");
            balance = args.getString("balance");
            currency = args.getString("currency");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Focus moves to the parent layout before the keyboard is hidden, so no input field keeps
        // focus.
        if (parentLayout != null) parentLayout.requestFocus();
        ViewUtils.hideKeyboard(parentLayout);
        tbDeposit.setTitle(title);
        tbDeposit.setNavigationOnClickListener(new DepositSubmethodsBackClickListener(this));
        tbDeposit.setVisibility(View.VISIBLE);
        return v;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_funds_list;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Icon, title and description resource ids returned to the base fragment; the description is
     * the space string resource.
     */
    @Override public int getIconRes() {
        return DrawableRes.ic_money;
    }
    @Override public int getTitleRes() {
        return StringResources.no_methods_available;
    }
    @Override public int getDescRes() {
        return StringResources.space;
    }
}
