/*
 * Single-market variant built on SingleMatchesAdapter that mixes a market selector row, an
 * odds-filter row, match rows, league separators and country or league rows in one list.
 * getItemViewType picks a layout from each item's runtime class. onCreateViewHolder creates the
 * country, separator, filter and loading holders and leaves the rest to the parent.
 * onBindViewHolder fills them. updateItems rebuilds items with the optional odds list and first
 * market in front, and the filter binding relies on that placement.
 */
package app.home.countries.adapters;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.NullSafe;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;
import com.evtario.sportpesa.ui.home.countries.adapter.CountryViewHolder;
import com.evtario.sportpesa.ui.home.countries.adapter.DividerViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SingleCountriesAdapter extends SingleMatchesAdapter {

    @Override
    public int getItemViewType(int position) {
        // Checked before items.get, so when loading is set the trailing loading position never
        // indexes items.
        if (loading && position == getItemCount() - 1) {
            return LOADING_VIEW_TYPE;
        }

        // Market is tested before ArrayList, and any ArrayList entry is treated as the odds-filter
        // row placed by updateItems.
        if(items.get(position) instanceof Market)
            return R.layout.adapter_matches_single_select_market;
        else if(items.get(position) instanceof ArrayList<?>)
            return R.layout.adapter_matches_single_odds_filter;
        else if(items.get(position) instanceof Match) {
            return R.layout.adapter_matches_single;
        }
        else if (items.get(position) instanceof LeagueItemClose) {
            return R.layout.adapter_header_league_separator;
        }
        else if(items.get(position) instanceof Country || items.get(position) instanceof League) {
            return R.layout.adapter_countries;
        }
        // Unmatched item classes yield 0, which onCreateViewHolder hands to the parent.
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int pos) {
        if (holder.viewType == R.layout.adapter_matches_single_select_market ||
                holder.viewType == R.layout.adapter_matches_single) {
            super.onBindViewHolder(holder, pos);
        }  else if(holder.viewType == R.layout.adapter_matches_single_odds_filter){
            OddsFilterViewHolder filterViewHolder = (SingleMatchesAdapter.OddsFilterViewHolder)holder;
            // Reads index 0 instead of pos because updateItems inserts the odds list at the front;
            // the cast to List<Double> is unchecked.
            filterViewHolder.bindFilterButtons((List<Double>) items.get(0));
        } else if (holder.viewType == R.layout.adapter_countries) {
            // Country and League share one layout; the last argument to bind is true for a Country
            // and false for a League.
            if (items.get(pos) instanceof Country) {
                Country country = (Country)items.get(pos);
                ((CountryViewHolder) holder).bind(items, country.getName(), country.getId(), pos, true);
            } else {
                League item = (League)items.get(pos);
                ((CountryViewHolder) holder).bind(items, item.getName(), item.getId(), pos, false);
            }
        } else if (holder.viewType == R.layout.adapter_header_league_separator) {
            // Only League items get their name shown; for other items the divider text is left
            // unchanged.
            if (items.get(pos) instanceof League) {
                DividerViewHolder dHolder = (DividerViewHolder) holder;
                League item = (League) items.get(pos);
                dHolder.tvLeagueName.setText(item.getName());
            }
        } else if (holder.viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            LoadingViewHolder lHolder = (LoadingViewHolder) holder;
            lHolder.bind();
        } else {
            throw unknownViewTypeException();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //load view holder
        if (viewType == R.layout.adapter_countries) {
            // Inflates getItemLayoutId, which is adapter_countries, and passes the shared
            // sportsChangeListener to the holder.
            CountryViewHolder holder = new CountryViewHolder(inflater.inflate(
                    getItemLayoutId(), parent, false));
            holder.fragment = sportsChangeListener;
            return holder;
        } else if (viewType == R.layout.adapter_header_league_separator) {
            DividerViewHolder holder = new DividerViewHolder(inflater.inflate(
                    R.layout.adapter_header_league_separator, parent, false));
            holder.fragment = sportsChangeListener;
            return holder;
        } else if (viewType == R.layout.adapter_matches_single_odds_filter) {
            return new SingleMatchesAdapter.OddsFilterViewHolder(inflater.inflate(
                    R.layout.adapter_matches_single_odds_filter, parent, false));
        }
        else if (viewType == LOADING_VIEW_TYPE) {
            // The loading view type is also the layout resource id inflated here.
            return new LoadingViewHolder(inflater.inflate(viewType, parent,
                    false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void updateItems(List<?> items) {
        this.items.clear();

        boolean showFilter = false;
        for(Object item : items){
            if(item instanceof Country || item instanceof League){
                showFilter = true;
                break;
            }
        }

        // The filter and market rows are added only when no Country or League is present and
        // markets is non-empty.
        if (!showFilter) {
            if(NullSafe.isNotEmpty(markets)) {
                if (NullSafe.isNotEmpty(oddsList))
                    this.items.add(0, oddsList);
                // The parameter items, not the field, is compared with the insert offset, so the
                // first market follows the filter row only when more items arrive than that
                // offset. With a non-empty oddsList and three matches the result is [oddsList,
                // market0, m1, m2, m3]; with one match it is [oddsList, m1]; with no oddsList and
                // an empty list nothing is added.
                if (items.size() > (NullSafe.isNotEmpty(oddsList) ? 1 : 0))
                    this.items.add(NullSafe.isNotEmpty(oddsList) ? 1 : 0, markets.get(0));
            }
        }

        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_countries;
    }
}
