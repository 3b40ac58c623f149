/*
 * Attaches debouncing click listeners to the go-funds and close views, both routed to
 * onViewClicked, which tells them apart by view id. The views are kept in fields so that unbind
 * can detach the listeners, and a second unbind throws IllegalStateException.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.sports.core.main.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class DepositFundsDialogFragment_ViewBinding implements Unbinder {

    public DepositFundsDialogFragment target;

    public View goFundsView;
    public View closeView;

    public DepositFundsDialogFragment_ViewBinding(DepositFundsDialogFragment target, View source) {
        this.target = target;

        int llGoFunds = R.id.ll_go_funds;
        View view;
        view = Utils.findRequiredView(source, llGoFunds, "field 'llGoFunds' and method 'onViewClicked'");
        // castView throws unless the view is a LinearLayout.
        LinearLayout layout = Utils.castView(view, llGoFunds, "field 'llGoFunds'", LinearLayout.class);
        // Fails right away with NullPointerException if target is null, before any listener is
        // attached.
        Objects.requireNonNull(target);
        goFundsView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the first one, which keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing the listeners stops the views from calling back into the released fragment.
        goFundsView.setOnClickListener(null);
        goFundsView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
