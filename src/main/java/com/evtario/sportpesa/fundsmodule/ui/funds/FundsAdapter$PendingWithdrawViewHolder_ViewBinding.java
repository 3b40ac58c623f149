/*
 * Binds a pending-withdrawal card. The amount, currency, destination, date, request-id and cancel
 * texts become holder fields. The cancel text is also the only click source and calls cancelClick.
 * unbind() nulls all six fields, detaches the cancel listener, and throws if called a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class FundsAdapter$PendingWithdrawViewHolder_ViewBinding implements Unbinder {
    public FundsAdapter.PendingWithdrawViewHolder target;

    public View view;

    public FundsAdapter$PendingWithdrawViewHolder_ViewBinding(final FundsAdapter.PendingWithdrawViewHolder target, View source) {
        this.target = target;

        target.tvAmount = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount, "field 'tvAmount'"), ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCurrency = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount_currency, "field 'tvCurrency'"), ViewIds.tv_amount_currency, "field 'tvCurrency'", TextView.class);
        // The holder calls this field tvWithdrawTo while the layout id is tv_description; the
        // lookup uses only the id, so renaming the field does not change which view is found.
        target.tvWithdrawTo = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_description, "field 'tvWithdrawTo'"), ViewIds.tv_description, "field 'tvWithdrawTo'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_date, "field 'tvDate'"), ViewIds.tv_date, "field 'tvDate'", TextView.class);
        target.tvRequestID = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_request_id, "field 'tvRequestID'"), ViewIds.tv_request_id, "field 'tvRequestID'", TextView.class);
        View view;
        // findRequiredView throws IllegalStateException, naming both the field and cancelClick,
        // when the card has no tv_cancel view, so any layout used for this holder must contain
        // one.
        view = Utils.findRequiredView(source, ViewIds.tv_cancel, "field 'tvCancel' and method 'cancelClick'");
        target.tvCancel = Utils.castView(view, ViewIds.tv_cancel, "field 'tvCancel'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        FundsAdapter.PendingWithdrawViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvCurrency = null;
        target.tvWithdrawTo = null;
        target.tvDate = null;
        target.tvRequestID = null;
        target.tvCancel = null;

        // The adapter may hide tvCancel with GONE, but the listener stays attached until this
        // point.
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
