/*
 * Attaches the verify-account fragment's toolbar and six text views and wires the confirm and
 * cancel buttons. Confirm hides the keyboard and asks the presenter's wallet repository for a
 * "pesalink" withdrawal of the fragment's amount. It attaches loading actions and a
 * BasicResponseSubscriber2, all of which report to the presenter, and the presenter answers
 * through the fragment's DepositView methods. Cancel sends the activity back to home. unbind
 * reverses the binding once and throws if called again.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.preferences.AppPreferences;
import app.funds.ViewIds;
import app.funds.deposit.BasicResponsePresenter;
import app.funds.deposit.HideLoadingWithdrawAction;
import app.funds.deposit.ShowLoadingAction4;
import app.funds.deposit.BasicResponseSubscriber2;
import app.util.view.ViewUtils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawVerifyAccountFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind uses that to detect the repeat and throw.
     */
    public WithdrawVerifyAccountFragment target;

    /**
     * Kept only so that unbind can detach the confirm listener.
     */
    public View confirmView;

    /**
     * Kept only so that unbind can detach the cancel listener.
     */
    public View cancelView;

    public WithdrawVerifyAccountFragment_ViewBinding(
            final WithdrawVerifyAccountFragment target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_withdraw_verify, "field 'toolbar'"), ViewIds.tb_withdraw_verify, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_name, "field 'tvName'"), ViewIds.tv_name, "field 'tvName'", TextView.class);
        target.tvBankName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_bank, "field 'tvBankName'"), ViewIds.tv_bank, "field 'tvBankName'", TextView.class);
        target.tvAccountNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_account_number, "field 'tvAccountNumber'"), ViewIds.tv_account_number, "field 'tvAccountNumber'", TextView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount, "field 'tvAmount'"), ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvAmountErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount_err, "field 'tvAmountErr'"), ViewIds.tv_amount_err, "field 'tvAmountErr'", TextView.class);
        view = Utils.findRequiredView(source, ViewIds.btn_confirm, "field 'btnConfirm' and method 'confirmWithdraw'");
        // The cast checks that the view is a Button, but the result is not stored on the fragment.
        Button btnConfirm = Utils.castView(view, ViewIds.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler reads the fragment at click time, so its presenter and amount must
                // already be set when the user taps.
                WithdrawVerifyAccountFragment fragment = target;
                ViewUtils.hideKeyboard(fragment.parentLayout);
                BasicResponsePresenter presenter = fragment.presenter;
                String amount = fragment.amount;
                // The version comes from getApiV4V2, and the username and token are read from
                // presenter.analytics cast to AppPreferences. The last argument is an empty
                // string. This chain sets no schedulers.
                presenter.walletRepository.requestWithdraw(ApiVersionDetector.getApiV4V2(),
                        ((AppPreferences) presenter.analytics).getUsername(),
                        ((AppPreferences) presenter.analytics).getToken(),
                        "pesalink", amount, "")
                        .doOnSubscribe(new ShowLoadingAction4(presenter))
                        .doOnTerminate(new HideLoadingWithdrawAction(presenter))
                        .subscribe(new BasicResponseSubscriber2(presenter));
            }
        });
        // Cancel sends no request; it only returns the activity to home.
        view = Utils.findRequiredView(source, ViewIds.btn_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((BaseNavActivity) target.contentListener).popToHome();
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target first so a repeated call throws, then nulls the six bound fields and
        // removes both listeners.
        WithdrawVerifyAccountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.tvBankName = null;
        target.tvAccountNumber = null;
        target.tvAmount = null;
        target.tvAmountErr = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
