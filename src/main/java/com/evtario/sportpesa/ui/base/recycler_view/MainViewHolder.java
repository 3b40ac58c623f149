/*
 * Base view holder that binds the annotated view fields of its subclass from the row view as soon
 * as it is constructed.
 */
package com.evtario.sportpesa.ui.base.recycler_view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MainViewHolder extends RecyclerView.u {

    public MainViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
