/*
 * Lists the user's favorites on the manage-favorites screen, one removable row per team. onAttach
 * must run before any row is bound, because it resolves the four background resource ids from the
 * theme. onBindViewHolder then shapes each row by its position and stores the favorite and
 * position in the holder. A delete click removes the row from items, rebinds the rows after it and
 * reports the removed team id to listener.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.ke.R;

import app.registration.util.DrawableUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.favorites.adapter.FavoritesNavigationCallbacks;
import app.util.view.ViewUtils;

public class FavoritesSettingsAdapter extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    public int rectBackground;
    public int roundedBackground;
    public int bottomBackground;
    public int topBackground;

    public FavoritesNavigationCallbacks listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rectBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rect);
        roundedBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded);
        bottomBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_bottom);
        topBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_favorites_settings;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder vh;
        View v;
        // View types are layout ids; only the settings row layout is accepted, and any other type
        // throws.
        switch (viewType) {
            case R.layout.adapter_favorites_settings:
                v = inflater.inflate(viewType, parent, false);
                vh = new ItemViewHolder(v);
                break;
            default:
                throw unknownViewTypeException();
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        switch (vh.getItemViewType()) {
            case R.layout.adapter_favorites_settings:
                FavoritesSettingsAdapter.ItemViewHolder simpleHolder = (FavoritesSettingsAdapter.ItemViewHolder) vh;
                Favorite item = (Favorite) items.get(position);
                // Favorite and position are stored even for a null item, because a later delete
                // click reads them from the holder.
                simpleHolder.favorite = item;
                simpleHolder.position = position;

                if (item != null) {
                    // set the background according to item position
                    if (items.size() == 1) {
                        // A lone row is rounded at both ends, with 16dp above and below and no
                        // separator. With 3 items, row 0 gets the top background with a separator,
                        // row 1 the rect one with a separator, and row 2 the bottom one without.
                        simpleHolder.applyMargins(16, 16, roundedBackground, false);
                    } else if (position == 0) {
                        simpleHolder.applyMargins(16, 0, topBackground, true);
                    } else if (position == items.size() - 1) {
                        simpleHolder.applyMargins(0, 16, bottomBackground, false);
                    } else {
                        simpleHolder.applyMargins(0, 0, rectBackground, true);
                    }

                    // apply favorite data
                    simpleHolder.tvTeamName.setText(item.getTeamName());
                }

                break;
        }
    }

    /**
     * The holder is an inner, non-static class so it can reach the adapter's items, context and
     * listener. ButterKnife.bind in the constructor fills its fields through the generated
     * binding.
     */
    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_fav_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_team_name)
        public TextView tvTeamName;
        @BindView(R.id.v_separator)
        public View vSeparator;

        // info
        public int position;
        public com.evtario.sportpesa.data.models.Favorite favorite;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void applyMargins(int marginTop, int marginBottom, int layoutBackground, boolean visible) {
            // The cast relies on rlItem being the item root laid out by the RecyclerView. The
            // horizontal margins stay at 8dp, and only top and bottom vary.
            RecyclerView.LayoutParams itemParam = (RecyclerView.LayoutParams) rlItem.getLayoutParams();
            // margins are given in dp
            itemParam.setMargins(ViewUtils.dpToPx(FavoritesSettingsAdapter.this.context, 8.0F),
                    ViewUtils.dpToPx(FavoritesSettingsAdapter.this.context, marginTop),
                    ViewUtils.dpToPx(FavoritesSettingsAdapter.this.context, 8.0F),
                    ViewUtils.dpToPx(FavoritesSettingsAdapter.this.context, marginBottom));
            rlItem.setBackgroundResource(layoutBackground);
            vSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The params are set back so the view is laid out again with the new margins.
            rlItem.setLayoutParams(itemParam);
        }

        void onDeleteItem() {
            if (items.size() == 0) return;
            // Removes the row at the stored position, then rebinds every row from there on, so
            // each holder's stored position and background match the shorter list.
            items.remove(position);
            FavoritesSettingsAdapter.this.notifyItemRemoved(position);
            int size = items.size();
            // For example, deleting row 2 of 3 leaves size 2, which equals position, so the next
            // step rebinds row 1 as the new last row with the bottom background and no separator.
            FavoritesSettingsAdapter.this.notifyItemRangeChanged(position, size);

            // refresh the item that became the last one
            if (items.size() == position) FavoritesSettingsAdapter.this.notifyItemChanged(position - 1);

            // notify favorite delete
            listener.onItemSelected(favorite.getTeamId());
        }
    }
}
