/*
 * Binds a withdraw-method row. The name, icon, amount and verified-badge views become holder
 * fields. Taps on the whole row go to withdrawMethodClicked and taps on the badge go to
 * onVerifiedClick. The tick colour is resolved once from the row's context into clrGreen. The row
 * and badge views are kept in view and view2 so unbind() can detach their listeners after clearing
 * the fields.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ColorRes;
import app.funds.ViewIds;

public class FundsAdapter$IoMItemViewHolder_ViewBinding implements Unbinder {
    public FundsAdapter.IoMItemViewHolder target;

    public View view;

    public View view2;

    public FundsAdapter$IoMItemViewHolder_ViewBinding(final FundsAdapter.IoMItemViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, ViewIds.rl_item, "field 'rlItem' and method 'withdrawMethodClicked'");
        target.rlItem = Utils.castView(view, ViewIds.rl_item, "field 'rlItem'", RelativeLayout.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.withdrawMethodClicked();
            }
        });
        target.tvPaymentMethodName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_payment_method_name, "field 'tvPaymentMethodName'"), ViewIds.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
        target.imgMethod = Utils.castView(Utils.findRequiredView(source, ViewIds.img_method, "field 'imgMethod'"), ViewIds.img_method, "field 'imgMethod'", ImageView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount, "field 'tvAmount'"), ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
        // The local view is reassigned inside this lookup expression, so view2 below receives the
        // badge rather than the row already stored in this.view.
        target.imgVerified = Utils.castView(view = Utils.findRequiredView(source, ViewIds.img_verified, "field 'imgVerified' and method 'onVerifiedClick'"), ViewIds.img_verified, "field 'imgVerified'", ImageView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifiedClick();
            }
        });

        // The colour is resolved here against the row view's context; the adapter uses it to tint
        // the badge green for methods whose getVerified() is above 1.
        target.clrGreen = ContextCompat.getColor(source.getContext(), ColorRes.tick_green);
    }

    @Override
    public void unbind() {
        FundsAdapter.IoMItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlItem = null;
        target.tvPaymentMethodName = null;
        target.imgMethod = null;
        target.tvAmount = null;
        target.imgVerified = null;

        // this.view is the row layout and this.view2 is the badge; both lose their listeners, so
        // later taps do nothing.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
