/*
 * Wires the deposit and withdraw buttons of a bottom-buttons row to the holder's onViewClicked,
 * passing the tapped view cast to Button. Both views are kept so unbind() can remove their
 * listeners; the holder itself receives no view fields.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class FundsAdapter$BottomButtonsViewHilder_ViewBinding implements Unbinder {
    public FundsAdapter.BottomButtonsViewHilder target;

    public View view;

    public View view2;

    public FundsAdapter$BottomButtonsViewHilder_ViewBinding(final FundsAdapter.BottomButtonsViewHilder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, ViewIds.btn_deposit_funds, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam throws IllegalStateException, naming doClick and onViewClicked, if the
                // clicked view is not a Button.
                target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_withdraw_funds, "method 'onViewClicked'");
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        FundsAdapter.BottomButtonsViewHilder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so a later tap on either button
        // no longer calls into the released holder.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
