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
import app.main.modules.funds.mvp.cash.withdraw.RequestWithdrawEndAction;
import app.main.modules.funds.mvp.cash.withdraw.RequestWithdrawStartAction;
import app.main.modules.funds.mvp.cash.withdraw.RequestWithdrawSubscriber;
import app.ui.view.utils.ViewUtils;
import e.b.b;
import e.b.d_2;

/**
 * Binds the verify screen. Confirm sends the withdrawal request, and cancel returns to home.
 */
public class WithdrawVerifyAccountFragment_ViewBinding implements Unbinder {
    public WithdrawVerifyAccountFragment target;

    public View confirmView;

    public View cancelView;

    public WithdrawVerifyAccountFragment_ViewBinding(
            final WithdrawVerifyAccountFragment target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = d_2.b(d_2.c(source, ViewIds.tb_withdraw_verify, "field 'toolbar'"), ViewIds.tb_withdraw_verify, "field 'toolbar'", Toolbar.class);
        target.tvName = d_2.b(d_2.c(source, ViewIds.tv_name, "field 'tvName'"), ViewIds.tv_name, "field 'tvName'", TextView.class);
        target.tvBankName = d_2.b(d_2.c(source, ViewIds.tv_bank, "field 'tvBankName'"), ViewIds.tv_bank, "field 'tvBankName'", TextView.class);
        target.tvAccountNumber = d_2.b(d_2.c(source, ViewIds.tv_account_number, "field 'tvAccountNumber'"), ViewIds.tv_account_number, "field 'tvAccountNumber'", TextView.class);
        target.tvAmount = d_2.b(d_2.c(source, ViewIds.tv_amount, "field 'tvAmount'"), ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvAmountErr = d_2.b(d_2.c(source, ViewIds.tv_amount_err, "field 'tvAmountErr'"), ViewIds.tv_amount_err, "field 'tvAmountErr'", TextView.class);
        view = d_2.c(source, ViewIds.btn_confirm, "field 'btnConfirm' and method 'confirmWithdraw'");
        // btnConfirm stays local, so the fragment keeps no reference to the button.
        Button btnConfirm = d_2.b(view, ViewIds.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                WithdrawVerifyAccountFragment fragment = target;
                // The keyboard is hidden before the request is sent.
                ViewUtils.hideKeyboard(fragment.parentLayout);
                BasicResponsePresenter presenter = fragment.presenter;
                String amount = fragment.amount;
                // The provider is always "pesalink" and the last argument is always empty. The
                // request's result is passed on to the presenter.
                presenter.fundsRepository.requestWithdraw(ApiVersionDetector.getApiV4V2(),
                        ((AppPreferences) presenter.preferences).getUsername(),
                        ((AppPreferences) presenter.preferences).getToken(),
                        "pesalink", amount, "")
                        .a(new RequestWithdrawStartAction(presenter))
                        .b(new RequestWithdrawEndAction(presenter))
                        .e(new RequestWithdrawSubscriber(presenter));
            }
        });
        view = d_2.c(source, ViewIds.btn_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                ((BaseNavActivity) target.contentListener).popToHome();
            }
        });
    }

    @Override
    public void a() {
        WithdrawVerifyAccountFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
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

        // Clearing both listeners drops the anonymous classes' references to the fragment.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
