/*
 * Binds the OTP confirmation fragment's views and wires its confirm button to submit the one-time
 * code for a withdrawal. The constructor looks up four required views by id and assigns them to
 * the fragment. It also keeps the confirm button so that unbind can detach its listener later. On
 * a click, the handler clears the error, hides the keyboard and reads the code, provider id and
 * amount from the fragment. It then sends one of two repository requests through the fragment's
 * presenter, which receives the loading and result callbacks. unbind may run only once per
 * binding.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;

import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.funds.user.FundsUserRepository;
import app.withdraw.WithdrawProvider;
import app.funds.deposit.HideWithdrawProgressAction;
import app.funds.deposit.ShowSkeletonLoadingAction;
import app.funds.deposit.WithdrawConfirmSubscriber;
import app.funds.deposit.HideLoadingCommand;
import app.funds.deposit.ShowLoadingCommand;
import app.funds.deposit.OtpSubscriber;
import app.funds.deposit.WithdrawPresenter2;
import app.funds.deposit.AccountView;
import app.util.view.ViewUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawOTPCodeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, and a second unbind uses that to
     * detect the repeat.
     */
    public WithdrawOTPCodeFragment target;

    /**
     * Kept only so that unbind can remove the click listener from it.
     */
    public View confirmWithdrawView;

    public WithdrawOTPCodeFragment_ViewBinding(final WithdrawOTPCodeFragment target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the id, so all four views and the button
        // must exist in the inflated layout.
        target.etOtp = Utils.castView(Utils.findRequiredView(source, ViewIds.et_otp, "field 'etOtp'"), ViewIds.et_otp, "field 'etOtp'", EditText.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_withdraw_confirm, "field 'toolbar'"), ViewIds.tb_withdraw_confirm, "field 'toolbar'", Toolbar.class);
        target.tvError = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_error, "field 'tvError'"), ViewIds.tv_error, "field 'tvError'", TextView.class);
        target.clErr = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_err_container, "field 'clErr'"), ViewIds.cl_err_container, "field 'clErr'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, ViewIds.btn_confirm_withdraw, "method 'requestWithdraw'");
        confirmWithdrawView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not send the code
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                WithdrawOTPCodeFragment fragment = target;
                // Hides the previous error before each attempt, so a stale message does not stay
                // visible while the new request runs.
                fragment.clErr.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(fragment.parentLayout);
                WithdrawPresenter2 presenter = fragment.presenter;
                String otp = fragment.etOtp.getText().toString();
                String provider = fragment.id;
                String amount = fragment.amount;
                // A code that NullSafe.isNotBlank rejects sends no request; the presenter's view
                // shows err_input_empty instead.
                if (!NullSafe.isNotBlank(otp)) {
                    ((AccountView) presenter.view).showErrorCode(StringResources.err_input_empty);
                } else {
                    WithdrawProvider fnbEWallet = WithdrawProvider.FNB_EWALLET;
                    // Provider id "fnlewallet" goes to the cash-out repository. The OtpCodeCashOut
                    // carries the username twice, the amount, the code and the token. This chain
                    // sets no schedulers, unlike the other branch.
                    if (provider.equals("fnlewallet")) {
                        presenter.cashOutRepository.otpFnbEWalletCodeCashOut(new OtpCodeCashOut(
                                ((AppPreferences) presenter.appPreferences).getUsername(), amount, otp,
                                ((AppPreferences) presenter.appPreferences).getUsername(),
                                ((AppPreferences) presenter.appPreferences).getToken()))
                                .doOnSubscribe(new ShowLoadingCommand(presenter))
                                .doOnTerminate(new HideLoadingCommand(presenter))
                                .subscribe(new OtpSubscriber(presenter));
                    } else {
                        // Every provider except "pesalink" is sent as "default". For example,
                        // "pesalink" stays "pesalink", while any other id becomes "default".
                        String providerType = !provider.equals("pesalink") ? "default" : "pesalink";
                        FundsUserRepository repository = presenter.depositService;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        String username = ((AppPreferences) presenter.appPreferences).getUsername();
                        String token = ((AppPreferences) presenter.appPreferences).getToken();
                        // The last argument is 24 under casino config and 22 otherwise. The call
                        // runs on the io scheduler and delivers on the main thread, so the
                        // subscriber can update views. Skeleton loading starts on subscribe, and
                        // progress hides on terminate, after either success or error.
                        repository.api.confirmWithdraw(apiVersion, username, token, otp, amount, providerType,
                                AppConfig.isCasino() ? 24 : 22)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowSkeletonLoadingAction(presenter))
                                .doOnTerminate(new HideWithdrawProgressAction(presenter))
                                .subscribe(new WithdrawConfirmSubscriber(presenter));
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target before nulling the view fields, so a second unbind throws. Removing the
        // listener stops the button from holding the fragment after its views are destroyed.
        WithdrawOTPCodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etOtp = null;
        target.toolbar = null;
        target.tvError = null;
        target.clErr = null;

        confirmWithdrawView.setOnClickListener(null);
        confirmWithdrawView = null;
    }
}
