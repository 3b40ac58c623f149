/*
 * Renders a mixed recycler list of favorites, matches, section dividers and a trailing loading
 * row, building on MatchesAdapter. getItemViewType maps each position to a layout resource id by
 * checking the item's runtime class. That id is the view type that onCreateViewHolder receives,
 * and onBindViewHolder compares holder.viewType against the same ids to pick its cast and bind
 * call. All three methods must agree on these ids, or binding falls to the last branch and throws.
 * Match rows are created by the superclass and bound here.
 */
package app.favorites.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.favorites.adapter.DividerViewHolder;
import com.evtario.sportpesa.ui.favorites.adapter.FavoriteViewHolder;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

@SuppressLint("NonConstantResourceId")
public class FavoriteMatchesAdapter extends MatchesAdapter {

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int layoutId = holder.viewType;
        if (layoutId == R.layout.adapter_favorites) {
            // The cast holds because getItemViewType returns this layout only for positions whose
            // item is a Favorite.
            Favorite favorite = (Favorite) items.get(position);
            FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
            viewHolder.bindFavorite( favorite, position);
        } else if (layoutId == R.layout.adapter_matches) {
            MatchesAdapter.ItemViewHolder viewHolder = (MatchesAdapter.ItemViewHolder) holder;
            Match match = (Match) items.get(position);
            viewHolder.bind( match, position, null);
        } else if (layoutId == R.layout.adapter_divider) {
            DividerViewHolder viewHolder = (DividerViewHolder) holder;
            CommonDivider divider = (CommonDivider) items.get(position);
            // getTitle supplies a string resource id, which the holder's context resolves to the
            // text shown.
            viewHolder.tvTitle.setText(viewHolder.context.getString(divider.getTitle()));
        } else if (layoutId == BaseRViewAdapter.LOADING_LAYOUT) {
            // The loading row reads nothing from items, so it works even when the position has no
            // backing item.
            BaseRViewAdapter.LoadingViewHolder vh = (BaseRViewAdapter.LoadingViewHolder) holder;
            vh.bind();
        } else {
            throw unknownViewTypeException();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.adapter_favorites){
            // Each favorite holder receives the odds provider as its listener, the column count
            // and the adapter's own items list by reference, not a copy.
            FavoriteViewHolder v = new FavoriteViewHolder(inflater.inflate(R.layout.adapter_favorites, parent, false));
            v.favoriteListener = oddsProvider;
            v.itemCount = columnCount;
            v.items = items;
            return v;
        } else if (viewType == R.layout.adapter_divider) {
            return new DividerViewHolder(inflater.inflate(R.layout.adapter_divider, parent, false));
        } else if (viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            return new BaseRViewAdapter.LoadingViewHolder(inflater.inflate(BaseRViewAdapter.LOADING_LAYOUT, parent, false));
        }
        // Every other view type, including adapter_matches, is created by MatchesAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // While loading, the last row is the loading indicator
        if (loading && (position == getItemCount() - 1)) {
            // This check comes before any items.get call so the loading row never indexes into
            // items; with loading true and getItemCount() of 11, position 10 becomes
            // LOADING_LAYOUT.
            return BaseRViewAdapter.LOADING_LAYOUT;
        } else if (items.get(position) instanceof Favorite) {
            return R.layout.adapter_favorites;
        } else if (items.get(position) instanceof Match) {
            return R.layout.adapter_matches;
        } else {
            // Any item that is neither a Favorite nor a Match is treated as a divider, and
            // onBindViewHolder then casts it to CommonDivider, so another item type would fail
            // with a ClassCastException there.
            return R.layout.adapter_divider;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_favorites;
    }
}
