/*
 * Holds a divider row's league-name text view and the fragment that the binding's close button
 * reloads markets on; fragment must be set before that button is tapped.
 */
package com.evtario.sportpesa.ui.home.countries.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.home.countries.ui.CountriesMarker;

@SuppressLint("NonConstantResourceId")
public class DividerViewHolder extends BaseViewHolder {
    public CountriesMarker fragment;

    @BindView(R.id.tv_league_name) public TextView tvLeagueName;

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
