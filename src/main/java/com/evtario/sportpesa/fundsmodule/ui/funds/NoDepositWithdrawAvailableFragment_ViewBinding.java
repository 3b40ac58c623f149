/*
 * Copies the description text, balance row and balance text from the inflated layout into the
 * fragment's public fields by id. Butter Knife's Utils throws if a view is missing or has another
 * type. unbind clears those fields and drops the target, and calling it twice throws
 * IllegalStateException because the target is already null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.funds.ViewIds;

import butterknife.internal.Utils;

public class NoDepositWithdrawAvailableFragment_ViewBinding implements Unbinder {
    public NoDepositWithdrawAvailableFragment target;

    public NoDepositWithdrawAvailableFragment_ViewBinding(NoDepositWithdrawAvailableFragment target, View source) {
        this.target = target;
        
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_description, "field 'tvDescription'"), ViewIds.tv_description, "field 'tvDescription'", TextView.class);
        target.rlBalance = Utils.castView(Utils.findRequiredView(source, ViewIds.rl_balance, "field 'rlBalance'"), ViewIds.rl_balance, "field 'rlBalance'", RelativeLayout.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_balance, "field 'tvBalance'"), ViewIds.tv_balance, "field 'tvBalance'", TextView.class);
    }
    @Override
    public void unbind() {
        NoDepositWithdrawAvailableFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        
        target.tvDescription = null;
        target.rlBalance = null;
        target.tvBalance = null;
    }
}
