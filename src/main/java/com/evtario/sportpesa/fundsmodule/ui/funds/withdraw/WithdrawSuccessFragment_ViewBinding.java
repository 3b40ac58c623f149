/*
 * Attaches the success fragment's six views and sends clicks on both buttons to one handler, which
 * tells them apart by view id. Each lookup requires its id, so binding needs the inflated
 * withdraw-success layout. unbind reverses the binding once and throws if called again.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class WithdrawSuccessFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind uses that to detect the repeat and throw.
     */
    public WithdrawSuccessFragment target;

    /**
     * Kept only so that unbind can detach the back-to-funds listener.
     */
    public View backToFundsView;

    /**
     * Kept only so that unbind can detach the go-to-sports listener.
     */
    public View goToSportsView;

    public WithdrawSuccessFragment_ViewBinding(final WithdrawSuccessFragment target,
            View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'"), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_desc, "field 'tvDescription'"), ViewIds.tv_desc, "field 'tvDescription'", TextView.class);
        target.tvMeantime = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_meantime, "field 'tvMeantime'"), ViewIds.tv_meantime, "field 'tvMeantime'", TextView.class);
        // The same view serves both as the fragment's button field and as the listener's host, so
        // it is stored before and after the cast.
        view = Utils.findRequiredView(source, ViewIds.btn_back_to_funds, "field 'btnBackToFunds' and method 'onOpenTransactionsBtnClicked'");
        target.btnBackToFunds = Utils.castView(view, ViewIds.btn_back_to_funds, "field 'btnBackToFunds'", Button.class);
        backToFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, because onOpenTransactionsBtnClicked chooses its
                // branch from getId.
                target.onOpenTransactionsBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_go_to_sports, "field 'btnGoToSports' and method 'onOpenTransactionsBtnClicked'");
        target.btnGoToSports = Utils.castView(view, ViewIds.btn_go_to_sports, "field 'btnGoToSports'", Button.class);
        goToSportsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenTransactionsBtnClicked(p0);
            }
        });
        // img_withdraw_err is bound as imgIcon; onViewCreated replaces its image only in
        // instruction mode with a non-zero icon.
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, ViewIds.img_withdraw_err, "field 'imgIcon'"), ViewIds.img_withdraw_err, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clears target first so a repeated call throws, then nulls all six fields and removes
        // both listeners.
        WithdrawSuccessFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.tvMeantime = null;
        target.btnBackToFunds = null;
        target.btnGoToSports = null;
        target.imgIcon = null;

        backToFundsView.setOnClickListener(null);
        backToFundsView = null;
        goToSportsView.setOnClickListener(null);
        goToSportsView = null;
    }
}
