/*
 * Binds a funds row so that a tap on either the method-name text or the row layout calls the
 * holder's onItemClick. Only the name text is also stored as a field. Both views are kept so
 * unbind() can clear their listeners, and a second unbind() throws.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class FundsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public FundsAdapter.ItemViewHolder target;

    public View view;

    public View view2;

    public FundsAdapter$ItemViewHolder_ViewBinding(final FundsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Two views, two listeners, one handler: a tap on either runs onItemClick with no view
        // argument, so the handler cannot tell which view was tapped.
        view = Utils.findRequiredView(source, ViewIds.tv_payment_method_name, "field 'tvPaymentMethodName' and method 'onItemClick'");
        target.tvPaymentMethodName = Utils.castView(view, ViewIds.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
        // The row layout is only a click source, not a field, so it is never passed through
        // castView.
        view = Utils.findRequiredView(source, ViewIds.rl_item, "method 'onItemClick'");
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        FundsAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentMethodName = null;

        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
