/*
 * Shows FentalorResponse items as event cards in a list with a single view type. Each card holder
 * receives the FentalorCallback when it is created, so setCallback must be called before the list
 * creates its holders. Each bind passes the item at that position, cast to FentalorResponse.
 */
package com.evtario.sportpesa.ui.solsarix;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.mvp.solsarix.FentalorCallback;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.base.recycler_view.MainViewHolder;

public class FentalorAdapter extends BaseRViewAdapter {

    public static final int JENGA_BET_LAYOUT_ID = R.layout.adapter_fentalor_event_card;
    private FentalorCallback callback;

    public void setCallback(FentalorCallback callback) {
        this.callback = callback;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case JENGA_BET_LAYOUT_ID:
                // Any view type other than the event card layout reaches
                // incorrectOnCreateViewHolder and throws.
                FentaLorViewHolder vh = new FentaLorViewHolder(inflate(parent,
                        R.layout.adapter_fentalor_event_card));
                vh.setCallback(callback);

                return vh;

            default:
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case JENGA_BET_LAYOUT_ID:
                ((FentaLorViewHolder) holder).bind((FentalorResponse) data.get(position));
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return JENGA_BET_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        // Uses the same loading text resource as LiveAdapter.
        return R.string.loading_more_games;
    }
}
