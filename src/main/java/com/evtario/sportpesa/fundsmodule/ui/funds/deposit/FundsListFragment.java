/*
 * Shows a recycler list of deposit or withdrawal funding methods and sends each user choice to the
 * next screen. newInstance packs the arguments, and onCreate reads them back and hands the method
 * list to the funds presenter. onResume refetches the balance and, in withdraw mode, reloads the
 * methods. Presenter callbacks update the balance divider row and push amount, submethod, info or
 * detail fragments through the host activity's navigator. Cancelling a pending withdrawal takes
 * two steps: onResult stores the id and asks yes or no, then onYesClicked passes that stored id to
 * the withdraw presenter.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.ui.navigation.FragmentNavigator;
import ui.dialogs.DialogHelper;
import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;
import app.config.AppConfig;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.funds.transactions.withdraw.WithdrawView;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.account.status.ChatView;
import app.account.status.FundsPresenter;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.callbacks.ResultCallback;
import app.withdraw.WithdrawTooltip;
import funds.screen.FundsView;
import funds.deposit.wiring.FundsListClickListener;

import java.util.List;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class FundsListFragment extends CommonBaseRViewFragment
        implements ChatView, FundsView, BalanceView, ResultCallback,
        WithdrawView, YesNoCallback {

    /**
     * Bound by FundsListFragment_ViewBinding; shown with a back listener unless anyBool is true,
     * otherwise hidden.
     */
    @BindView(ViewIds.tb_deposit) public Toolbar tbDeposit;
    public BalancePresenter presenter;
    public FundsPresenter fundsPresenter;
    public WithdrawPresenter depositPresenter;
    public DialogHelper dialog;
    public FundsAdapter adapter;
    /**
     * Read from the "any_bool" argument; its only use here is choosing whether the toolbar is
     * shown.
     */
    public boolean anyBool;
    /**
     * Read from the "type" argument; it selects titles, icons, refresh behaviour and which screen
     * each callback pushes.
     */
    public boolean isWithdraw;
    /**
     * Seeded from the arguments and replaced by setBalance2; passed along with currency to every
     * amount or submethod screen pushed from here.
     */
    public String balance;
    public String currency;
    /**
     * From "user_can_select_any_method"; copied into the adapter's requirePositiveBalance only
     * when the adapter is first created.
     */
    public boolean canSelectAnyMethod;
    public List<FundMethod> methods;
    /**
     * Set by onResult before the confirm dialog opens, so that onYesClicked knows which withdrawal
     * to cancel.
     */
    public String pendingWithdrawId;

    /**
     * Uses the same keys that onCreate reads, and onCreate restores nothing unless both "any_bool"
     * and "type" are present. The list is wrapped with Parceler, so its elements must be types
     * Parceler can wrap.
     */
    public static FundsListFragment newInstance(boolean fromDeposit, boolean fromWithdraw,
                                                List<?> methods,
                                                String balance, String currency,
                                                boolean showBroadcastDepositsOption) {
        FundsListFragment fragment = new FundsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", fromDeposit);
        bundle.putBoolean("type", fromWithdraw);
        bundle.putParcelable("object", Parcels.wrap(methods));
        bundle.putString("balance", balance);
        bundle.putString("currency", currency);
        bundle.putBoolean("user_can_select_any_method", showBroadcastDepositsOption);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int layoutResId() {
        return LayoutRes.fragment_funds_list;
    }



    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (parentLayout != null) {
            parentLayout.requestFocus();
        }

        // Focus moves to the parent layout first, then the keyboard is hidden, so no input field
        // keeps focus when the list appears.
        ViewUtils.hideKeyboard(parentLayout);

        if(!anyBool) {
            tbDeposit.setNavigationOnClickListener(new FundsListClickListener(this));
            tbDeposit.setVisibility(View.VISIBLE);
        } else {
            tbDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first BalanceDivider is updated, and only its row is redrawn, because the loop
     * breaks after it. For items [header, divider, method], index 1 changes. With no divider, only
     * the stored balance and currency change.
     */
    @Override public void setBalance2(String balance, String code) {
        this.balance = balance;
        this.currency = code;

        // Updates the balance shown in the first balance divider row
        for (int i = 0; i < adapter.items.size(); i++) {
            Object item = adapter.items.get(i);
            if (item instanceof BalanceDivider) {
                ((BalanceDivider) item).setBalance(balance);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns five false flags whatever the fragment's state.
     */
    @Override public boolean[] selectedStates() {
        return new boolean[] {false, false, false, false, false };
    }

    /**
     * Created lazily and reused, so currency and requirePositiveBalance are captured from the
     * values current at first creation; later setBalance2 calls do not update adapter.currency.
     * Both listeners are this fragment, so row events come back to its callbacks.
     */
    @Override public BaseRViewAdapter getAdapter() {
        if(adapter == null) {
            adapter = new FundsAdapter();
            adapter.onAttach(requireContext());
            adapter.fundsListener = this;
            adapter.withdrawCancelListener = this;

            adapter.verifyListener = new WithdrawTooltip();
            adapter.verifyListener.setup(adapter.context, parentLayout);

            adapter.currency = this.currency;
            adapter.requirePositiveBalance = canSelectAnyMethod;
        }
        return adapter;
    }

    /**
     * Outside IOM the result is always no_methods_available. Under IOM, withdraw mode gets
     * make_a_deposit_withdraw instead, for example isIom true and isWithdraw true.
     */
    @Override public int getTitleRes() {
        if (AppConfig.isIom()) {
            if(!isWithdraw) {
                return StringResources.no_methods_available;
            }
            return StringResources.make_a_deposit_withdraw;
        }
        return StringResources.no_methods_available;
    }

    /**
     * Withdraw mode uses ic_odds_error under IOM and ic_pending_withdraw otherwise; deposit mode
     * always uses ic_money.
     */
    @Override public int getIconRes() {
        if (isWithdraw) {
            if (AppConfig.isIom()) {
                return DrawableRes.ic_odds_error;
            }
            return DrawableRes.ic_pending_withdraw;
        }
        return DrawableRes.ic_money;
    }

    /**
     * Only a non-IOM withdraw list returns a description resource; every other case returns 0.
     */
    @Override public int getDescRes() {
        if (AppConfig.isIom()) {
            return 0;
        }
        if (isWithdraw) {
            return StringResources.no_withdraw_pending;
        }
        return 0;
    }

    @Override public void onRetry() {
    }

    /**
     * Only withdraw mode reloads through the presenter; in deposit mode nothing is refetched, so
     * the spinner is just stopped.
     */
    @Override public void onRefresh() {
        if (isWithdraw) {
            fundsPresenter.loadFundMethods(true, methods, true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Withdraw mode calls newInstance with the flags false and true, while deposit mode uses
     * newInstanceWithoutType. Nothing is pushed when the host's navigator is null.
     */
    @Override public void showFundMethod(FundMethod method) {
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(isWithdraw ? WithdrawDepositAmountFragment
                    .newInstance(method, false, true, currency, balance) : WithdrawDepositAmountFragment
                    .newInstanceWithoutType(method, false, currency, balance));
        }
    }

    @Override public void showOptions(String type, List<?> submethods) {
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(DepositSubmethodsFragment
                    .newInstance(submethods, type, balance, currency));
        }
    }

    /**
     * Withdraw mode always opens the amount screen. For deposits, IOM or the types ussd, capitec,
     * paygate and eft also open the amount screen, and any other type opens DepositInfoFragment
     * with the code. Below the early return isWithdraw is always false. type must be non-null
     * unless isIom() short-circuits the check.
     */
    @Override public void showDepositResult(Object model, String code, String type) {
        if (isWithdraw) {
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(WithdrawDepositAmountFragment
                        .newInstance(model, false, true, currency, balance));
            }
            return;
        }

        if (AppConfig.isIom() || type.equals("ussd") ||
                type.equals("capitec") ||
                type.equals("paygate") ||
                type.equals("eft")) {
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(WithdrawDepositAmountFragment
                        .newInstance(model, false, isWithdraw, currency, balance));
            }
        } else {
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(DepositInfoFragment.newInstance(code, type, false, isWithdraw,
                        false, "", ""));
            }
        }
    }

    /**
     * Despite its name, this shows an informational net-deposit dialog with a single okay button.
     */
    @Override public void hideLoading() {
        new DialogHelper(requireContext()).showConfirmDialog(getString(StringResources.net_deposit),
                getString(StringResources.net_deposit_dialog_help), getString(StringResources.label_okay),
                true, true, false, "", "", "", true);
    }

    @Override public void onYesClicked() {
        depositPresenter.cancelWithdraw(pendingWithdrawId);
    }

    /**
     * Choosing "no" cancels nothing; the fragment only registers itself with YesNoCallbackUtils.
     */
    @Override public void onNoClicked() {
        YesNoCallbackUtils.register(this);
    }

    /**
     * A new DialogHelper is made for each request, with this fragment as its yes/no callback, so
     * the answer arrives in onYesClicked or onNoClicked.
     */
    @Override public void onResult(String key) {
        pendingWithdrawId = key;
        dialog = new DialogHelper(requireContext());
        dialog.yesNoCallback = this;
        dialog.showYesNoDialog(getString(StringResources.cancel_withdraw_title_diag),
                "", getString(StringResources.label_yes),
                getString(StringResources.label_no), true, false, true);
    }

    @Override public void showError(Object model) {
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(DetailedWithdrawFragment.newInstance(model, false, currency));
        }
    }

    @Override public void setProgressVisible2(boolean visible) {

    }

    /**
     * Shows a success or error toast. Only a successful cancel in withdraw mode reloads the method
     * list.
     */
    @Override public void showCancelWithdrawMessage(boolean shouldReload) {
        ViewUtils.showToast(requireContext(),
                getString(shouldReload ? StringResources.cancel_withdraw_success :
                        StringResources.cancel_withdraw_err));

        if (shouldReload && isWithdraw) {
            fundsPresenter.loadFundMethods(true, methods, isWithdraw);
        }
    }

    @Override public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("any_bool")
                && bundle.containsKey("type")) {
            anyBool = bundle.getBoolean("any_bool");
            isWithdraw = bundle.getBoolean("type");


            canSelectAnyMethod = bundle.getBoolean("user_can_select_any_method");
            balance = bundle.getString("balance");
            currency = bundle.getString("currency");

            List<?> methods = (List<?>) Parcels.unwrap(bundle.getParcelable("object"));

            // Unchecked cast: the element types of the unwrapped list are not checked here.
            this.methods = (List<FundMethod>) methods;
            fundsPresenter.showFundMethods((List<FundMethod>) methods, balance, isWithdraw);
        }
    }

    /**
     * Runs on every resume, so coming back from a pushed screen refetches the balance and, in
     * withdraw mode, the methods.
     */
    @Override public void onResume() {
        super.onResume();
        presenter.fetchBalance();
        if (isWithdraw) {
            fundsPresenter.loadFundMethods(true, methods, isWithdraw);
        }
    }
}
