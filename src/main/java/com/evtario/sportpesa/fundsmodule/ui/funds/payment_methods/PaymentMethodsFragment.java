/*
 * Shows the user's payment methods in a recycler list and routes their choices to other funds
 * screens. A FundsAdapter is built once in getAdapter, with this fragment as its funds listener. A
 * public BalancePresenter and WithdrawMethodsPresenter drive the data, so both must be assigned
 * before onCreate and onRefresh run. setBalance2 stores the chosen payment id and currency, and
 * these values are later passed to the fragments pushed onto the host activity's
 * FragmentNavigator. Each push casts contentListener to BaseNavActivity and is skipped when that
 * activity has no navigator.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.client.core.funds.R;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.funds.paymentmethods.BackClickListener;
import app.funds.paymentmethods.NavigateToFundsAction;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.navigation.FragmentNavigator;
import app.withdraw.WithdrawTooltip;
import ui.dialogs.DialogHelper;
import brivobex.WithdrawMethodsPresenter;
import brivobex.WithdrawMethodsView;
import funds.screen.FundsView;
import funds.screen.FundsViewHelper;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PaymentMethodsFragment extends CommonBaseRViewFragment
        implements WithdrawMethodsView, FundsView, BalanceView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Drives loading of the withdraw methods; read in onRefresh and setBalance2 without a null
     * check.
     */
    public WithdrawMethodsPresenter presenter;
    public FundsAdapter adapter;
    /**
     * Used in onCreate, so it must be set before the fragment is created.
     */
    public BalancePresenter userBalancePresenter;
    /**
     * Both selections stay null until setBalance2 or outside code sets them, and the pushed
     * fragments then receive null.
     */
    public String selectedPaymentType;
    public String selectedPaymentId;

    @Override
    public int layoutResId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Five entries, all false, so no state is marked as selected.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[] {false, false, false, false, false};
    }

    /**
     * Builds the adapter lazily and returns the same instance on every later call, so its
     * listeners and tooltip are wired once.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.onAttach(requireContext());
            adapter.fundsListener = this;
            adapter.verifyListener = new WithdrawTooltip();
            adapter.verifyListener.setup(adapter.context, parentLayout);
        }
        return adapter;
    }

    @Override
    public int getDescRes() {
        return R.string.add_new_payment;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_money;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Points the "not available" holder's clickable text at the funds screen instead of a
        // retry.
        notAvailableHolder.retryCallback = new NavigateToFundsAction(this);
        notAvailableHolder.setClickableText(R.string.go_to_deposit_funds);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh passes true, while a selection change in setBalance2 passes false.
        presenter.loadWithdrawMethods(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balance is requested once per fragment creation, not on every view creation.
        userBalancePresenter.fetchBalance();
    }

    @Override
    public void showOptions(String header, List options) {
        FundsViewHelper.bindFundList(this, header, options);
    }

    /**
     * Reads adapter directly, so getAdapter must already have built it or this line throws a
     * NullPointerException.
     */
    @Override
    public void setBalance2(String paymentId, String currency) {
        this.selectedPaymentId = paymentId;
        this.selectedPaymentType = currency;
        presenter.loadWithdrawMethods(false);
        // The second argument is stored as the payment type and also handed to the adapter as its
        // currency.
        adapter.currency = this.selectedPaymentType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar is used only after super.onCreateView returns and must be non-null by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        return view;
    }

    @Override
    public void showFundMethod(FundMethod fundMethod) {
        FundsViewHelper.bindFundMethod(this, fundMethod);
    }

    @Override
    public void showDepositResult(Object response, String amount, String paymentId) {
        WithdrawDepositAmountFragment fragment = WithdrawDepositAmountFragment
                .newInstance(response, false, true, selectedPaymentType, selectedPaymentId);
        // Throws ClassCastException if the host is not a BaseNavActivity, and pushes nothing if
        // its navigator is null.
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void hideLoading() {
        // Net deposit help dialog
        new DialogHelper(requireContext()).showConfirmDialog(
                getString(R.string.net_deposit),
                getString(R.string.net_deposit_dialog_help),
                getString(R.string.label_okay),
                true, true, false,
                "", "", "", true
        );
    }

    @Override
    public void showError(Object error) {
        // Forwards the error object itself to the detailed withdraw screen, along with the current
        // payment type.
        DetailedWithdrawFragment fragment = DetailedWithdrawFragment.newInstance(error, false,
                selectedPaymentType);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void setProgressVisible2(boolean visible) {
        // Maps the flag to a tab-like index: true pushes FundsFragment.newInstance(1), false
        // pushes newInstance(0).
        FundsFragment fragment = FundsFragment.newInstance(visible ? 1 : 0);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }
}
