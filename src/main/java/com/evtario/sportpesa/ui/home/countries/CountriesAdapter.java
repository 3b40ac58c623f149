/*
 * Shows a list that mixes Country and League items with divider headers and a trailing loading
 * row, reusing MatchesAdapter's data, loading flag and ctx. getItemViewType picks the row kind,
 * onCreateViewHolder inflates it and onBindViewHolder fills it. Row taps go to a
 * CountriesCallback, which opens leagues, matches or countries. setCtx must run before binding so
 * the themed background ids are resolved, and setCallback must run before any tap.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.ThemeUtils;

public class CountriesAdapter extends MatchesAdapter {
    private static final int DIVIDER_LAYOUT_ID = R.layout.adapter_header_league_separator;
    private static final int LAYOUT_ID = R.layout.adapter_countries;
    private CountriesCallback callback;
    /**
     * Drawable ids resolved from theme attributes in setCtx; they stay 0 until it runs.
     */
    private int bgRect, bgRounded, bgRoundedBottom, bgRoundedTop;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);
        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    public void setCallback(CountriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // While loading, the last position is always the loading row; this is checked before data
        // is read at that index.
        if (loading && position == getItemCount() - 1) {
            return R.layout.adapter_loading_item;
        }
        if (data.get(position) instanceof Country
                || (data.get(position) instanceof League)) {
            // A League with id 0 is shown as a divider header; real countries and leagues use
            // LAYOUT_ID.
            if (data.get(position) instanceof League &&
                    ((League) data.get(position)).getId() == 0)
                return DIVIDER_LAYOUT_ID;
            else
                return getLayoutResourceId();
        }
        // Any object that is neither a Country nor a League also gets the divider layout.
        return DIVIDER_LAYOUT_ID;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are the layout resource ids themselves, so the switch matches them directly;
        // unknown types fall back to MatchesAdapter.
        switch (viewType) {
            case LAYOUT_ID:
                return new CountryViewHolder(inflate(parent, LAYOUT_ID));
            case DIVIDER_LAYOUT_ID:
                return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
            case R.layout.adapter_loading_item:
                return new BaseRViewAdapter.LoadingViewHolder(inflate(parent, R.layout.adapter_loading_item));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Any view type not listed here ends in the error built by incorrectGetItemViewType().
        switch (holder.getItemViewType()) {
            case LAYOUT_ID:
                // The isCountry flag (true for a Country, false for a League) decides both the row
                // styling and which callback a tap opens.
                if (data.get(position) instanceof Country) {
                    Country country = (Country) data.get(position);
                    ((CountryViewHolder) holder).bindItem(country.getName(), country.getId(), position,
                            true);
                } else {
                    League league = (League) data.get(position);
                    ((CountryViewHolder) holder).bindItem(league.getName(), league.getId(), position,
                            false);
                }
                break;
            case DIVIDER_LAYOUT_ID:
                ((DividerViewHolder) holder).bind((League) data.get(position));
                break;
            case R.layout.adapter_loading_item:
                ((BaseRViewAdapter.LoadingViewHolder) holder).bind();
                break;
            default:
                throw incorrectGetItemViewType();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    class CountryViewHolder extends MainViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rlCountryItem;
        @BindView(R.id.tv_country_name)
        TextView tvCountryName;
        @BindView(R.id.v_separator)
        View separator;
        boolean isCountry;
        long itemId;

        CountryViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The id and type are stored before the null check so that taps still work. A null name
         * leaves the text and style from this recycled holder's previous bind.
         */
        final void bindItem(String nameText, long id, int pos, boolean isCountry) {
            this.isCountry = isCountry;
            itemId = id;
            if (nameText == null) return;
            tvCountryName.setText(nameText);

            // League rows are placed as if index 0 holds a header: a lone league sits at size 2,
            // and the first league is at pos 1. For three countries: pos 0 gets a rounded top, a
            // 6dp top margin and a separator; pos 1 gets a plain rect; pos 2 gets a rounded
            // bottom, a 16dp bottom margin and no separator. A single country is fully rounded
            // with margins of 6 and 16.
            if (data.size() == 1 && isCountry || data.size() == 2 && !isCountry) {
                applyItemStyle(6, 16, bgRounded, false);
            } else if (pos == 0 && isCountry || pos == 1 && !isCountry) {
                applyItemStyle(6, 0, bgRoundedTop, true);
            } else if (pos == data.size() - 1) {
                applyItemStyle(0, 16, bgRoundedBottom, false);
            } else {
                applyItemStyle(0, 0, bgRect, true);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void applyItemStyle(int top, int bottom, int bgRes, boolean isSeparatorVisible) {
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) rlCountryItem.getLayoutParams();
            // Side margins are fixed at 8dp; top and bottom come in dp and are converted to pixels
            // with ctx.
            params.setMargins(
                    ContextUtils.dp2pixels(ctx, 8),
                    ContextUtils.dp2pixels(ctx, top),
                    ContextUtils.dp2pixels(ctx, 8),
                    ContextUtils.dp2pixels(ctx, bottom)
            );
            rlCountryItem.setBackgroundResource(bgRes);
            separator.setVisibility(isSeparatorVisible ? View.VISIBLE : View.GONE);
            // The params are set again so the RecyclerView relayouts the row with the new margins.
            rlCountryItem.setLayoutParams(params);
        }

        @OnClick(R.id.rl_item)
        void onClickItem() {
            // callback is used without a null check, so setCallback must have been called before
            // any row is tapped.
            if (isCountry) {
                callback.openLeagues(itemId);
            } else {
                callback.openMatches(itemId);
            }
        }
    }

    public class DividerViewHolder extends MainViewHolder {
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;

        DividerViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(League league) {
            tvLeagueName.setText(league.getName());
        }

        @OnClick(R.id.img_close)
        void onClickItem() {
            // The close icon on a divider header always returns to the country list.
            callback.openCountries();
        }
    }
}
