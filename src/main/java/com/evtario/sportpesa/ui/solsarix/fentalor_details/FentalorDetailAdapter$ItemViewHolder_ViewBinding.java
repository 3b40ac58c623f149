/*
 * Binds an odds row's views. A tap on rl_item toggles that row's market in the adapter's selection
 * map, reports the map to selectionListener and redraws the list. The map is keyed by event id, so
 * it holds at most one market per event.
 */
package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class FentalorDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public FentalorDetailAdapter.ItemViewHolder target;
    public View clickedView;

    public FentalorDetailAdapter$ItemViewHolder_ViewBinding(FentalorDetailAdapter.ItemViewHolder view, View source) {
        target = view;
        view.llItem = Utils.castView(Utils.findRequiredView(source, R.id.ll_detail_item, "field 'llItem'"), R.id.ll_detail_item, "field 'llItem'", LinearLayout.class);
        view.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        view.tvOdd = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdd'"), R.id.tv_odds, "field 'tvOdd'", TextView.class);
        // rl_item is only looked up to attach the click handler and is not kept in a field.
        View view2 = Utils.findRequiredView(source, R.id.rl_item, "method 'onClickItem'");
        this.clickedView = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                // Toggle the market's selection for this event
                if (view.selected) {
                    // view.selected still holds the state from the last bind, so true means this
                    // row's market is the stored one and removing the event's entry unselects it.
                    view.adapter.selectedMarkets.remove(view.adapter.eventId);
                } else {
                    // put overwrites any market already stored for the event: tapping market 9
                    // while 7 is selected leaves only 9.
                    view.adapter.selectedMarkets.put(view.adapter.eventId, view.market);
                }

                // The flag passed is the pre-tap state, since nothing here changes view.selected;
                // the redraw below recomputes it from the map.
                view.adapter.selectionListener.updateSelections(
                        view.adapter.selectedMarkets,
                        view.selected,
                        view.adapter.eventId
                );

                // A full redraw is needed because selecting one row can unselect another row of
                // the same event.
                view.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void unbind() {
        FentalorDetailAdapter.ItemViewHolder holder = target;

        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;
        holder.llItem = null;

        holder.tvContent = null;
        holder.tvOdd = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
