/*
 * Extends MatchesAdapter so that one list can mix country and league rows, league separators, an
 * odds-filter row and match rows. getItemViewType maps each item's runtime class to a layout id.
 * onCreateViewHolder builds the country, separator, loading and filter holders itself and hands
 * every other type to the parent. onBindViewHolder fills those holders and sends match rows back
 * to the parent. updateItems rebuilds the shared items list, putting the odds list in front only
 * when no Country or League is present, and then refreshes the whole view.
 */
package app.home.countries.adapters;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.NullSafe;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.countries.adapter.CountryViewHolder;
import com.evtario.sportpesa.ui.home.countries.adapter.DividerViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CountriesAdapter extends MatchesAdapter {


    @Override
    public int getItemViewType(int position) {
        // The loading row is checked first, so when loading is set the last position never reaches
        // items.get and its type does not depend on what is stored there.
        if (loading && position == getItemCount() - 1) {
            return LOADING_VIEW_TYPE;
        }

        // Any ArrayList entry is taken as the odds-filter row, which is how the odds list that
        // updateItems places at the front is recognised.
        if (items.get(position) instanceof Match)
            return R.layout.adapter_matches;
        else if (items.get(position) instanceof ArrayList<?>)
            return R.layout.adapter_matches_multi_odds_filter;
        else if (items.get(position) instanceof LeagueItemClose) {
            return R.layout.adapter_header_league_separator;
        } else if (items.get(position) instanceof Country || items.get(position) instanceof League) {
            return R.layout.adapter_countries;
        }
        // Any other item class yields 0, which onCreateViewHolder passes on to the parent.
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int pos) {
        // The filter layout is bound through the parent here and then again by the filter branch
        // further down, which fills its buttons from oddsList.
        if (holder.viewType == R.layout.adapter_matches_multi_odds_filter) {
            super.onBindViewHolder(holder, pos);
        }
        if (holder.viewType == R.layout.adapter_matches) {
            super.onBindViewHolder(holder, pos);
        } else if (holder.viewType == R.layout.adapter_countries) {
            // Country and League share one layout; the last argument to bind is true for a Country
            // and false for a League.
            if (items.get(pos) instanceof Country) {
                Country country = (Country) items.get(pos);
                ((CountryViewHolder) holder).bind(items, country.getName(), country.getId(), pos, true);
            } else {
                League item = (League) items.get(pos);
                ((CountryViewHolder) holder).bind(items, item.getName(), item.getId(), pos, false);
            }
        } else if (holder.viewType == R.layout.adapter_header_league_separator) {
            // Text is set only when the item is a League; otherwise the holder keeps whatever its
            // layout or an earlier binding left.
            if (items.get(pos) instanceof League) {
                DividerViewHolder dHolder = (DividerViewHolder) holder;
                League item = (League) items.get(pos);
                dHolder.tvLeagueName.setText(item.getName());
            }
        } else if (holder.viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            LoadingViewHolder lHolder = (LoadingViewHolder) holder;
            lHolder.bind();
        } else if (holder.viewType == R.layout.adapter_matches_multi_odds_filter) {
            OddsFilterViewHolder oddsFilterViewHolder = (OddsFilterViewHolder) holder;
            oddsFilterViewHolder.bindFilterButtons(oddsList);
        } else {
            throw unknownViewTypeException();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //load view holder
        if (viewType == R.layout.adapter_countries) {
            // getItemLayoutId returns adapter_countries, so this inflates the same layout the view
            // type names; the holder gets the shared sportsChangeListener.
            CountryViewHolder holder = new CountryViewHolder(inflater.inflate(
                    getItemLayoutId(), parent, false));
            holder.fragment = sportsChangeListener;
            return holder;
        } else if (viewType == R.layout.adapter_header_league_separator) {
            DividerViewHolder holder = new DividerViewHolder(inflater.inflate(
                    R.layout.adapter_header_league_separator, parent, false));
            holder.fragment = sportsChangeListener;
            return holder;
        } else if (viewType == LOADING_VIEW_TYPE) {
            // The loading view type doubles as the layout resource to inflate.
            return new LoadingViewHolder(inflater.inflate(viewType, parent, false));
        } else if (viewType == R.layout.adapter_matches_multi_odds_filter) {
            return new OddsFilterViewHolder(inflater.inflate(
                    R.layout.adapter_matches_multi_odds_filter, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void updateItems(List<?> items) {
        this.items.clear();

        // Example: [Match, Match] with a non-empty oddsList becomes [oddsList, Match, Match];
        // [Country, League] is kept as given, with no filter row.
        boolean showFilter = false;
        for (Object item : items) {
            if (item instanceof Country || item instanceof League) {
                showFilter = true;
                break;
            }
        }

        if (!showFilter)
            if (NullSafe.isNotEmpty(oddsList))
                this.items.add(0, oddsList);

        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_countries;
    }
}
