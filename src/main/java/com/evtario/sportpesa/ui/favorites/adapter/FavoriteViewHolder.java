/*
 * Shows one favorite team as a row in the favorites list. bindFavorite picks the background and
 * the top or bottom margin from the row's position, shows or hides the separator, and fills in the
 * sport icon and team name. The constructor resolves the background resource ids from theme
 * attributes once. The caller must set items and itemCount before binding, because both decide the
 * row's shape and separator. It must set favoriteListener before any click, because the view
 * binding sends row clicks to openFavoriteMatches with the bound favorite.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.ke.R;

import app.registration.util.DrawableUtils;
import app.sport.Sport2;
import app.favorites.adapter.FavoritesNavigationCallbacks;
import app.util.view.ViewUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FavoriteViewHolder extends BaseViewHolder {

    @BindView(R.id.rl_item)
    public RelativeLayout rlFavoriteItem;
    @BindView(R.id.img_sport)
    public ImageView imgSport;
    @BindView(R.id.tv_team_name)
    public TextView tvTeamName;
    @BindView(R.id.v_separator)
    public View separator;

    // info
    public Favorite favorite;
    public FavoritesNavigationCallbacks favoriteListener;
    public List<Object> items;
    public int itemCount;

    public final Context context;
    public final int rectBackground;
    public final int bottomBackground;
    public final int topBackground;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        // load background drawable resources
        rectBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rect);
        DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded);
        bottomBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_bottom);
        topBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    public void bindFavorite(Favorite item, int position) {
        // A null item is stored, but the row's views are left as they were, so a recycled row
        // keeps what it showed last.
        if ((favorite = item) == null) return;

        // set the background according to item position
        if (position == 0) {
            // Position 0 is checked first, so a one-item list gets the top background and top
            // margin. For example, with itemCount 3, rows 0, 1 and 2 get top, rect and bottom. The
            // separator shows only while position + 1 < items.size() and itemCount is not 1.
            applyItemMargins(16, 0, topBackground);
        } else if (position == itemCount - 1) {
            applyItemMargins(0, 16, bottomBackground);
        } else {
            applyItemMargins(0, 0, rectBackground);
        }

        // hide separator for the last item or a single item
        separator.setVisibility(position + 1 < items.size() && itemCount != 1 ? View.VISIBLE : View.GONE);

        // apply favorite data
        imgSport.setImageResource(Sport2.iconForId(favorite.getSportId()));
        tvTeamName.setText(favorite.getTeamName());
    }

    public void applyItemMargins(int marginTop, int marginBottom, int layoutBackground) {
        // The cast holds only while rlFavoriteItem is the item view itself, laid out directly by
        // the RecyclerView. The horizontal margins are fixed at 8dp.
        RecyclerView.LayoutParams itemParam = (RecyclerView.LayoutParams) rlFavoriteItem.getLayoutParams();
        // margins are given in dp
        itemParam.setMargins(ViewUtils.dpToPx(context, 8.0F), ViewUtils.dpToPx(context, marginTop), ViewUtils.dpToPx(context, 8.0F), ViewUtils.dpToPx(context, marginBottom));
        rlFavoriteItem.setBackgroundResource(layoutBackground);
        // The params are set back after the margins change, so the view is laid out again with the
        // new margins.
        rlFavoriteItem.setLayoutParams(itemParam);
    }
}
