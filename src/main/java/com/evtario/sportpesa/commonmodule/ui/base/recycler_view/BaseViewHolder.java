package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.view.View;

import ui.holder.ItemViewHolder;

/**
 * Holder of the list adapters; its views are bound by ItemViewHolder. viewType is the layout id
 * the row was created for, position the row it was last bound to.
 */
public class BaseViewHolder extends ItemViewHolder {

    public int viewType;
    public int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
