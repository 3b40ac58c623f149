/*
 * Lists the deposit payment methods in a pull-to-refresh recycler view and opens the info screen
 * for the method the user picks. onCreate and onPullToRefresh both ask the presenter for the
 * methods. setParams puts the currency on the adapter and keeps two numbers. openAmountView later
 * passes those numbers, with the chosen method's name, id and currency, to a new
 * DepositInfoFragment. The adapter is given this fragment as its callback.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.funds.deposit.DepositPresenter;
import com.evtario.sportpesa.mvp.funds.deposit.DepositView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.funds.FundsAdapter;
import com.evtario.sportpesa.ui.funds.FundsCallback;
import com.evtario.sportpesa.utils.ContextUtils;

public class DepositFragment extends BaseRViewFragment implements DepositView, FundsCallback {

    @BindView(R.id.tb_deposit) Toolbar tbDeposit;
    DepositPresenter presenter;

    private FundsAdapter adapter;
    /**
     * Read from the "any_bool" argument; onCreateView uses it to decide whether the toolbar shows.
     */
    private boolean fromUserMenu;
    /**
     * Filled by setParams and forwarded to DepositInfoFragment; both stay null until setParams has
     * run.
     */
    private String safariNumber1, safariNumber2;

    public static DepositFragment newInstance(boolean fromMoreFragment) {
        DepositFragment fragment = new DepositFragment();
        Bundle bundle = new Bundle();
        // The fromMoreFragment argument goes under the same key that onCreate reads back into
        // fromUserMenu.
        bundle.putBoolean("any_bool", fromMoreFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_deposit;
    }

    @Override
    public void onPullToRefresh() {
        presenter.getDepositPaymentMethods();
    }

    @Override
    public void onLoadMore() {}

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created once and then reused, so the currency set by setParams stays on the same
        // adapter.
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_methods_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.space;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_money;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("any_bool")) {
            fromUserMenu = getArguments().getBoolean("any_bool");
        }

        // The first load starts here, before any view exists; presenter must already be assigned
        // by the time super.onCreate returns.
        presenter.getDepositPaymentMethods();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Focus is cleared before the keyboard is hidden, both through flParent from the base
        // view.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);

        // Hide toolbar if loading from main menu
        if (!fromUserMenu) {
            tbDeposit.setNavigationOnClickListener(v -> getActivity().onBackPressed());
            tbDeposit.setVisibility(View.VISIBLE);
        } else {
            tbDeposit.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void openAmountView(String name, String id, String currency) {
        // Pushes DepositInfoFragment, not DepositAmountFragment. Name, id and currency come from
        // the caller, and the two numbers come from the latest setParams call.
        fragmentPushListener.pushFragment(
                DepositInfoFragment.newInstance(
                        name,
                        id,
                        currency,
                        safariNumber1,
                        safariNumber2
                )
        );
    }

    @Override
    public void setParams(String curr, String param1, String param2) {
        // adapter is used directly here, so getAdapter must have created it before this call.
        adapter.setCurrency(curr);
        safariNumber1 = param1;
        safariNumber2 = param2;
    }

    @Override
    public void requestWithdraw(String taskNetId, String taskTitle) {

    }
}
