/*
 * Screen for entering a deposit amount for one payment method. newInstance packs the method name
 * and currency into the arguments, and onCreate copies them into fields. onCreateView uses them to
 * fill the toolbar title, the limit line and the amount hint. The deposit button hands the typed
 * text to the presenter. Results come back through showEnterAmountErr, showConfirmMsg or
 * showErrorMsg.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.funds.deposit.DepositAmountPresenter;
import com.evtario.sportpesa.mvp.funds.deposit.DepositAmountView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class DepositAmountFragment extends BaseFragment implements DepositAmountView {

    @BindString(R.string.deposit_with_header) String depositWithText;
    @BindString(R.string.min_max_amount) String depositMinMaxText;
    @BindString(R.string.deposit_amount_hint)
    String depositAmountHint;
    @BindView(R.id.et_amount) SettingsEditText etAmount;
    @BindView(R.id.tb_deposit_amount) Toolbar tbDepositAmount;
    @BindView(R.id.tv_min_max) TextView tvMinMaxLimit;
    /**
     * Assigned from outside by the presenter binder, so it cannot be private; it must be set
     * before the deposit button is tapped.
     */
    DepositAmountPresenter presenter;

    private String depositMethodName;
    private String currency;

    public static DepositAmountFragment newInstance(String name, String currency) {
        Bundle bundle = new Bundle();
        DepositAmountFragment fragment = new DepositAmountFragment();
        bundle.putString("title", name);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Five flags for the base fragment; only the second one is true on this screen.
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys must be present; otherwise depositMethodName and currency stay null and
        // onCreateView formats with nulls.
        if (getArguments() != null
                && getArguments().containsKey("title")
                && getArguments().containsKey("currency")) {
            this.depositMethodName = getArguments().getString("title");
            this.currency = getArguments().getString("currency");
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_deposit_amount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // depositMethodName is used as a string resource name, not as display text: a name "x"
        // resolves to R.string.x in this package, and that string's text fills the header
        // template. It must match an existing string resource, because getIdentifier returns 0
        // when nothing matches.
        int nameRes = getResources().getIdentifier(depositMethodName, "string", getContext().getPackageName());
        tbDepositAmount.setTitle(String.format(depositWithText, getResources().getString(nameRes)));
        tbDepositAmount.setNavigationIcon(R.drawable.ic_back_white);
        tbDepositAmount.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // The four arguments fill the template in order: 5, currency, 20000, currency; with
        // currency "KES" the values are 5, KES, 20000, KES.
        tvMinMaxLimit.setText(String.format(depositMinMaxText, 5, currency, 20000, currency));
        etAmount.setHint(String.format(depositAmountHint, currency));
        return view;
    }

    @OnClick(R.id.btn_deposit)
    public void requestWithdraw() {
        // Hides the keyboard, then passes the field's raw text to the presenter; this method does
        // no checks of its own.
        ContextUtils.hideSoftKeyboard(flParent);
        presenter.requestDeposit(etAmount.getTxt());
    }

    @Override
    public void showConfirmMsg(String message) {
        ToastUtils.showToast(getContext(), message);
        // After the toast, MainActivity is started with the intent from getIntentClearTask instead
        // of going back to the previous screen.
        startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    @Override
    public void showErrorMsg(String message) {
        ToastUtils.showToast(getContext(), message);
        getActivity().onBackPressed();
    }

    @Override
    public void showEnterAmountErr() {
        etAmount.setError(getString(R.string.err_input_empty));
    }
}
