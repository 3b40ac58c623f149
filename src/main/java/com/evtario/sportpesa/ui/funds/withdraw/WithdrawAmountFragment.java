/*
 * Screen where the user types a withdrawal amount for one chosen method, checks it against the min
 * and max limits passed in, and asks WithdrawAmountPresenter to start the withdrawal. onCreate
 * reads the arguments from newInstance, onCreateView shows them, and requestWithdraw uses them
 * again. When the presenter reports success, the fragment pushes WithdrawOTPCodeFragment with the
 * typed amount so the code can be confirmed. It also shows the balance that UserBalancePresenter
 * reports and, when opened from the funds screen, a pull-to-refresh list of pending withdrawals
 * filled through addPendingWithdraw.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.funds.PendingWithdraw;
import com.evtario.sportpesa.mvp.balance.UserBalancePresenter;
import com.evtario.sportpesa.mvp.balance.UserBalanceView;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawAmountPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawAmountView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.funds.FundsAdapter;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.MoneyUtils;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

import java.util.List;

public class WithdrawAmountFragment extends BaseRViewFragment
        implements UserBalanceView, WithdrawAmountView {

    /**
     * WithdrawAmountFragment$$PresentersBinder assigns this field directly, which is why it is
     * package-private and not private.
     */
    WithdrawAmountPresenter presenter;

    UserBalancePresenter userBalancePresenter;

    @BindView(R.id.et_amount) SettingsEditText etAmount;
    @BindView(R.id.tb_withdraw_amount) Toolbar toolbar;
    @BindView(R.id.tv_min_max) TextView tvMinMaxLimit;
    @BindView(R.id.tv_balance) TextView tvBalance;
    @BindView(R.id.tv_amount_err) TextView tvAmountErr;

    private String withdrawMethodName, keyword, currency;
    private int minLimit, maxLimit;
    private boolean fromFunds;

    private FundsAdapter adapter;

    /**
     * The bundle keys are shared with onCreate: "id" carries the keyword and "any_bool" carries
     * fromFunds. putInt unboxes minLimit and maxLimit, so a null limit throws NullPointerException
     * here.
     */
    public static WithdrawAmountFragment newInstance(String method, String keyword, String currency, Integer minLimit, Integer maxLimit, boolean fromFunds) {
        Bundle args = new Bundle();
        WithdrawAmountFragment fragment = new WithdrawAmountFragment();
        args.putString("title", method);
        args.putString("id", keyword);
        args.putString("currency", currency);
        args.putInt("min_limit", minLimit);
        args.putInt("max_limit", maxLimit);
        args.putBoolean("any_bool", fromFunds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_amount;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are filled only when both "title" and "currency" are present. Otherwise the
        // strings stay null and the limits stay 0, but onCreateView still calls
        // currency.toUpperCase(), which needs currency set.
        if (getArguments() != null
                && getArguments().containsKey("title") &&
                getArguments().containsKey("currency")) {

            withdrawMethodName = getArguments().getString("title");
            keyword = getArguments().getString("id");
            currency = getArguments().getString("currency");
            minLimit = getArguments().getInt("min_limit");
            maxLimit = getArguments().getInt("max_limit");
            fromFunds = getArguments().getBoolean("any_bool");
        }

        // Asks for READ_SMS only when it is not yet granted. The following screen,
        // WithdrawOTPCodeFragment, listens for incoming SMS to fill in the code.
        checkPermissions();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // With fromFunds true, the screen's own toolbar is hidden and the pending list is shown.
        // With fromFunds false, as WithdrawFragment passes, the toolbar with back navigation is
        // shown and the list is hidden.
        if (fromFunds) {
            toolbar.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        toolbar.setTitle(withdrawMethodName);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());

        // Each bound is built as the currency, a space, then MoneyUtils.getMoneyFormat of the int
        // limit, and the two strings fill the placeholders of R.string.min_max_amount.
        tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                currency + " " + MoneyUtils.getMoneyFormat(maxLimit))
        );

        etAmount.setHint(getString(R.string.withdraw_amount_hint, currency.toUpperCase()));
        // Gaining focus or any text change hides the error, so a message from an earlier attempt
        // doesn't stay visible while the user corrects the amount.
        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                tvAmountErr.setVisibility(View.GONE);
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAmountErr.setVisibility(View.GONE);
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    @OnClick(R.id.btn_withdraw) public void requestWithdraw() {
        ContextUtils.hideSoftKeyboard(flParent);
        // Nothing happens when the text fails isStringOk or doesn't parse as a number; a
        // NumberFormatException returns without showing any message.
        if (PrimitiveTypeUtils.isStringOk(etAmount.getTxt())) {
            double amount;
            try {
                amount = Double.parseDouble(etAmount.getTxt());
            } catch (NumberFormatException e) {
                return;
            }
            // Both bounds are inclusive. For example, with limits 100 and 70000, "50" shows the
            // min message, "70000" is sent, and "70001" shows the max message.
            if (amount >= minLimit && amount <= maxLimit) {
                // The raw text goes to the presenter, not the parsed double, and any keyword other
                // than "pesalink" is sent as "default".
                presenter.requestWithdraw(keyword.equals("pesalink") ? "pesalink" : "default", etAmount.getTxt());
            } else {
                tvAmountErr.setText(amount < minLimit ? getString(R.string.min_amount, currency + " " + MoneyUtils.getMoneyFormat(minLimit)) :
                        getString(R.string.max_amount, currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
                tvAmountErr.setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_SMS},
                    0);
        }
    }

    @Override public void onRequestedSuccessfully(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // The current etAmount text is passed as the amount that WithdrawOTPCodeFragment later
        // sends for confirmation.
        fragmentPushListener.pushFragment(
                WithdrawOTPCodeFragment.newInstance(withdrawMethodName, keyword, etAmount.getTxt()));
    }

    @Override public void showErrorMsg(String msg) {
        tvAmountErr.setText(msg);
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override public void addPendingWithdraw(List<PendingWithdraw> pendingWithdrawItems, String currency) {
        // adapter is only created in getAdapter, so this relies on getAdapter having run; the
        // currency is set before the rows are added.
        adapter.setCurrency(currency);
        addObject(pendingWithdrawItems);
    }

    @Override public void showEnterAmountErr() {
        tvAmountErr.setText(getString(R.string.err_input_empty));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override public int getNotAvailableTitle() {
        return 0;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_money;
    }

    @Override public int getNotAvailableDesc() {
        return R.string.no_withdraw_pending;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing focus and hiding the keyboard after the views are torn down keeps the soft
        // keyboard from staying open over the next screen.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override public void onLoadMore() {
    }

    @Override public void onPullToRefresh() {
        // Refresh reloads only the pending withdrawals; the balance arrives separately through
        // setUserBalance.
        presenter.getPendingWithdraw();
    }

    @Override public BaseRViewAdapter getAdapter() {
        // The adapter is created once and reused on later calls, so the list keeps its rows, and
        // it keeps the context from the first call.
        if(adapter == null) {
            adapter = new FundsAdapter();
            adapter.setCtx(getContext());
        }
        return adapter;
    }

    @Override public void setUserBalance(String currencyCode, BalanceResponse balanceResponse) {
        // A null response leaves the balance text as it was.
        if (balanceResponse != null) {
            tvBalance.setText(
                    String.valueOf(currencyCode + " " +
                            MoneyUtils.getMoneyFormat(balanceResponse.getBalance())));
        }
    }
}
