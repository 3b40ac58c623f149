/*
 * Binds the list footer's create button and its note, and routes a tap on the button to the
 * adapter's createClickListener.onRefresh. FentalorDetailFragment sets that listener to
 * createFentalorBtnClicked. unbind drops the references, detaches the click listener, and throws
 * if called twice.
 */
package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class FentalorDetailAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public FentalorDetailAdapter.FooterViewHolder target;
    public View clickView;

    public FentalorDetailAdapter$FooterViewHolder_ViewBinding(FentalorDetailAdapter.FooterViewHolder footer, View source) {
        target = footer;
        View view = Utils.findRequiredView(source, R.id.rl_btn_create_jb, "field 'rlBtncreateJB' and method 'onClickItem'");
        footer.rlBtncreateJB = Utils.castView(view, R.id.rl_btn_create_jb, "field 'rlBtncreateJB'", RelativeLayout.class);

        clickView = view;
        // DebouncingOnClickListener ignores taps that arrive right after one it has just handled,
        // so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // footer.adapter is set in the holder's constructor; createClickListener must be
                // assigned before the first tap, or this call throws NullPointerException.
                footer.adapter.createClickListener.onRefresh();
            }
        });

        footer.tvNotSatisfied = Utils.castView(Utils.findRequiredView(source, R.id.tv_jbc_not_satisfied, "field 'tvNotSatisfied'"), R.id.tv_jbc_not_satisfied, "field 'tvNotSatisfied'", TextView.class);
    }

    @Override
    public void unbind() {
        FentalorDetailAdapter.FooterViewHolder footer = target;

        if (footer == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;

        footer.rlBtncreateJB = null;
        footer.tvNotSatisfied = null;

        // Removing the listener stops the button view from holding this binding and, through it,
        // the footer holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
