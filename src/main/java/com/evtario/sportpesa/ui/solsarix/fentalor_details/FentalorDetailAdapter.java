/*
 * Lists bet-builder markets for one event, followed by a footer with a create button and, while
 * more data loads, a loading row. View types are the layout ids themselves, so onCreateViewHolder
 * inflates exactly the id it receives. Each bind compares the row's market with the one stored in
 * selectedMarkets under the event id to choose colours and background. The row click binding edits
 * that same map, and the host fragment replaces or trims it. onAttach must run before binding,
 * because it supplies the resources and theme colours used there.
 */
package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.ke.R;


import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DrawableUtils;
import app.home.list.MarketActions;
import app.fentalor.details.FentalorRefreshable;

import java.util.HashMap;
import java.util.Map;

public class FentalorDetailAdapter extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    public long eventId;
    public int itemBackgroundColor;
    public int oddsColor;
    public int selectedOddsColor;

    public Resources resources;
    public FentalorRefreshable createClickListener;
    public MarketActions selectionListener;

    /**
     * Holds the selected market per event: the key is the event id and the value a PellaDexMarket,
     * read back with a cast in onBindViewHolder. The map is shared with the row click binding and
     * the host fragment.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Long, Object> selectedMarkets = new HashMap<>();

    @Override
    public int getItemCount() {
        // Rows are the items, plus one footer if there are any items, plus one loading row while
        // loading. Three items while loading give 5 rows: 0 to 2 are items, 3 is the footer, 4 is
        // loading. No items and not loading give 0.
        int size = items.size();
        if (size > 0) size++;
        if (loading) size++;

        return size;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_fentalor_detail;
    }

    @Override
    public int getItemViewType(int position) {

        // With no items while loading, the count is 1, so the footer test compares against -1 and
        // fails, and position 0 becomes the loading row.
        if ((loading && position == getItemCount() - 2) ||
                (!loading && position == getItemCount() - 1)) {
            return R.layout.adapter_fentalor_detail_footer;
        }

        if (loading && position == getItemCount() - 1) {
            return BaseRViewAdapter.LOADING_LAYOUT;
        }

        return R.layout.adapter_fentalor_detail;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BaseViewHolder baseHolder = (BaseViewHolder) holder;

        if (baseHolder.getItemViewType() == R.layout.adapter_fentalor_detail) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;
            PellaDexMarket market = (PellaDexMarket) items.get(position);
            itemViewHolder.market = market;

            if (market != null) {

                PellaDexMarket cached = (PellaDexMarket) itemViewHolder.adapter
                        .selectedMarkets.get(itemViewHolder.adapter.eventId);

                // A row counts as selected only when its id equals the id of the market stored for
                // the event.
                itemViewHolder.selected = cached != null && market.getId() == cached.getId();

                // Each part of a combined market name goes on its own line
                StringBuilder nameBuilder = new StringBuilder();
                // "Over 2.5 And Both Teams Score" becomes two lines; the split is case-sensitive
                // and needs the spaces around And.
                String[] selectionParts = market.getName().split(" And ");

                for (int i = 0; i < selectionParts.length; i++) {
                    nameBuilder.append(selectionParts[i]);
                    if (i < selectionParts.length - 1)
                        nameBuilder.append("\n");
                }

                itemViewHolder.tvContent.setText(nameBuilder);
                // Shows the odds of the first selection only; a market with no selections throws
                // NoSuchElementException here.
                itemViewHolder.tvOdd.setText(
                        market.getSelections().iterator().next().getOdds());

                itemViewHolder.tvOdd.setTextColor(
                        itemViewHolder.selected ? itemViewHolder.adapter.selectedOddsColor :
                                itemViewHolder.adapter.oddsColor);

                Resources res = itemViewHolder.adapter.resources;
                Drawable drawable = res.getDrawable(R.drawable.bg_fentalor_odds);
                Drawable selectedDrawable = res
                        .getDrawable(R.drawable.bg_fentalor_odds_selected);


                // Only the unselected background is tinted with the theme colour; the selected
                // drawable is used as loaded.
                DrawableUtils.applyTint(drawable, itemViewHolder.adapter.itemBackgroundColor);

                itemViewHolder.llItem.setBackground(itemViewHolder.selected ?
                        selectedDrawable : drawable);

                itemViewHolder.tvContent.setTextColor(
                        itemViewHolder.selected ? itemViewHolder.adapter.selectedOddsColor :
                                itemViewHolder.adapter.oddsColor);

            }
        } else if (baseHolder.getItemViewType() == R.layout.adapter_fentalor_detail_footer) {

            FooterViewHolder footerViewHolder = (FooterViewHolder) baseHolder;

            // The footer note and create button appear only on API 24 and up, the same check the
            // fragment uses for its header button and empty-state text.
            footerViewHolder.tvNotSatisfied.setVisibility((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? View.VISIBLE : View.GONE);
            footerViewHolder.rlBtncreateJB.setVisibility((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? View.VISIBLE : View.GONE);

        } else if (baseHolder.getItemViewType() == loadingLayout) {
            ((LoadingViewHolder) baseHolder).bind();
        } else {
            throw unknownViewTypeException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == R.layout.adapter_fentalor_detail) {
            viewHolder = new ItemViewHolder(
                    inflater.inflate(R.layout.adapter_fentalor_detail, parent, false)
            );
        } else if (viewType == R.layout.adapter_fentalor_detail_footer) {
            viewHolder = new FooterViewHolder(
                    inflater.inflate(R.layout.adapter_fentalor_detail_footer, parent, false)
            );
        } else if (viewType == loadingLayout) {
            viewHolder = new LoadingViewHolder(
                    inflater.inflate(loadingLayout, parent, false)
            );
        } else {
            throw unknownViewTypeException();
        }
        return viewHolder;

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // These fields are read on every bind, so binding before this call would fail on the null
        // resources.
        this.resources = context.getResources();
        this.itemBackgroundColor = DrawableUtils.resolveThemeColor(context, R.attr.bg_jb_item);
        this.oddsColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_odds);
        this.selectedOddsColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_selected_odds);

    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_detail_item) public LinearLayout llItem;

        @BindView(R.id.tv_content) public TextView tvContent;
        @BindView(R.id.tv_odds) public TextView tvOdd;

        public boolean selected;
        public PellaDexMarket market;

        public FentalorDetailAdapter adapter;

        public ItemViewHolder(View view) {
            super(view);
            // Points at the outer adapter so the click binding can reach selectedMarkets, eventId
            // and selectionListener. selected and market are written on each bind and read on each
            // tap.
            adapter = FentalorDetailAdapter.this;
        }
    }

    public class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_jbc_not_satisfied) public TextView tvNotSatisfied;
        @BindView(R.id.rl_btn_create_jb) public RelativeLayout rlBtncreateJB;

        public FentalorDetailAdapter adapter;

        public FooterViewHolder(View view) {
            super(view);
            adapter = FentalorDetailAdapter.this;
        }
    }
}
