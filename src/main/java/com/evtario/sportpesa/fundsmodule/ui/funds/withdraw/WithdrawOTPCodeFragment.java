/*
 * Shows the screen where the user enters a withdrawal OTP, fills the code from incoming SMS, and
 * reacts to the presenter's result. newInstance packs title, id and amount into arguments that
 * onCreate reads back. onCreate also registers an SMSReceiver built with this fragment, which
 * onDestroy unregisters. onCreateView uses toolbar and etOtp right after super.onCreateView, so
 * those fields must already be set when it returns. The result callbacks push a success screen,
 * post error text to the UI thread, or show a toast and go back home.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.ui.fragments.BaseFragment;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.registration.util.TextCallback;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.ViewIds;
import app.funds.StringResources;
import app.funds.deposit.WithdrawPresenter2;
import app.funds.deposit.AccountView;
import app.funds.withdraw.OtpFocusListener;
import app.funds.withdraw.OtpBackClickListener;
import app.funds.withdraw.ShowOtpErrorMessageRunnable;
import app.funds.withdraw.ShowOtpErrorResRunnable;
import app.funds.withdraw.ErrorClearingWatcher;

@SuppressLint("NonConstantResourceId")
public class WithdrawOTPCodeFragment extends BaseFragment implements AccountView,
    TextCallback {

  @BindView(ViewIds.et_otp) public EditText etOtp;
  @BindView(ViewIds.tb_withdraw_confirm) public Toolbar toolbar;
  @BindView(ViewIds.tv_error) public TextView tvError;
  @BindView(ViewIds.cl_err_container) public ConstraintLayout clErr;

  public WithdrawPresenter2 presenter;
  public String amount;
  public String title;
  public String id;
  public SMSReceiver smsReceiver;

  /**
   * The arguments are read back in onCreate.
   */
  public static WithdrawOTPCodeFragment newInstance(String title, String id, String amount) {
    Bundle args = new Bundle();
    WithdrawOTPCodeFragment fragment = new WithdrawOTPCodeFragment();
    args.putString("title", title);
    args.putString("id", id);
    args.putString("amount", amount);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int layoutResId() {
    return LayoutRes.fragment_withdraw_confirm;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // The fields are set only when both title and amount are present; without them all three stay
    // null, whether or not id was given.
    if (args != null && args.containsKey("title") && args.containsKey("amount")) {
      title = args.getString("title");
      id = args.getString("id");
      amount = args.getString("amount");
    }
    // Registered in onCreate and unregistered in onDestroy. Android throws if a receiver that is not registered
    // is unregistered, so onDestroy must follow onCreate.
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.provider.Telephony.SMS_RECEIVED");
    smsReceiver = new SMSReceiver(this);
    getActivity().registerReceiver(smsReceiver, filter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(smsReceiver);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The toolbar title is the passed method title followed by the withdraw string.
    toolbar.setTitle(title + " " + getString(StringResources.withdraw));
    toolbar.setNavigationIcon(DrawableRes.ic_back_white);
    toolbar.setNavigationOnClickListener(new OtpBackClickListener(this));
    etOtp.setOnFocusChangeListener(new OtpFocusListener(this));
    etOtp.addTextChangedListener(new ErrorClearingWatcher(this));
    return view;
  }

  @Override public boolean[] selectedStates() {
    // The five flags are fixed; only the second one is true on this screen.
    return new boolean[] { false, true, false, false, false };
  }

  @Override public void showSuccess(String message) {
    HostActivity activity = this.contentListener;
    Fragment fragment = new WithdrawSuccessFragment();
    Bundle args = new Bundle();
    // The success screen receives id 3 as its only argument.
    args.putInt("id", 3);
    fragment.setArguments(args);
    FragmentNavigator navigator = ((BaseNavActivity) activity).navigator;
    // Without a navigator on the host activity the success screen is not shown and nothing else
    // happens.
    if (navigator != null) {
      navigator.pushFragment(fragment);
    }
  }

  @Override public void showErrorMsg(String message) {
    // Errors are posted through runOnUiThread, so these callbacks may be called from any thread.
    getActivity().runOnUiThread(new ShowOtpErrorMessageRunnable(this, message));
  }

  @Override public void showErrorCode(int resId) {
    getActivity().runOnUiThread(new ShowOtpErrorResRunnable(this, resId));
  }

  @Override public void showAttemptsExhausted(String message) {
    // The toast is shown before popToHome leaves this screen.
    ViewUtils.showToast(requireContext(), message);
    ((BaseNavActivity)this.contentListener).popToHome();
  }

  @Override public void onText(String msg) {
    // The receiver lives from onCreate to onDestroy, which need not match when the views are bound, so etOtp
    // may be null.
    if (etOtp!=null) {
      etOtp.setText(msg);
    }
  }
}
