/*
 * Holds a divider row in the favorites list: a title TextView that its view binding fills, and the
 * item view's Context, captured once in the constructor for later resource lookups.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

@SuppressLint("NonConstantResourceId")
public class DividerViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_withdrawal_method)
    public TextView tvTitle;

    public final Context context;

    public DividerViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

}
