/*
 * Wraps one row view: the constructor binds its title and green dot through ButterKnife and keeps
 * the root, and bindTitle sets the title text from a string resource and installs a click listener
 * built from this holder.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.more.ViewIds;
import app.more.actions.ItemHolderClickListener;
import app.more.actions.MoreAction;

public class ItemHolder {

    public View itemView;

    @BindView(ViewIds.tv_title)
    public TextView tvTitle;
    @BindView(ViewIds.img_green_dot)
    public ImageView imgGreenDot;

    public MoreAction listener;

    public ItemHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void bindTitle(int title) {
        tvTitle.setText(itemView.getContext().getString(title));
        itemView.setOnClickListener(new ItemHolderClickListener(this));
    }
}
