/*
 * Looks up the balance TextView by id inside the row's root view and stores it in the holder's
 * tvBalance field. unbind() clears that field and the stored holder, and a second call throws
 * because the holder reference is already null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class FundsAdapter$BalanceDividerViewHolder_ViewBinding implements Unbinder {
    public FundsAdapter.BalanceDividerViewHolder target;

    public FundsAdapter$BalanceDividerViewHolder_ViewBinding(FundsAdapter.BalanceDividerViewHolder target, View source) {
        this.target = target;

        target.tvBalance = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_balance, "field 'tvBalance'"), ViewIds.tv_balance, "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        FundsAdapter.BalanceDividerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
    }
}
