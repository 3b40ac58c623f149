/*
 * Connects WithdrawAmountFragment's view fields and click handler to an inflated layout and
 * releases them again. The constructor looks up each required view by id, failing with the given
 * description if a view is missing or of the wrong type. It also wires the withdraw button to
 * requestWithdraw through a debouncing listener. unbind clears every reference the constructor
 * set, then calls the parent's unbind.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class WithdrawAmountFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
    private WithdrawAmountFragment target;

    private View view2131361856;

    public WithdrawAmountFragment_ViewBinding(final WithdrawAmountFragment target, View source) {
        super(target, source);

        this.target = target;

        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", SettingsEditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_amount, "field 'toolbar'", Toolbar.class);
        target.tvMinMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_min_max, "field 'tvMinMaxLimit'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvAmountErr = Utils.findRequiredViewAsType(source, R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
        view2131361856 = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'requestWithdraw'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // doesn't call requestWithdraw twice.
        view2131361856.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestWithdraw();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawAmountFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAmount = null;
        target.toolbar = null;
        target.tvMinMaxLimit = null;
        target.tvBalance = null;
        target.tvAmountErr = null;

        view2131361856.setOnClickListener(null);
        view2131361856 = null;

        super.unbind();
    }
}
