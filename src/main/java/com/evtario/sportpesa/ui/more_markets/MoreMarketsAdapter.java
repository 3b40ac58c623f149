/*
 * Lists a match's markets as RecyclerView rows, adding one loading row at the end while loading is
 * true. Each item is a Market, and neighbouring items with the same id form one group: only the
 * first row of a group shows the name and help button, and only the group's last row gets the
 * wide, rounded left and right odds views. ItemViewHolder.bindModel places each selection into
 * home, draw or away views by the market's column count. bindOddsButton marks a selection as
 * chosen when expandedMatches holds an entry for the match and that entry's chosen selections
 * share its id. onAttach resolves the odds text colours, and match must be set before rows are
 * bound.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.jalvedor.market.HelpContentSubscriber;
import app.jalvedor.market.HideViewLoadingAction;
import app.jalvedor.market.MarketLoader;
import app.jalvedor.market.ShowViewLoadingAction;
import app.home.list.MarketActions;
import app.matches.odds.clicks.SingleSelectionClickListener;
import app.ui.markets.MoreMarketsHolder;
import app.ui.markets.MoreMarketsPageFragment;
import app.ui.markets.SelectionListener;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

import app.util.view.ViewUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class MoreMarketsAdapter
        extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Reached from helpBtnClicked to get the page fragment and its loader.
     */
    public MoreMarketsHolder presenter;
    /**
     * bindModel reads its id on every row to look up expandedMatches, so it must be set before the
     * first bind.
     */
    public Match match;

    public MarketActions oddsFormatter;
    /**
     * Resolved from the theme in onAttach and passed to every OddsHolder created while binding.
     */
    public int oddsTextColor, selectedOddsTextColor;
    public String title;
    /** The text shown when a selection is rejected (the max games reached). */
    public String loadingTitle;

    @SuppressLint("UseSparseArrays")
    public final Map<Long, Object> expandedMatches = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved once per attach rather than on every row bind.
        oddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_odds);
        selectedOddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_selected_odds);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_more_markets;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public int getItemCount() {
        // The trailing loading row adds one position: five markets while loading gives six.
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while loading, is the loading row; every other position
        // is a market row.
        if (loading && position == getItemCount() - 1)
            return BaseRViewAdapter.LOADING_LAYOUT;

        return R.layout.adapter_more_markets;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Loading rows are skipped, and every market position casts its item and its neighbours to
        // Market, so items must hold only Markets.
        BaseViewHolder item = (BaseViewHolder) holder;
        if (item.getItemViewType() == R.layout.adapter_more_markets) {
            ItemViewHolder cellHolder = (ItemViewHolder) item;

            Market model = (Market) items.get(position);
            // Neighbour ids let the holder tell where a group of same-id rows starts and ends;
            // both are null at the list ends. For items [A, A, B] at position 1, prev is A and
            // next is B.
            Long prevId =
                    position == 0 ? null : ((Market) items.get(position - 1)).getId();
            Long nextId =
                    position == items.size() - 1 ? null : ((Market) items.get(position + 1)).getId();

            cellHolder.bindModel(model, position, prevId, nextId);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        BaseViewHolder holder;

        if (viewType == R.layout.adapter_more_markets) {
            // Row views are inflated with attachToRoot false because the RecyclerView attaches
            // them itself.
            holder =
                    new ItemViewHolder(inflater
                            .inflate(R.layout.adapter_more_markets,
                                    parent, false));

        } else if (viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            holder =
                    new LoadingViewHolder(inflater
                            .inflate(BaseRViewAdapter.LOADING_LAYOUT,
                                    parent, false));

        } else {
            // Any view type other than the two that getItemViewType returns is rejected.
            throw unknownViewTypeException();
        }

        return holder;
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder
            extends BaseViewHolder {

        @BindView(R.id.cl_market)
        public ConstraintLayout clMarket;

        @BindView(R.id.v_home)
        public View vHome;

        @BindView(R.id.v_draw)
        public View vDraw;

        @BindView(R.id.v_away)
        public View vAway;

        @BindView(R.id.v_away_empty)
        public View vAwayEmpty;

        @BindView(R.id.v_away_right_empty)
        public View vAwayRightEmpty;

        @BindView(R.id.v_home_empty)
        public View vHomeEmpty;

        @BindView(R.id.v_home_left_empty)
        public View vHomeLeftEmpty;

        @BindView(R.id.v_draw_empty)
        public View vDrawEmpty;

        @BindView(R.id.v_home_disabled)
        public View vHomeDisabled;

        @BindView(R.id.v_away_disabled)
        public View vAwayDisabled;

        @BindView(R.id.v_draw_disabled)
        public View vDrawDisabled;

        @BindView(R.id.v_home_left)
        public View vHomeLeft;

        @BindView(R.id.v_home_left_disabled)
        public View vHomeLeftDisabled;

        @BindView(R.id.v_away_right)
        public View vAwayRight;

        @BindView(R.id.v_away_right_disabled)
        public View vAwayRightDisabled;

        @BindView(R.id.tv_market_name)
        public TextView tvMarketName;

        @BindView(R.id.img_help_btn)
        public ImageView imgQuestionMark;

        @BindView(R.id.spacer1)
        public Space spacer1;

        @BindView(R.id.spacer2)
        public Space spacer2;

        @BindView(R.id.v_outcome)
        public View vOutcome;

        public View rootView;
        public Market market;
        /**
         * Exposes the enclosing adapter to code that only has the holder.
         */
        public final MoreMarketsAdapter adapter = MoreMarketsAdapter.this;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Kept so bindModel can find the odds containers inside this row.
            rootView = itemView;
        }

        /**
         * Loads the help content of this row's market.
         */
        @OnClick(R.id.img_help_btn)
        void helpBtnClicked() {
            // Uses the market stored by the last bindModel call to build the help request.
            MoreMarketsHolder moreMarketsHolder = MoreMarketsAdapter.this.presenter;
            long marketId = market.getId();
            MoreMarketsPageFragment fragment = moreMarketsHolder.fragment;
            MarketLoader loader = fragment.presenter;
            long matchId = fragment.matchId;
            // Requests help for the current language, match and market. Subscribing shows the
            // loading view, any termination hides it again, and the result goes to
            // HelpContentSubscriber; the subscription is added to the loader's subscriptions
            // collection.
            loader.subscriptions.add(loader.webRepository.getMarketHelp(loader.cacheStore.getLang(), matchId, marketId)
                    .doOnSubscribe(new ShowViewLoadingAction(loader))
                    .doOnTerminate(new HideViewLoadingAction(loader))
                    .subscribe(new HelpContentSubscriber(loader)));
        }

        /**
         * Bind data into ui
         */
        public void bindModel(
                @Nullable Market model,
                int position,
                @Nullable Long prevModelId,
                @Nullable Long nextModelId) {
            // Stored before the null check, so a null model clears the row's market but leaves the
            // views from the previous bind unchanged.
            market = model;
            if (model == null) return;
            MoreMarketsAdapter adapter = MoreMarketsAdapter.this;

            // Margins and background follow the row's place in the list. The first row gets an 8dp
            // top margin; a lone row (size 1, position 0) is rounded on all sides with an 8dp
            // bottom margin. The last row uses the bottom background and ends with an 8dp bottom
            // margin, and rows in between have no margins.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) clMarket.getLayoutParams();
            if (position == 0) {
                params.topMargin = ViewUtils.dpToPx(adapter.context, 8);
                if (position ==
                        adapter.items.size() - 1) {
                    clMarket.setBackgroundResource(DrawableUtils
                            .resolveThemeResourceId(adapter.context,
                                    R.attr.bg_more_markets_rounded));
                    params.bottomMargin = ViewUtils.dpToPx(adapter.context, 8);
                } else {
                    clMarket.setBackgroundResource(DrawableUtils
                            .resolveThemeResourceId(adapter.context,
                                    R.attr.bg_top_more_markets));
                }
            } else if (position ==
                    adapter.items.size() - 1) {
                params.bottomMargin = ViewUtils.dpToPx(adapter.context, 0);
                clMarket.setBackgroundResource(DrawableUtils
                        .resolveThemeResourceId(adapter.context,
                                R.attr.bg_bottom_more_markets));
                params.bottomMargin = ViewUtils.dpToPx(adapter.context, 8);
            } else {
                clMarket.setBackgroundResource(DrawableUtils
                        .resolveThemeResourceId(adapter.context,
                                R.attr.bg_more_markets));
                params.topMargin = ViewUtils.dpToPx(adapter.context, 0);
                params.bottomMargin = ViewUtils.dpToPx(adapter.context, 0);
            }

            // Both values come from the same map entry: isInJalveDor says an entry exists, and
            // selections holds that entry's chosen odds.
            boolean isInJalveDor = adapter.expandedMatches.containsKey(adapter.match.getId());
            LinkedHashSet<Selection> selections = null;
            // Chosen selections of this match, if it has an entry
            Match realMatch = adapter.match;
            // The entry is cast to Match; its chosen selections are what bindOddsButton compares
            // against.
            Match slipMatch = (Match) adapter.expandedMatches.get(realMatch.getId());
            if (slipMatch != null) {
                selections = slipMatch.getChosenOddsSelections();
            }

            // Rows are recycled, so every placeholder and overlay is hidden first and the column
            // logic below shows only what this market needs.
            vHomeLeftDisabled.setVisibility(View.GONE);
            vHomeDisabled.setVisibility(View.GONE);
            vAwayDisabled.setVisibility(View.GONE);
            vAwayEmpty.setVisibility(View.GONE);
            vHomeEmpty.setVisibility(View.GONE);
            vDrawEmpty.setVisibility(View.GONE);
            vHomeLeftEmpty.setVisibility(View.GONE);
            vAwayRightEmpty.setVisibility(View.GONE);
            vOutcome.setVisibility(View.GONE);

            if (prevModelId != null && model.getId() == prevModelId.longValue()) {
                // Same market as the previous row, so its name is not shown again.
                tvMarketName.setVisibility(View.GONE);
                imgQuestionMark.setVisibility(View.GONE);
                spacer1.setVisibility(View.GONE);
            } else {
                // A group's first row shows the market name upper-cased, together with the help
                // button and the spacer above it.
                tvMarketName.setText(model.getName().toUpperCase());
                tvMarketName.setVisibility(View.VISIBLE);
                imgQuestionMark.setVisibility(View.VISIBLE);
                spacer1.setVisibility(View.VISIBLE);
            }

            vAwayRightDisabled.setVisibility(View.GONE);
            vDrawDisabled.setVisibility(View.GONE);
            // Columns are skipped only after the last selection, so selIndex always equals k when
            // a selection is bound.
            int selIndex = 0; // Index among the selections bound in this row
            // Iterates over the market's columns; columns with no matching selection are skipped.
            for (int k = 0; k < model.getColumnsApp(); k++) {
                if (k >= model.getSelections().size()) {
                    continue;
                }
                Selection selection = model.getSelection(k);
                // A null selection ends the whole bind, so later columns and spacer2 keep their
                // previous state.
                if (selection == null) return;

                // Bind values
                if (k == 0 && (nextModelId == null || nextModelId.longValue() != model.getId())) {
                    // Leftmost outcome, unless the next row continues this market
                    Selection sel = market.getSelection(k);
                    // The first column of a group's last row uses the wide left view and itemIndex
                    // 0, which gives it the bottom-left rounded style.
                    vHome.setVisibility(View.GONE);
                    vHomeLeft.setVisibility(View.VISIBLE);
                    OddsHolder oddsHolder = new OddsHolder(rootView.findViewById(R.id.v_home_left),
                            adapter.oddsTextColor, adapter.selectedOddsTextColor);
                    bindOddsButton(oddsHolder, sel, selIndex, isInJalveDor, selections);

                    if (k == 0 && k == market.getSelections().size() - 1) {
                        // Only one selection: hide the other outcomes and show the disabled placeholders
                        vDraw.setVisibility(View.GONE);
                        vHome.setVisibility(View.GONE);
                        vAway.setVisibility(View.GONE);
                        vAwayRight.setVisibility(View.GONE);

                        // With one selection, the draw placeholder shows only in a three-column
                        // market. For example, three columns and one selection give a bound left
                        // view, a disabled draw and a disabled right side.
                        vDrawDisabled.setVisibility(
                                market.getColumnsApp() == 2 ? View.GONE : View.VISIBLE);
                        vAwayRightDisabled.setVisibility(View.VISIBLE);
                    } else if (market.getSelectionsSize() == market.getColumnsApp() - 1) {
                        // One selection fewer than columns: the rightmost outcome is shown disabled
                        vDraw.setVisibility(View.GONE);
                        // For example, three columns and two selections: here only the right side
                        // is disabled, and the second selection is later bound into the draw view
                        // by the selIndex 1 branch.
                        vHome.setVisibility(View.GONE);
                        vAway.setVisibility(View.GONE);
                        vAwayRight.setVisibility(View.GONE);

                        vDrawDisabled.setVisibility(View.GONE);
                        vAwayRightDisabled.setVisibility(View.VISIBLE);
                    } else {
                        // All columns are filled, so neither disabled placeholder is needed.
                        vDrawDisabled.setVisibility(View.GONE);
                        vAwayRightDisabled.setVisibility(View.GONE);
                    }
                } else if (k == (model.getColumnsApp() - 1) && k != 0
                        && (nextModelId == null || nextModelId.longValue() != model.getId())) {
                    // Rightmost outcome, unless the next row continues this market
                    Selection sel = market.getSelection(k);
                    // The last column of a group's last row uses the wide right view and itemIndex
                    // 2, which gives it the bottom-right rounded style.
                    vAway.setVisibility(View.GONE);
                    vAwayRight.setVisibility(View.VISIBLE);
                    OddsHolder oddsHolder = new OddsHolder(rootView.findViewById(R.id.v_away_right),
                            adapter.oddsTextColor, adapter.selectedOddsTextColor);
                    bindOddsButton(oddsHolder, sel, 2, isInJalveDor, selections);

                    if (market.getColumnsApp() == 2) {
                        // A two-column market has no draw column
                        vDrawDisabled.setVisibility(View.GONE);
                        vDraw.setVisibility(View.GONE);
                    } else if (market.getColumnsApp() == 3 &&
                            market.getSelections().size() < market.getColumnsApp()) {
                        vDraw.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Remaining outcomes, placed by their order in the row
                    if (selIndex == 0) {
                        // Leftmost outcome
                        vHomeLeft.setVisibility(View.GONE);
                        // Rows that continue into the next row of the same group, and middle
                        // columns, use the square views with itemIndex 1, a flat colour without
                        // rounded corners.
                        OddsHolder oddsHolder = new OddsHolder(rootView.findViewById(R.id.v_home),
                                adapter.oddsTextColor, adapter.selectedOddsTextColor);
                        bindOddsButton(oddsHolder, selection, 1, isInJalveDor, selections);
                    } else if (selIndex == 1) {
                        // Draw in a three-column market, otherwise the away column
                        final int drawId;
                        // In a three-column market the second selection is the draw; in a
                        // two-column market it goes to the away view, and the draw and wide right
                        // views are hidden.
                        if (market.getColumnsApp() == 3) {
                            drawId = R.id.v_draw;
                        } else {
                            drawId = R.id.v_away;
                        }
                        OddsHolder oddsHolder = new OddsHolder(rootView.findViewById(drawId),
                                adapter.oddsTextColor, adapter.selectedOddsTextColor);
                        bindOddsButton(oddsHolder, selection, 1, isInJalveDor, selections);
                        if (market.getColumnsApp() == 2) {
                            vDraw.setVisibility(View.GONE);
                            vAwayRight.setVisibility(View.GONE);
                        }
                    } else if (selIndex == 2) {
                        // Away outcome
                        vAwayRight.setVisibility(View.GONE);
                        OddsHolder oddsHolder = new OddsHolder(rootView.findViewById(R.id.v_away),
                                adapter.oddsTextColor, adapter.selectedOddsTextColor);
                        bindOddsButton(oddsHolder, selection, 1, isInJalveDor, selections);
                    }

                    // Reapplied after each middle column so that a two-column market never shows
                    // the draw view.
                    vDraw.setVisibility(market.getColumnsApp() == 2 ? View.GONE : View.VISIBLE);
                }

                selIndex += 1;
            }

            // nextModelId is null only for the list's last item, so only that row shows the
            // closing spacer.
            spacer2.setVisibility(nextModelId == null ? View.VISIBLE : View.GONE);
        }

        /**
         * A convenience method for bind Selections (a.k.a outcomes).
         */
        public void bindOddsButton(
                @NonNull OddsHolder oddsHolder,
                @Nullable Selection sel,
                int itemIndex,
                boolean isExpanded,
                @Nullable LinkedHashSet<Selection> selections) {
            // A missing selection, or one whose name fails NullSafe.isNotBlank, hides the whole
            // odds button.
            if (sel == null || !NullSafe.isNotBlank(sel.getName())) {
                oddsHolder.container.setVisibility(View.GONE);

            } else {
                oddsHolder.container.setVisibility(View.VISIBLE);

                // Data setters
                oddsHolder.tvTitle.setText(sel.getName());
                oddsHolder.tvCoefficient.setText(sel.getOdds());
                // A selection counts as chosen only when the match has an expandedMatches entry
                // and that entry holds a selection with the same id. For example, with chosen ids
                // {5, 9}, id 9 is selected; with no entry it is never selected.
                boolean isSelected = false;
                if (selections != null) {
                    for (Selection selection : selections) {
                        if (selection.getId() == sel.getId() && isExpanded) {
                            if (selection.getId() == sel.getId()) {
                                isSelected = true;
                            }
                            break;
                        }
                    }
                }

                // The listener receives the selected state worked out at bind time.
                oddsHolder.container.setOnClickListener(new SingleSelectionClickListener(oddsHolder,
                        sel, isSelected));

                // Set styles
                switch (itemIndex) {
                    case 0:
                        oddsHolder.container.setBackgroundResource(isSelected ?
                                R.drawable.bg_rounded_bl_selected :
                                DrawableUtils.resolveThemeResourceId(oddsHolder.context,
                                        R.attr.bg_m_odds_bl));
                        DrawableUtils.withStroke((GradientDrawable) oddsHolder.container.getBackground(),
                                DrawableUtils.resolveThemeColor(oddsHolder.context, R.attr.bg_odds),
                                0, oddsHolder.context);
                        break;
                    case 1: {
                        oddsHolder.container.setBackgroundColor(isSelected ?
                                oddsHolder.clrSelected : DrawableUtils
                                .resolveThemeColor(oddsHolder.context, R.attr.bg_m_odds));
                        break;
                    }
                    case 2:
                        oddsHolder.container.setBackgroundResource(isSelected ?
                                R.drawable.bg_rounded_br_selected :
                                DrawableUtils.resolveThemeResourceId(oddsHolder.context,
                                        R.attr.bg_m_odds_br));
                        DrawableUtils.withStroke((GradientDrawable) oddsHolder.container.getBackground(),
                                DrawableUtils.resolveThemeColor(oddsHolder.context, R.attr.bg_odds),
                                0, oddsHolder.context);
                        break;
                }

                // Title and odds share one colour, which switches to the selected colour when the
                // selection is chosen.
                oddsHolder.tvTitle.setTextColor(isSelected ?
                        oddsHolder.colorSelected : oddsHolder.colorNormal);
                oddsHolder.tvCoefficient.setTextColor(isSelected ?
                        oddsHolder.colorSelected : oddsHolder.colorNormal);
            }
            // Set on every call, including when the container was hidden.
            oddsHolder.oddsStyle = new SelectionListener(this);
        }
    }
}
