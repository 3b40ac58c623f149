/*
 * Hosts a two-page pager of deposit and withdraw screens and picks which child fragment fills each
 * page from the region flag and the list of payment methods. Setup runs as a chain of callbacks.
 * onCreate asks the balance presenter for the balance. setBalance2 stores it and asks the funds
 * presenter for deposit methods. setDepositProviders adds the deposit page and starts a
 * withdraw-limits request. setWithdrawProviders adds the withdraw page and only then attaches the
 * adapter. Because deposit is added before withdraw in this chain, page 0 is deposit and page 1 is
 * withdraw, and both initialTabIndex and trackPageSelected rely on that.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;

import app.preferences.AppPreferences;
import app.ui.fragments.BaseFragment;
import app.shared.modules.common.ui.base.TabsPagerAdapter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.withdraw.WithdrawProvider;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.funds.limits.callbacks.ShowLoadingAfterDepositAction;
import app.funds.limits.callbacks.CashInLimitsSubscriber;
import app.funds.limits.callbacks.HideLoadingAfterDepositAction;
import app.funds.limits.callbacks.FundsPresenter;
import app.funds.limits.callbacks.FundsView;
import app.funds.limits.callbacks.ShowLoadingAfterWithdrawAction;
import app.funds.limits.callbacks.WithdrawLimitsSubscriber;
import app.funds.limits.callbacks.HideLoadingAfterCashInAction;
import app.funds.limits.callbacks.ShowLoadingAfterFailureAction;
import app.funds.limits.callbacks.FundMethodsSubscriber;
import app.funds.limits.callbacks.HideLoadingAfterFailureAction;
import funds.screen.FundsBackClickListener;
import funds.screen.FundsTabListener;

import java.util.List;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class FundsFragment extends BaseFragment implements FundsView, BalanceView {

    /**
     * Filled from the inflated layout by FundsFragment_ViewBinding; they are null before binding
     * and again after unbind.
     */
    @BindView(ViewIds.tb_funds) public Toolbar tbFunds;
    @BindView(ViewIds.tl_top) public TabLayout tlTop;
    @BindView(ViewIds.viewPager) public ViewPager viewPager;

    /**
     * Neither presenter is assigned in this class, so both must be set before onCreate, which
     * calls presenter at once.
     */
    public BalancePresenter presenter;
    public FundsPresenter fundsPresenter;
    /**
     * Created in onCreateView and filled with one fragment and one title by each of the two
     * set...Providers callbacks.
     */
    public TabsPagerAdapter pagerAdapter;

    /**
     * balanceAmount and currencyCode come from setBalance2 and are handed to the page fragments.
     * depositContent comes from setSupportPhone and is used only by the unverified deposit page.
     * These setters must run before the pages are built for the values to reach them.
     */
    public String balanceAmount, currencyCode, depositContent;
    /**
     * Page to select once the adapter is attached; taken from the "id" argument in onCreate,
     * otherwise deposit.
     */
    public int initialTabIndex = 0;
    /**
     * Set through setUserCannotSelectAnyPaymentForWithdraw and passed only to the withdraw list
     * page.
     */
    public boolean withdrawAllowed;

    /**
     * Sends an analytics event for the fragment at pPosition in the adapter's list, so the
     * position must lie within that list. The event name depends only on the position: page 0
     * counts as deposit and any other page as withdraw. List pages send the event alone;
     * single-method pages also attach the method name.
     */
    public static void trackPageSelected(FundsFragment pFundsFragment, int pPosition) {
        Fragment fragment = pFundsFragment.pagerAdapter.fragments.get(pPosition);
        if (fragment instanceof FundsListFragment) {
            if (pPosition == 0) {
                pFundsFragment.fundsPresenter.trackEvent("Access_to_funds_deposit");
            } else {
                pFundsFragment.fundsPresenter.trackEvent("Access_to_funds_withdraw");
            }
        } else if (fragment instanceof WithdrawDepositAmountFragment) {
            Bundle bundle = fragment.getArguments();
            Object object = null;
            String methodName = "";
            if (bundle != null) {
                // The amount fragment keeps its method in the "object" argument as a Parceler
                // wrapper. Unwrapping gives one of three method types, each with its own name
                // getter. For example, a WithdrawMethod on page 1 sends the withdraw event with
                // Withdraw_Method set to its getMethodNameIOM().
                object = Parcels.unwrap(bundle.getParcelable("object"));
                if (object instanceof FundMethod) {
                    methodName = ((FundMethod) object).getProvider();
                } else if (object instanceof DepositLimitIoM) {
                    methodName = ((DepositLimitIoM) object).getMethodNameIOM();
                } else if (object instanceof WithdrawMethod) {
                    methodName = ((WithdrawMethod) object).getMethodNameIOM();
                }
            }

            if (pPosition == 0) {
                pFundsFragment.fundsPresenter.trackEventWithBundle("Access_to_funds_deposit", "Deposit_Method", methodName);
            } else {
                pFundsFragment.fundsPresenter.trackEventWithBundle("Access_to_funds_withdraw", "Withdraw_Method", methodName);
            }
        } else if (fragment instanceof DepositInfoFragment) {
            Bundle bundle = fragment.getArguments();
            String methodName = "";
            if (bundle != null) {
                methodName = bundle.getString("title");
            }
            if (pPosition == 0) {
                pFundsFragment.fundsPresenter.trackEventWithBundle("Access_to_funds_deposit", "Deposit_Method", methodName);
            }
        }
    }

    /**
     * The id is read back in onCreate as the tab to select first: 0 for deposit, 1 for withdraw.
     */
    public static FundsFragment newInstance(int id) {
        Bundle data = new Bundle();
        FundsFragment fragment = new FundsFragment();
        data.putInt("id", id);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_funds;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    /**
     * Adds exactly one deposit fragment, chosen by the first matching case: region flag, empty
     * list, single-method mode, or full list. The early return stops any call made after the pager
     * has its adapter, so no page is added once setup has finished.
     */
    @Override
    public void setDepositProviders(List<?> pDepositProviders, boolean pFundMethods, boolean pMobileMoney, boolean pIsSouthAfrica) {
        if (viewPager.getAdapter() != null) {
            return;
        }

        // The region flag wins over the list contents. depositContent must already be set by
        // setSupportPhone, or the fragment's "content" is null.
        if (pIsSouthAfrica) {
            Bundle bundle = new Bundle();
            Fragment fragment = new DepositUnverifiedFragment();
            bundle.putString("content", depositContent);
            fragment.setArguments(bundle);
            String tabTitle = getString(StringResources.tab_deposit);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        } else if (!NullSafe.isNotEmpty(pDepositProviders)) {
            Bundle bundle = new Bundle();
            Fragment fragment = new NoDepositWithdrawAvailableFragment();
            bundle.putBoolean("any_bool", false);
            fragment.setArguments(bundle);
            String tabTitle = getString(StringResources.tab_deposit);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        } else if (pFundMethods) {
            Fund fund = (Fund) pDepositProviders.get(0);
            String title = pDepositProviders.get(0) instanceof FundMethod ? ((FundMethod) pDepositProviders.get(0)).getProvider() : ((DepositLimitIoM) pDepositProviders.get(0)).getMethodNameIOM();
            String provider = pDepositProviders.get(0) instanceof FundMethod ? ((FundMethod) pDepositProviders.get(0)).getKeyword() : ((DepositLimitIoM) pDepositProviders.get(0)).getProvider();
            // With mobile money, the two mobile-money keys open the amount screen directly; any
            // other key gets the info screen with its title and key.
            if (pMobileMoney) {
                WithdrawProvider safaricom = WithdrawProvider.SAFARICOM;
                WithdrawProvider airtel = WithdrawProvider.AIRTEL;
                if (provider.equals("safaricom") || provider.equals("airtel")) {
                    Fragment fragment = WithdrawDepositAmountFragment.newInstanceWithoutType(fund, true, currencyCode, balanceAmount);
                    String tabTitle = getString(StringResources.tab_deposit);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(tabTitle);
                } else {
                    Fragment fragment = DepositInfoFragment.newInstance(title, provider, false, false, pFundMethods, "", "");
                    String tabTitle = getString(StringResources.tab_deposit);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(tabTitle);
                }
            } else {
                WithdrawProvider voucher = WithdrawProvider.VOUCHER;
                // The voucher key shows its submethods, which requires the first element to be a
                // FundMethod; every other key opens the deposit amount screen.
                if (provider.equals("voucher")) {
                    Fragment fragment = DepositSubmethodsFragment.newInstance(((FundMethod) pDepositProviders.get(0)).getSubmethods(), fund.getProvider(), balanceAmount, currencyCode);
                    String tabTitle = getString(StringResources.tab_deposit);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(tabTitle);
                } else {
                    Fragment fragment = WithdrawDepositAmountFragment.newInstance(fund, true, false, currencyCode, balanceAmount);
                    String tabTitle = getString(StringResources.tab_deposit);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(tabTitle);
                }
            }
        } else {
            // With several methods, the list page gets all of them to choose from.
            Fragment fragment = FundsListFragment.newInstance(true, false, pDepositProviders, balanceAmount, currencyCode, false);
            String tabTitle = getString(StringResources.tab_deposit);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        }

        // Once the deposit tab is in place, load what the withdraw tab needs
        List<FundMethod> withdrawMethods = ((AppPreferences) fundsPresenter.sessionManager).getCountryConfig().getWithdrawMethods();
        // One request per region, each with actions that show and hide loading around it and a
        // subscriber that takes the result. The South Africa and default subscribers also receive
        // the configured withdraw methods.
        if (AppConfig.isSouthAfrica()) {
            fundsPresenter.cashOutRepository.getCashOutLimitations()
                    .doOnSubscribe(new ShowLoadingAfterDepositAction(fundsPresenter))
                    .doOnTerminate(new HideLoadingAfterDepositAction(fundsPresenter))
                    .subscribe(new CashInLimitsSubscriber(fundsPresenter, withdrawMethods));
        } else if (AppConfig.isIom()) {
            fundsPresenter.fundsApi.getProvidersWithdrawalLimits(((AppPreferences) fundsPresenter.sessionManager).getUsername(), ((AppPreferences) fundsPresenter.sessionManager).getToken())
                    .doOnSubscribe(new ShowLoadingAfterFailureAction(fundsPresenter))
                    .doOnTerminate(new HideLoadingAfterFailureAction(fundsPresenter))
                    .subscribe(new FundMethodsSubscriber(fundsPresenter));
        } else {
            // This branch sets its schedulers here: the request runs on the io scheduler and
            // results are delivered on the Android main thread.
            fundsPresenter.fundsApi.api.getWithdrawLimits()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingAfterWithdrawAction(fundsPresenter))
                    .doOnTerminate(new HideLoadingAfterCashInAction(fundsPresenter))
                    .subscribe(new WithdrawLimitsSubscriber(fundsPresenter, withdrawMethods));
        }
    }

    /**
     * Adds exactly one withdraw fragment, chosen the same way as the deposit page, then attaches
     * the adapter. It must run after setDepositProviders for deposit to sit at page 0. The early
     * return stops a repeat call from adding a third page.
     */
    @Override
    public void setWithdrawProviders(List<?> pWithdrawProviders, boolean pFundMethods, String pPhoneNumber, boolean pIsSouthAfrica) {
        if (viewPager.getAdapter() != null) {
            return;
        }

        if (pIsSouthAfrica) {
            Fragment fragment = WithdrawUnverifiedFragment.newInstance(true);
            String tabTitle = getString(StringResources.tab_withdraw);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        } else if (!NullSafe.isNotEmpty(pWithdrawProviders)) {
            Bundle bundle = new Bundle();
            Fragment fragment = new NoDepositWithdrawAvailableFragment();
            bundle.putBoolean("any_bool", true);
            fragment.setArguments(bundle);
            String tabTitle = getString(StringResources.tab_withdraw);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        } else if (pFundMethods) {
            // Only the first method is used; anything that is not a FundMethod must be a
            // WithdrawMethod.
            Object singleFund = pWithdrawProviders.get(0);
            String provider;
            if (singleFund instanceof FundMethod) {
                provider = ((FundMethod) singleFund).getKeyword();
            } else {
                provider = ((WithdrawMethod) singleFund).getKeyword();
            }
            WithdrawProvider bankTransfer = WithdrawProvider.BANK_TRANSFER;
            WithdrawProvider flutterwave = WithdrawProvider.FLUTTERWAVE;
            // Bank transfer always gets the detailed form. The second key is matched ignoring
            // case, casts the method to WithdrawMethod, and needs verify above 0 and verified at
            // most 1. For example, verify 1 with verified 0 gives the detailed form, while
            // verified 2 falls through to the amount screen.
            if (provider.equals("bank_tr")
                    || (provider.equalsIgnoreCase("flutterwave") &&
                    ((WithdrawMethod) singleFund).getVerify() > 0
                    && ((WithdrawMethod) singleFund).getVerified() <= 1)) {
                Fragment fragment = DetailedWithdrawFragment.newInstance(singleFund, pFundMethods, currencyCode);
                String tabTitle = getString(StringResources.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(tabTitle);
            } else {
                Fragment fragment = WithdrawDepositAmountFragment.newInstance(singleFund, true, true, currencyCode, balanceAmount);
                String tabTitle = getString(StringResources.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(tabTitle);
            }
        } else {
            // withdrawAllowed is read at this point, so setUserCannotSelectAnyPaymentForWithdraw
            // must already have run to take effect.
            Fragment fragment = FundsListFragment.newInstance(true, true, pWithdrawProviders, balanceAmount, currencyCode, withdrawAllowed);
            String tabTitle = getString(StringResources.tab_withdraw);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        }
        // The adapter is attached only after both pages exist, so the TabLayout linked in
        // onCreateView builds both tabs from the titles together. From here on, the early returns
        // in both callbacks apply.
        viewPager.setAdapter(pagerAdapter);
        // The listener is added before the initial selection below, so that selection also reaches
        // it.
        FundsTabListener tabListener = new FundsTabListener(this);
        tlTop.addOnTabSelectedListener(tabListener);
        // An initialTabIndex of 1 opens on the withdraw page.
        tlTop.selectTab(tlTop.getTabAt(initialTabIndex), true);
    }

    /**
     * Stores balance and currency before loading deposit methods, because the page fragments built
     * from that load are given these two values.
     */
    @Override
    public void setBalance2(String pBalanceAmount, String pCurrencyCode) {
        balanceAmount = pBalanceAmount;
        currencyCode = pCurrencyCode;
        fundsPresenter.loadDepositMethods();
    }

    @Override
    public void setSupportPhone(String pContent) {
        depositContent = pContent;
    }

    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean pWithdrawAllowed) {
        withdrawAllowed = pWithdrawAllowed;
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        Bundle bundle = this.getArguments();
        // Without an "id" argument the fragment starts on deposit (0).
        if (bundle != null && bundle.containsKey("id")) {
            initialTabIndex = bundle.getInt("id");
        }
        // Starts the setup chain; presenter must already be assigned.
        presenter.fetchBalance();
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        // The toolbar and tabs are used right after this call, so they must be bound by the time
        // it returns.
        View inflate = super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        tbFunds.setNavigationOnClickListener(new FundsBackClickListener(this));
        // A new adapter for each view creation, using the child fragment manager so the page
        // fragments are nested under this fragment.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
        // Linking the tabs to the pager before it has an adapter lets the tabs appear later, when
        // setWithdrawProviders attaches one.
        tlTop.setupWithViewPager(viewPager);
        pagerAdapter.clearFragments();
        return inflate;
    }
}
