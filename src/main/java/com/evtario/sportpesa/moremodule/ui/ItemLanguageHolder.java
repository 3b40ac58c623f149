/*
 * Holds the views of one language row: the constructor keeps the given RelativeLayout and binds
 * the name text and the radio button from it through ButterKnife. The model field carries the
 * LanguageSelectionListener tied to the row and is left for callers to set.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import auth.language.LanguageSelectionListener;
import app.di3.LayoutIds;
import app.more.ViewIds;

@SuppressLint("NonConstantResourceId")
public class ItemLanguageHolder {

    @BindView(ViewIds.tv_title)
    public TextView tvName;

    @BindView(ViewIds.rb_language)
    public AppCompatRadioButton rbLang;

    public LanguageSelectionListener model;

    public RelativeLayout itemView;

    @SuppressLint("InflateParams")
    public ItemLanguageHolder(RelativeLayout itemView) {

        this.itemView = itemView;
        LayoutInflater.from(itemView.getContext())
                .inflate(LayoutIds.inc_language_item, null);

        ButterKnife.bind(this, itemView);
    }
}
