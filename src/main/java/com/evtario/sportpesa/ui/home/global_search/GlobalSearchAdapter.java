/*
 * Turns each search result into a row. getItemViewType picks a type from the item's class,
 * onCreateViewHolder builds a matching holder, and onBindViewHolder casts both the item and the
 * holder for that type. Live holders receive the adapter's context and stakeHelper at creation,
 * and fentalor holders receive the context and fentaLorCallbacks. Match rows, and any type not
 * handled here, are created by MatchesAdapter. Binding a type other than the four listed throws.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.solsarix.FentaLorViewHolder;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.fentalor.leagues.LeagueListener;

/**
 * Search results mix matches, live events, fentalor cards and dividers. Each view type is the
 * layout resource id of its row.
 */
public class GlobalSearchAdapter extends MatchesAdapter{
    public LeagueListener fentaLorCallbacks;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The branch follows the type stored on the holder, so it must agree with the item at this
        // position or the casts below fail.
        int viewType = holder.viewType;

        if (viewType == R.layout.adapter_matches) {
            ((MatchesAdapter.ItemViewHolder) holder).bind(
                    (Match) items.get(position), position, null);
        } else if (viewType == R.layout.adapter_live) {
            ((LiveViewHolder) holder).bindLiveEvent(
                    (LiveEvent) items.get(position), null, null);
        } else if (viewType == R.layout.adapter_global_match_type) {
            DividerViewHolder holder2 = (DividerViewHolder) holder;
            CommonDivider divider = (CommonDivider) items.get(position);
            // The divider's title is a string resource id; it is resolved here and shown in
            // capitals.
            holder2.tvTitle.setAllCaps(true);
            holder2.tvTitle.setText(
                    context.getString(divider.getTitle()));

        } else if (viewType == R.layout.adapter_fentalor_event_card) {
            ((FentaLorViewHolder) holder).bind(
                    (FentalorResponse) items.get(position));
        } else {
            throw unknownViewTypeException();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.adapter_matches) {
            // MatchesAdapter must return an ItemViewHolder for this type, since binding casts to
            // it.
            return super.onCreateViewHolder(parent, viewType);
        } else if (viewType == R.layout.adapter_live) {
            LiveViewHolder holder = new LiveViewHolder(
                    inflater.inflate(R.layout.adapter_live, parent, false));
            holder.context = context;
            holder.marketsNavigator = stakeHelper;
            return holder;
        } else if (viewType == R.layout.adapter_global_match_type) {
            // DividerViewHolder is an inner class, so each instance holds a reference to this
            // adapter.
            return new DividerViewHolder(
                    inflater.inflate(R.layout.adapter_global_match_type, parent, false));
        } else if (viewType == R.layout.adapter_fentalor_event_card) {
            FentaLorViewHolder holder = new FentaLorViewHolder(
                    inflater.inflate(R.layout.adapter_fentalor_event_card, parent, false));
            // fentaLorCallbacks must be assigned before fentalor rows are created.
            holder.listener = fentaLorCallbacks;
            holder.context = context;
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Match, LiveEvent or FentalorResponse, null included, becomes a
        // divider and is cast to CommonDivider when bound.
        if (items.get(position) instanceof Match) {
            return R.layout.adapter_matches;

        } else if (items.get(position) instanceof LiveEvent) {
            return R.layout.adapter_live;
        } else if (items.get(position) instanceof FentalorResponse) {
            return R.layout.adapter_fentalor_event_card;
        } else {
            return  R.layout.adapter_global_match_type;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_global_match_type;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    /**
     * It is non-static, so it can be created only through an adapter instance; its title view is
     * filled by GlobalSearchAdapter$DividerViewHolder_ViewBinding.
     */
    @SuppressLint("NonConstantResourceId")
    public class DividerViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title) public TextView tvTitle;

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

}
