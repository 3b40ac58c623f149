/*
 * Binds a divider row: the title and net-deposit texts become holder fields, and the net-deposit
 * icon becomes both a field and a click source that calls netDepositHelpClicked. unbind() nulls
 * the three fields, removes the icon's listener, and throws if it has already run.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class FundsAdapter$DividerViewHolder_ViewBinding implements Unbinder {
    public FundsAdapter.DividerViewHolder target;

    public View view;

    public FundsAdapter$DividerViewHolder_ViewBinding(final FundsAdapter.DividerViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_withdrawal_method, "field 'tvTitle'"), ViewIds.tv_withdrawal_method, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup feeds both the imgNetDeposit field and the listener, so the description names
        // both; findRequiredView throws IllegalStateException with this text if the row has no
        // view with this id.
        view = Utils.findRequiredView(source, ViewIds.img_net_deposit, "field 'imgNetDeposit' and method 'netDepositHelpClicked'");
        target.imgNetDeposit = Utils.castView(view, ViewIds.img_net_deposit, "field 'imgNetDeposit'", ImageView.class);
        this.view = view;
        // DebouncingOnClickListener drops taps that arrive before the main thread has re-enabled
        // clicks, so a rapid double tap runs netDepositHelpClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.netDepositHelpClicked();
            }
        });
        target.tvNetDeposit = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_net_deposit, "field 'tvNetDeposit'"), ViewIds.tv_net_deposit, "field 'tvNetDeposit'", TextView.class);
    }

    @Override
    public void unbind() {
        FundsAdapter.DividerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgNetDeposit = null;
        target.tvNetDeposit = null;

        this.view.setOnClickListener(null);
        this.view = null;
    }
}
