/*
 * Extends the match list adapter so that one list can hold favorite team rows, section dividers,
 * matches and a trailing loading row. getItemViewType picks the row kind from the class of each
 * data item. While loading is set, the last position is forced to the loading row. The layout id
 * doubles as the view type, so onCreateViewHolder and onBindViewHolder switch on the same ids.
 * Favorite rows get their corner backgrounds and margins from their position relative to
 * favoritesCount, so setFavoritesCount must be kept in step with data.
 */
package com.evtario.sportpesa.ui.favorites;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.ThemeUtils;

public class FavoritesAdapter extends MatchesAdapter {

    private static final int LAYOUT_ID = R.layout.adapter_favorites;
    private static final int DIVIDER_LAYOUT_ID = R.layout.adapter_divider;

    private FavoritesCallback callback;
    private int favoritesCount;
    private int bgRect, bgRounded, bgRoundedBottom, bgRoundedTop;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);
        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    public void setCallback(FavoritesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    /**
     * Favorites are expected to fill positions 0 to count-1 of data. The count decides which corners
     * are rounded.
     */
    void setFavoritesCount(int count) {
        this.favoritesCount = count;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading row is tested first and takes the last position whenever loading is set,
        // whatever data holds there.
        if (loading && position == getItemCount() - 1)
            return R.layout.adapter_loading_item;

        // Any entry that is neither a Favorite nor a Match, a null entry included, gets the
        // divider type.
        if (data.get(position) instanceof Favorite)
            return getLayoutResourceId();
        else if (data.get(position) instanceof Match)
            return R.layout.adapter_matches;
        else return DIVIDER_LAYOUT_ID;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DIVIDER_LAYOUT_ID:
                return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
            case LAYOUT_ID:
                return new FavoriteViewHolder(inflate(parent, LAYOUT_ID));
            case R.layout.adapter_loading_item:
                return new LoadingViewHolder(inflate(parent, R.layout.adapter_loading_item));
        }
        // Match rows, and any type not listed above, are created by MatchesAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case DIVIDER_LAYOUT_ID:
                ((DividerViewHolder) holder).bind((CommonDivider) data.get(position));
                break;
            case LAYOUT_ID:
                FavoriteViewHolder fvh = (FavoriteViewHolder) holder;

                Favorite favorite = (Favorite) data.get(position);
                fvh.favorite = favorite;

                if (favorite != null) {
                    // With favoritesCount 3, position 0 gets a 16dp top margin, the top-rounded
                    // background and a separator. Position 1 gets the plain rectangle and a
                    // separator. Position 2 gets a 16dp bottom margin, the bottom-rounded
                    // background and no separator. A single favorite gets both margins, full
                    // rounding and no separator.
                    if (favoritesCount == 1) {
                        fvh.setItemLayout(16, 16, bgRounded, false);
                    } else {
                        if (position == 0) {
                            fvh.setItemLayout(16, 0, bgRoundedTop, true);
                        } else if (position == favoritesCount - 1) {
                            fvh.setItemLayout(0, 16, bgRoundedBottom, false);
                        } else {
                            fvh.setItemLayout(0, 0, bgRect, true);
                        }
                    }

                    fvh.imgSport.setImageResource(SportIcons.getIconWithSportId(favorite.getSportId()));
                    fvh.tvTeamName.setText(favorite.getTeamName());
                }
                break;
            case R.layout.adapter_matches:
                ((ItemViewHolder) holder).bind((Match) data.get(position), position, null);
                break;
            case R.layout.adapter_loading_item:
                ((LoadingViewHolder) holder).bind();
                break;
            default:
                // Reached only for a view type none of the cases above handle.
                throw incorrectGetItemViewType();
        }
    }

    /**
     * Shows a section header whose title is a string resource id, resolved through the adapter's
     * ctx.
     */
    public class DividerViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;

        DividerViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(CommonDivider title) {
            tvTitle.setText(ctx.getString(title.getTitle()));
        }
    }

    class FavoriteViewHolder extends MainViewHolder {

        @BindView(R.id.rl_item) RelativeLayout rlFavoriteItem;
        @BindView(R.id.img_sport) ImageView imgSport;
        @BindView(R.id.tv_team_name) TextView tvTeamName;
        @BindView(R.id.v_separator) View separator;

        /**
         * Replaced on every bind, so a click acts on the favorite the holder currently shows.
         */
        Favorite favorite;

        FavoriteViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.rl_item)
        void onClickItem() {
            // Hands the team id, sport id and team name to the callback; setCallback must have
            // been called before any row is tapped.
            callback.openMatches(favorite.getTeamId(), favorite.getSportId(), favorite.getTeamName());
        }

        /**
         * The horizontal margins are fixed at 8dp, while top and bottom are given in dp and
         * converted by dp2pixels. The params object is changed in place and then set back so that
         * the new margins are applied.
         */
        final void setItemLayout(int top, int bottom, int background, boolean separatorVisibility) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rlFavoriteItem.getLayoutParams();
            params.setMargins(
                    ContextUtils.dp2pixels(ctx, 8), ContextUtils.dp2pixels(ctx, top),
                    ContextUtils.dp2pixels(ctx, 8), ContextUtils.dp2pixels(ctx, bottom)
            );
            rlFavoriteItem.setBackgroundResource(background);
            separator.setVisibility(separatorVisibility ? View.VISIBLE : View.GONE);
            rlFavoriteItem.setLayoutParams(params);
        }
    }
}
