/*
 * Connects DepositAmountFragment's annotated fields to the inflated layout. The constructor looks
 * up three views, routes the deposit button's click to requestWithdraw, and reads three strings
 * from the source view's resources. unbind releases the views and the listener again.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class DepositAmountFragment_ViewBinding extends BaseFragment_ViewBinding {
    private DepositAmountFragment target;

    /**
     * Kept only so unbind can detach the click listener from the deposit button.
     */
    private View view2131361847;

    public DepositAmountFragment_ViewBinding(final DepositAmountFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", SettingsEditText.class);
        target.tbDepositAmount = Utils.findRequiredViewAsType(source, R.id.tb_deposit_amount, "field 'tbDepositAmount'", Toolbar.class);
        target.tvMinMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_min_max, "field 'tvMinMaxLimit'", TextView.class);
        // findRequiredView throws with this description if the layout has no btn_deposit view.
        view = Utils.findRequiredView(source, R.id.btn_deposit, "method 'requestWithdraw'");
        view2131361847 = view;
        // The debouncing listener forwards each accepted click through doClick to the fragment's
        // requestWithdraw.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.requestWithdraw();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.depositWithText = res.getString(R.string.deposit_with_header);
        target.depositMinMaxText = res.getString(R.string.min_max_amount);
        target.depositAmountHint = res.getString(R.string.deposit_amount_hint);
    }

    @Override
    public void unbind() {
        DepositAmountFragment target =
                this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etAmount = null;
        target.tbDepositAmount = null;
        target.tvMinMaxLimit = null;

        view2131361847.setOnClickListener(null);
        this.view2131361847 = null;

        // The base class unbinds last, after this class's views and listener are released; the
        // three string fields keep their values.
        super.unbind();
    }
}
