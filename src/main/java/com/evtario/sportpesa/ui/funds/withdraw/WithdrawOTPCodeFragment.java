/*
 * Confirms a requested withdrawal with a one-time code. It receives the method title, keyword and
 * amount from WithdrawAmountFragment. In onCreate it registers an SMSReceiver for incoming SMS so
 * that saveSmsResult can put the received text into the code field, and it unregisters the
 * receiver in onDestroy. A button click sends the code, the method type and the amount to
 * WithdrawConfirmPresenter, which then shows an error on the field, starts the main activity, or
 * pops this screen when the attempts run out.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawConfirmView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.utils.SmsResultReader;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class WithdrawOTPCodeFragment extends BaseFragment
        implements WithdrawConfirmView, SmsResultReader {

    WithdrawConfirmPresenter presenter;

    private SMSReceiver receiver;

    @BindView(R.id.tb_withdraw_confirm) Toolbar toolbar;
    @BindView(R.id.et_otp) SettingsEditText etOtp;

    private String withdrawMethodName, keyword, amount;

    public static WithdrawOTPCodeFragment newInstance(String method, String keyword, String amount) {
        Bundle args = new Bundle();
        WithdrawOTPCodeFragment fragment = new WithdrawOTPCodeFragment();
        args.putString("title", method);
        args.putString("id", keyword);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_confirm;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys match newInstance; the fields stay null unless both "title" and "amount" are
        // present.
        if (getArguments() != null
                && getArguments().containsKey("title") &&
                getArguments().containsKey("amount")) {

            withdrawMethodName = getArguments().getString("title");
            keyword = getArguments().getString("id");
            amount = getArguments().getString("amount");
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SMSReceiver(this);
        // The receiver is registered on the activity, not the fragment, so onDestroy must
        // unregister it; registering in onCreate and unregistering in onDestroy keeps the two
        // calls paired over the fragment's life.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        toolbar.setTitle(withdrawMethodName);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }

    @OnClick(2131361846) public void requestWithdraw() {
        ContextUtils.hideSoftKeyboard(flParent);
        // Any keyword other than "pesalink" is sent as "default", the same mapping
        // WithdrawAmountFragment uses.
        presenter.confirmWithdraw(etOtp.getTxt(), keyword.equals("pesalink") ? "pesalink" : "default", amount);
    }

    @Override public void showErrorMsg(int errId) {
        etOtp.setError(getString(errId));
    }

    @Override public void showErrorMsg(String msg) {
        etOtp.setError(msg);
    }

    @Override public void opeHomePage(String msg) {
        ToastUtils.showToast(getContext(), msg, 4000);
        startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    @Override public void onTotalAttemptsWasted(String msg) {
        ToastUtils.showToast(getContext(), msg, 4000);
        fragmentPushListener.popFragment();
    }

    @Override public void saveSmsResult(String smsText) {
        // etOtp is null whenever no view is bound, for example when an SMS arrives while the
        // receiver is registered but the view doesn't exist; the text is then dropped.
        if (etOtp != null)
            etOtp.setText(smsText);
    }

}
