/*
 * Hosts the funds screen, with a back-navigating toolbar and a tab strip over a pager that holds a
 * deposit tab and a withdraw tab. onCreate reads the starting tab and asks the presenter for
 * withdraw methods. The presenter's replies are stored through the setters, and configureTabs
 * builds the tabs from those stored values. When there is exactly one provider, the withdraw tab
 * opens straight into amount entry with that provider's limits; otherwise it shows the method
 * list.
 */
package com.evtario.sportpesa.ui.funds;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.data.models.funds.WithdrawLimit;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.ui.funds.deposit.DepositFragment;
import com.evtario.sportpesa.ui.funds.withdraw.WithdrawAmountFragment;
import com.evtario.sportpesa.ui.funds.withdraw.WithdrawFragment;
import com.evtario.sportpesa.utils.ContextUtils;

import java.util.List;

public class FundsFragment extends BaseFragment implements WithdrawView {

    /**
     * Assigned by the presenter binder rather than ButterKnife, and it must be set before onCreate
     * uses it.
     */
    WithdrawPresenter presenter;
    @BindView(R.id.tb_funds)
    Toolbar tbFunds;
    @BindView(R.id.tl_top)
    TabLayout tlTop;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ViewPagerAdapter adapter;
    /**
     * The tab to show first: 0, the deposit tab, unless the "id" argument gives another index.
     */
    private int pageIndex;
    private WithdrawLimits wdLimit;
    private int userOperator;
    private List<FundMethod> withdrawProviders;
    private String currency;

    public FundsFragment() {
    }

    /**
     * The index is read back in onCreate. For example, 1 opens the withdraw tab, because deposit
     * is added first.
     */
    public static FundsFragment newInstance(int index) {
        FundsFragment fragment = new FundsFragment();
        Bundle args = new Bundle();
        args.putInt("id", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_funds;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("id")) {
            pageIndex = getArguments().getInt("id");
        }

        // Loading starts before any view exists, but configureTabs uses adapter and viewPager, so
        // it must only run after onCreateView.
        presenter.getWithdrawPaymentMethods();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        tbFunds.setNavigationOnClickListener(v1 -> getActivity().onBackPressed());

        viewPager.addOnPageChangeListener(new ViewPager.e_2() {
            // Page selected: drop focus and hide the keyboard
            @Override
            public void b(int position) {
                ContextUtils.clearFocusFromAllViews(flParent);
                ContextUtils.hideSoftKeyboard(flParent);
            }

            @Override
            public void a(int state) {

            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // Each onCreateView makes a new, empty adapter, so configureTabs will fill it again
        // instead of skipping.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        tlTop.setupWithViewPager(viewPager);
        adapter.clear();

        return v;
    }

    /**
     * Returns the first limit whose operator id equals userOperator. For example, operator 2 with
     * limits for operators 1 and 2 yields the second entry. If no limits are loaded or none match,
     * it returns a new WithdrawLimit rather than null.
     */
    private WithdrawLimit getLimitsByProvider() {
        WithdrawLimit limit = new WithdrawLimit();
        if (wdLimit != null) {
            for (WithdrawLimit item : wdLimit.getLimits()) {
                if (item.getMobOperId() == userOperator) {
                    limit = item;
                    break;
                }
            }
        }
        return limit;
    }

    @Override
    public void configureTabs() {
        // Tabs are added only while the adapter is empty, so repeated calls do not duplicate them.
        if (adapter.getCount() == 0) {
            adapter.addFrag(DepositFragment.newInstance(true), getString(R.string.tab_deposit));

            // withdrawProviders must already be set by setWithdrawProviders, because it is not
            // null-checked here.
            if(withdrawProviders.size() == 1) {
                String methodName = withdrawProviders.get(0).getMethodName();
                String keyword =  withdrawProviders.get(0).getKeyword();

                adapter.addFrag(WithdrawAmountFragment.newInstance(methodName,
                        keyword,
                        currency,
                        getLimitsByProvider().getMinWithdrawAmount(),
                        getLimitsByProvider().getMaxWithdrawAmount(),
                        true),
                        getString(R.string.tab_withdraw));
            }else{
                adapter.addFrag(WithdrawFragment.newInstance(), getString(R.string.tab_withdraw));
            }

            // pageIndex is applied only when the adapter is first attached, and index 0 needs no
            // call.
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(adapter);
                if (pageIndex != 0) {
                    viewPager.setCurrentItem(pageIndex);
                }
            }
        }
    }

    @Override
    public void clearAllData() {
    }

    @Override
    public void setObject(List<?> list) {
    }

    @Override
    public void addObject(List<?> list) {
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
    }

    @Override
    public void setUserOperator(int operator) {
        this.userOperator = operator;
    }

    @Override
    public void setWdLimits(WithdrawLimits limits) {
        this.wdLimit = limits;
    }

    /**
     * Only stores the values, so tabs that are already built keep the provider, currency and
     * limits they were created with.
     */
    @Override
    public void setWithdrawProviders(List<FundMethod> providers, String currency) {
        this.withdrawProviders = providers;
        this.currency = currency;
    }

    @Override
    public void addPendingWithdraw(List<PendingWithdraw> items, String currency) {
    }
}
