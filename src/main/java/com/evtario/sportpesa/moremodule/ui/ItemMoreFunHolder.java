/*
 * Holds the views of one row with a title and an icon: the constructor keeps the given
 * RelativeLayout and binds both views from it through ButterKnife, while the model field carries
 * the ContentNavigator for the row and is set by callers.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di3.LayoutIds;
import app.more.ViewIds;
import app.more.actions.ContentNavigator;

public class ItemMoreFunHolder {

    @BindView(ViewIds.tv_title)
    public TextView tvName;

    @BindView(ViewIds.img_icon)
    public ImageView imgIcon;

    public ContentNavigator model;

    public RelativeLayout itemView;

    @SuppressLint("InflateParams")
    public ItemMoreFunHolder(RelativeLayout itemView) {

        this.itemView = itemView;
        LayoutInflater.from(itemView.getContext())
                .inflate(LayoutIds.inc_more_fun_item, null);

        ButterKnife.bind(this, itemView);
    }
}
