/*
 * Recycler adapter for the event list with two view types, each keyed by a layout resource id.
 * Event cards get the league listener and context when they are created, and their
 * FentalorResponse when they are bound. The loading row comes from the base adapter. Item storage,
 * the inflater, the context and the loading layout are inherited from BaseRViewAdapter.
 */
package app.solsarix.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.solsarix.FentaLorViewHolder;

import app.fentalor.leagues.LeagueListener;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

/**
 * Every row uses the event card layout and a FentaLorViewHolder, besides the loading row.
 */
public class SolsaRixAdapter extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Must be set before holders are created, because each card copies this reference at creation;
     * a later assignment does not reach cards that already exist.
     */
    public LeagueListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        switch (viewHolder.getItemViewType()) {
            // Only event cards are bound, since the loading row has no item to show; an item at a
            // card position must be a FentalorResponse or the cast throws ClassCastException.
            case R.layout.adapter_fentalor_event_card:
                ((FentaLorViewHolder) viewHolder).bind((FentalorResponse) items.get(position));
                break;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.adapter_fentalor_event_card:
                holder = new FentaLorViewHolder(inflater.inflate(R.layout.adapter_fentalor_event_card,
                        parent, false));

                ((FentaLorViewHolder) holder).listener = listener;
                ((FentaLorViewHolder) holder).context = context;
                break;
            case LOADING_LAYOUT:
                // the loading row shown while the games load
                holder = new LoadingViewHolder(inflater.inflate(LOADING_LAYOUT, parent, false));
                break;
            default:
                // Any other view type throws.
                throw unknownViewTypeException();
        }
        return holder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_fentalor_event_card;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }
}
