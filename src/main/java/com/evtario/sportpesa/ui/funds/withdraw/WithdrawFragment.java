/*
 * Lists the available withdrawal methods and, when one is chosen, opens WithdrawAmountFragment
 * with that method's limits. WithdrawPresenter loads the methods on create and on refresh. It
 * reports pending items, withdrawal limits and the user's mobile operator through the WithdrawView
 * callbacks, which this class stores. openAmountView picks a limit from that stored data, so it
 * depends on setWdLimits and setUserOperator having run; otherwise the limits come from an empty
 * WithdrawLimit.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import android.os.Bundle;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.data.models.funds.WithdrawLimit;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.funds.FundsAdapter;
import com.evtario.sportpesa.ui.funds.FundsCallback;
import com.evtario.sportpesa.utils.FundsProvider;

import java.util.List;

public class WithdrawFragment extends BaseRViewFragment
        implements WithdrawView, FundsCallback {

    WithdrawPresenter presenter;

    private FundsAdapter adapter;

    /**
     * The mobile operator id that is compared with each limit's getMobOperId for non-Pesalink
     * methods; it stays 0 until setUserOperator runs.
     */
    private int userOperator;
    private WithdrawLimits wdLimits;

    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_withdraw;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override public void configureTabs() {
    }

    @Override public void onPullToRefresh() {
        presenter.getWithdrawPaymentMethods();
    }

    @Override public void onLoadMore() {
    }

    @Override public int getNotAvailableTitle() {
        return R.string.no_methods_available;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_money;
    }

    @Override public int getNotAvailableDesc() {
        return R.string.no_withdraw_pending;
    }

    @Override public BaseRViewAdapter getAdapter() {
        if(adapter == null) {
            adapter = new FundsAdapter();
            adapter.setCtx(getContext());
            // Registers this fragment as the adapter's FundsCallback.
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The methods load as soon as the fragment is created, not only on pull to refresh.
        presenter.getWithdrawPaymentMethods();
    }

    // Returns the first limit matching the provider (or the user's operator), else an empty limit
    private WithdrawLimit getLimitsByProvider(String keyword, boolean isPesalink) {
        // Example: with limits for operator ids 1 and 2 and userOperator 2, a non-Pesalink keyword
        // returns the second entry. With no match, or with wdLimits null, the new empty
        // WithdrawLimit is returned.
        WithdrawLimit item = new WithdrawLimit();
        if (wdLimits != null) {
            for (WithdrawLimit limit : wdLimits.getLimits()) {
                if (isPesalink) {
                    //PESALINK
                    if (limit.getMobOperId() == FundsProvider.getIdByProviderName(keyword))
                        return limit;
                } else {
                    //DEFAULT
                    if (limit.getMobOperId() == userOperator)
                        return limit;
                }
            }
        }
        return item;
    }

    @Override public void setWithdrawProviders(List<FundMethod> paymentMethods, String currCode) {}

    @Override public void addPendingWithdraw(List<PendingWithdraw> pendingWithdrawItems, String currency) {
        adapter.setCurrency(currency);
        addObject(pendingWithdrawItems);
    }

    @Override public void requestWithdraw(String title, String keyword) {

    }

    @Override public void setWdLimits(WithdrawLimits limits) {
        wdLimits = limits;
    }

    @Override public void setUserOperator(int userOp) {
        userOperator = userOp;
    }

    @Override public void openAmountView(String method, String keyword, String currency) {
        // The limit is looked up twice with the same arguments, once for the minimum and once for
        // the maximum, and both calls return the same entry. Passing false for fromFunds makes the
        // amount screen show its own toolbar.
        fragmentPushListener.pushFragment(WithdrawAmountFragment.newInstance(method, keyword,
                currency,
                getLimitsByProvider(keyword, keyword.equals(FundsProvider.PESALINK.getProviderName())).getMinWithdrawAmount(),
                getLimitsByProvider(keyword, keyword.equals(FundsProvider.PESALINK.getProviderName())).getMaxWithdrawAmount(),
                false));
    }
}
