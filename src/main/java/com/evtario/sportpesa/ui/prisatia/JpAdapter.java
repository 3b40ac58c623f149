/*
 * Shows a jackpot's matches in a RecyclerView, with a header row on top when the jackpot summary
 * is active. Matches live in the inherited items list, while chosen odds are kept separately by
 * match id. Those picks are copied back onto matches whenever the list is replaced or extended, so
 * they survive reloads. Item rows show three-way odds while the jackpot is active and final scores
 * otherwise. The header shows the stake, scaled by the number of doubled predictions, and forwards
 * quick-pick requests to the fragment's presenter.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DrawableUtils;
import ui.prisatia.listeners.FragmentHolder;
import ui.prisatia.listeners.HeaderBinder;
import ui.prisatia.listeners.SelectionToggleListener;
import app.home.list.MarketActions;
import app.util.view.ViewUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Position 0 is the header whenever hasHeader() is true, so every item index shifts by one in that
 * case; counting, binding and insertion all apply the same offset.
 */
@SuppressLint("NonConstantResourceId")
public class JpAdapter extends BaseRViewAdapter {

    /**
     * Keyed by match id; each value is read back as a Match whose chosen selections hold the
     * picks. The presence of a key alone marks a row as selected during bind.
     */
    @SuppressLint("UseSparseArrays")
    public final Map<Long, Object> chosenOddsByMatchId = new HashMap<>();
    public MarketActions oddsConfig;
    /**
     * Both sets keep insertion order and are emptied by clearSelections together with the odds
     * map.
     */
    public final Set<Long> selectedMatchIds = new LinkedHashSet<>();
    public final Set<Long> doubledMatchIds = new LinkedHashSet<>();
    /**
     * Resolved from the theme in onAttach and zero until then; item holders copy them into their
     * OddsHolders at construction, so onAttach must run before any holder is created.
     */
    public int oddsTextColor, selectedOddsTextColor, selectedCountColor, disabledOddsBg;
    public String currency;
    /**
     * Passed to the summary's isActive and getMaxDoublePredict, which decide whether the header
     * exists, how rows are drawn and the doubles limit.
     */
    public final boolean activeFlag;
    public JackpotSummary jackpotSummary;
    public String betAmountText = "0";
    /**
     * When null, quick-pick clicks in the header do nothing.
     */
    public FragmentHolder quickPickListener;
    /**
     * While true, the advanced-options panel can be neither opened nor closed.
     */
    public boolean advancedOptionsLocked = false;

    public JpAdapter(boolean isActive) {
        activeFlag = isActive;
    }

    /**
     * Its view fields are filled by the binding class; the three odds cells are built here from
     * child views.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public final JpAdapter adapter = JpAdapter.this;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_team1) public TextView tvTeam1;
        @BindView(R.id.tv_team2) public TextView tvTeam2;
        @BindView(R.id.tv_number) public TextView tvNumber;
        @BindView(R.id.tv_public_result) public TextView tvPublicResult;
        @BindView(R.id.tv_result_team1) public TextView tvResultTeam1;
        @BindView(R.id.tv_result_team2) public TextView tvResultTeam2;
        @BindView(R.id.tv_country) public TextView tvCountry;
        @BindView(R.id.ll_1) public LinearLayout ll1;
        @BindString(R.string.three_way) public String strMarketTitle;

        /**
         * One per outcome column, each created once per holder with the adapter colours current at
         * that moment.
         */
        public final OddsHolder oddsHome, oddsDraw, oddsAway;

        public Match match;
        /**
         * Adapter position at the last bind, header offset included.
         */
        public int position;

        public ItemViewHolder(View view) {
            super(view);
            oddsHome = new OddsHolder(view.findViewById(R.id.v_home_1),
                    selectedCountColor, disabledOddsBg, oddsTextColor, selectedOddsTextColor);
            oddsDraw = new OddsHolder(view.findViewById(R.id.v_draw_1),
                    selectedCountColor, disabledOddsBg, oddsTextColor, selectedOddsTextColor);
            oddsAway = new OddsHolder(view.findViewById(R.id.v_away_1),
                    selectedCountColor, disabledOddsBg, oddsTextColor, selectedOddsTextColor);
        }
    }

    /**
     * Holds the header views and click handlers; the lock flag and the quick-pick listener it
     * consults belong to the adapter.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        /** The adapter that made this holder. */
        public final JpAdapter adapter = JpAdapter.this;

        @BindString(R.string.advanced_options) public String advancedOptionsTxt;
        @BindString(R.string.advanced_options_doubles) public String advancedOptionDoublesTxt;
        @BindView(R.id.ll_advanced_options) public LinearLayout llAdvancedOptions;
        @BindView(R.id.img_arrow_advanced_options) public ImageView imgArrowAdvancedOptions;
        @BindView(R.id.tv_advanced_options) public TextView tvAdvancedOptions;
        @BindView(R.id.tv_bet_amount_jp) public TextView tvAmount;
        @BindView(R.id.pm_number_doubles) public PlusMinusCountJPView plusMinusCountView;

        @OnClick
        public void onAdvancedOptionsClick() {
            // Opening turns the arrow to 180 degrees and closing turns it back to 0, each over 300
            // ms; a panel that is INVISIBLE rather than GONE counts as open and gets hidden.
            if (!advancedOptionsLocked) {
                if (llAdvancedOptions.getVisibility() == View.GONE) {
                    ViewUtils.show(llAdvancedOptions);
                    imgArrowAdvancedOptions.animate().rotation(180).setDuration(300).start();
                } else {
                    ViewUtils.hide(llAdvancedOptions);
                    imgArrowAdvancedOptions.animate().rotation(0).setDuration(300).start();
                }
            }
        }

        @OnClick
        public void onQuickPickClick() {
            // The adapter's listener is read at click time, so one assigned after binding still
            // takes effect.
            FragmentHolder listener = quickPickListener;
            if (listener != null) {
                // The counter's current doubles count goes to the presenter with the fragment's
                // market title and mega flag.
                int numDoubles = plusMinusCountView.getNumDoubles();
                JpFragment fragment = listener.fragment;
                fragment.summaryPresenter.applyQuickPick(fragment.strMarketTitle, numDoubles, fragment.isMega);
            }
        }

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public void clearSelections() {
        // Adapter-side picks are dropped first and each loaded match's own picks after, so nothing
        // remains for refreshChosenOdds to restore.
        chosenOddsByMatchId.clear();
        selectedMatchIds.clear();
        doubledMatchIds.clear();

        // Casts items to Match, so the list must hold only matches here.
        for (Match match: (List<Match>) items)
            match.clearChosenOddsSelections();

        notifyDataSetChanged();
    }

    /**
     * False while the summary is unset, so rows bound before it arrives have no header and no
     * offset.
     */
    public final boolean hasHeader() {
        return jackpotSummary != null && jackpotSummary.isActive(activeFlag);
    }

    // One extra row for the loading item and one for the header when the jackpot is active
    @Override public int getItemCount() {
        // For example, 13 matches with a loading row and an active jackpot give 15.
        return items.size() + (loading ? 1 : 0) + (hasHeader() ? 1 : 0);
    }
    @Override public int getItemViewType(int pos) {
        // Only position 0 can be the header; every other position, the trailing loading row
        // included, gets the item layout.
        return pos == 0 && hasHeader() ? R.layout.adapter_prisatia_header : R.layout.adapter_prisatia;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        BaseViewHolder iHolder = (BaseViewHolder) h;
        // The layout ids returned by getItemViewType double as the view types switched on here.
        switch (iHolder.getItemViewType()) {
            case R.layout.adapter_prisatia:
                final ItemViewHolder holder = (ItemViewHolder) iHolder;
                // With a header, position 1 maps to items[0]; without one, position 0 does.
                Match match = (Match) items.get(pos - (hasHeader() ? 1 : 0));
                holder.match = match;
                holder.position = pos;

                // A null item skips every update, leaving the recycled row as it was last bound.
                if (match != null) {
                    holder.tvCountry.setText(match.getCountryName());
                    // The shown number is 1-based either way: position 1 with a header and
                    // position 0 without one both give 1.
                    match.setPosition(pos + (hasHeader() ? 0 : 1));
                    holder.tvNumber.setText(String.format("%d", pos + (hasHeader() ? 0 : 1)));
                    // Active jackpots show odds and hide the result views; otherwise the odds row
                    // is hidden and only results are shown. This reads jackpotSummary, so it must
                    // be set before items are bound.
                    if (jackpotSummary.isActive(activeFlag)) {
                        holder.ll1.setVisibility(View.VISIBLE);
                        holder.tvPublicResult.setVisibility(View.GONE);
                        holder.tvResultTeam1.setVisibility(View.GONE);
                        holder.tvResultTeam2.setVisibility(View.GONE);

                        Market market = holder.match.get3WayMarket();

                        // Overrides the VISIBLE set above: the odds row hides when the match has
                        // no three-way market or the market has zero columns.
                        holder.ll1.setVisibility(market == null || market.getColumns() == 0 ? View.GONE : View.VISIBLE);
                        if (market != null){
                            // A row counts as selected whenever its id is a key, even if the
                            // stored value is null; p then stays null.
                            boolean selected = chosenOddsByMatchId.containsKey(holder.match.getId());
                            LinkedHashSet<Selection> p = null;
                            if (chosenOddsByMatchId.get(holder.match.getId()) != null)
                                p = ((Match) chosenOddsByMatchId.get(holder.match.getId())).getChosenOddsSelections();

                            int marketColumns = market.getColumns();

                            String home = context.getString(R.string.label_home).toUpperCase();
                            String away = context.getString(R.string.label_away).toUpperCase();
                            String draw = context.getString(R.string.label_draw).toUpperCase();

                            // Two-column markets have no draw cell: home is bound with arguments 0
                            // and 0, away with 1 and 2, and the draw cell is hidden.
                            if (marketColumns == 2) {
                                holder.oddsHome.bindSelectionWithHeader(
                                        home, market.getSelections(), 0, 0, selected, p);
                                holder.oddsAway.bindSelectionWithHeader(
                                        away, market.getSelections(), 1, 2, selected, p);
                                holder.oddsHome.setVisible(true);
                                holder.oddsAway.setVisible(true);
                                if (holder.oddsDraw != null) holder.oddsDraw.setVisible(false);
                            }
                            else {
                                holder.oddsHome.bindSelectionWithHeader(
                                        home, market.getSelections(), 0, 0, selected, p);
                                if (holder.oddsDraw != null) holder.oddsDraw.bindSelectionWithHeader(
                                        draw, market.getSelections(), 1, 1, selected, p);
                                holder.oddsAway.bindSelectionWithHeader(
                                        away, market.getSelections(), 2, 2, selected, p);
                                // Each cell shows only when the column count reaches it; a
                                // one-column market shows home alone, and three columns show all
                                // three.
                                holder.oddsHome.setVisible(marketColumns > 0);
                                if (holder.oddsDraw != null) holder.oddsDraw.setVisible(marketColumns > 1);
                                holder.oddsAway.setVisible(marketColumns > 2);
                            }

                            // A new listener on every bind ties the three cells to this holder and
                            // market, replacing the one left from the holder's previous row.
                            SelectionToggleListener listener = new SelectionToggleListener(holder, market);
                            holder.oddsHome.oddsStyle = listener;
                            if (holder.oddsDraw != null) holder.oddsDraw.oddsStyle = listener;
                            holder.oddsAway.oddsStyle = listener;
                        }
                    } else {
                        holder.ll1.setVisibility(View.GONE);
                        String result = match.getStateResult();
                        // A null result leaves all result views as they were.
                        if (result != null) {
                            // A result containing "-PD" in any case is shown whole in one view;
                            // the per-team score views go INVISIBLE, so they keep their space.
                            if (result.toUpperCase().contains("-PD")) {
                                holder.tvPublicResult.setText(result.toUpperCase());
                                holder.tvPublicResult.setVisibility(View.VISIBLE);
                                holder.tvResultTeam1.setVisibility(View.INVISIBLE);
                                holder.tvResultTeam2.setVisibility(View.INVISIBLE);
                            } else {
                                // Splits on ':' when present and on '-' otherwise: "2:1" gives 2
                                // and 1, and "3-0" gives 3 and 0.
                                String[] res = result.split(!result.contains(":") ? "-" : ":");
                                holder.tvResultTeam1.setText(res[0]);
                                holder.tvResultTeam2.setText(res[1]);
                                holder.tvPublicResult.setVisibility(View.GONE);
                                holder.tvResultTeam1.setVisibility(View.VISIBLE);
                                holder.tvResultTeam2.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Team names are upper-cased for display, in both active and finished rows.
                    holder.tvTeam1.setText(match.getTeam1().toUpperCase());
                    holder.tvTeam2.setText(match.getTeam2().toUpperCase());
                    holder.tvDate.setText(match.getStartDate());
                }
                break;
            case R.layout.adapter_prisatia_header:
                final HeaderViewHolder headerHolder = (HeaderViewHolder) iHolder;
                // A fresh HeaderBinder replaces the counter's listener on every bind.
                headerHolder.plusMinusCountView.setCountChangeListener(new HeaderBinder(headerHolder));

                // The same count drives the stake shown below; for example, a bet amount of 100
                // with 3 doubles shows 100 × 2³ = 800 after the currency.
                int doublePredictions = headerHolder.plusMinusCountView.getNumDoubles();
                // Zero doubles shows the plain label; otherwise the count is formatted into the
                // doubles label.
                headerHolder.tvAdvancedOptions.setText(doublePredictions == 0 ? headerHolder.advancedOptionsTxt :
                        String.format(headerHolder.advancedOptionDoublesTxt, headerHolder.plusMinusCountView.getNumDoubles()));

                // Each doubled prediction doubles the stake
                headerHolder.tvAmount.setText(currency + " " +
                        ViewUtils.formatMoney(
                                headerHolder.plusMinusCountView.getNumDoubles() == 0 ? jackpotSummary.getBetAmount()
                                        : jackpotSummary.getBetAmount() * Math.pow(2, headerHolder.plusMinusCountView.getNumDoubles()))
                );

                // Caps the counter with the summary's limit for this adapter's flag; this runs
                // after the labels are drawn from the current count.
                headerHolder.plusMinusCountView.setMaxDoublePredict(jackpotSummary.getMaxDoublePredict(activeFlag));
                break;
        }
    }

    /**
     * Any other view type throws. The loading row also uses adapter_prisatia.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own layout with attachToRoot false, so the RecyclerView adds
        // the view itself.
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.adapter_prisatia:
                holder = new ItemViewHolder(
                        inflater.inflate(R.layout.adapter_prisatia, parent, false));
                break;
            case R.layout.adapter_prisatia_header:
                holder = new HeaderViewHolder(
                        inflater.inflate(R.layout.adapter_prisatia_header, parent, false));
                break;
            default:
                throw unknownViewTypeException();
        }
        return holder;
    }


    @Override public void updateItems(List list) {
        // io is the size before appending. The new rows start after the old last item, shifted
        // past the header; for example, 10 items with a header plus 5 more notifies positions 11
        // to 15.
        int io = items.size();
        int newItemCount = list.size();

        items.addAll(list);
        // Picks are restored before the insertion is announced, so the new rows bind with their
        // selections; all items are rescanned, not only the new ones.
        refreshChosenOdds();
        notifyItemRangeInserted(io + (hasHeader() ? 1 : 0), newItemCount);
    }

    @Override public int getItemLayoutId() {
        return R.layout.adapter_prisatia;
    }
    @Override public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Without a context the colours keep their previous values.
        if (context != null) {
            oddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_odds);
            selectedOddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_selected_odds);
            selectedCountColor = ContextCompat.getColor(context, R.color.round_market_count_selected);
            disabledOddsBg = DrawableUtils.resolveThemeColor(context, R.attr.odd_disable_bg);
        }
    }

    @Override public void updateList(List list) {
        // Replaces the whole list; stored picks are copied onto the matching new objects, then
        // every row rebinds.
        items.clear();
        items.addAll(list);

        refreshChosenOdds();
        notifyDataSetChanged();
    }

    // Restores the chosen odds on matches that were (re)loaded into the list
    public final void refreshChosenOdds() {
        // For each stored match, scans the entire list and copies its chosen selections onto every
        // item with the same id, passing false on each call. The work grows with stored picks
        // times list size, and every item must be a Match.
        for (Object m: chosenOddsByMatchId.values())
            for (int i = 0; i < this.items.size(); i++) {
                if (((Match) m).getId() == ((Match) items.get(i)).getId()) {
                    for (Selection selection : ((Match) m).getChosenOddsSelections()) {
                        (((Match) items.get(i))).setChosenOddsSelections(selection, false);
                    }
                }
            }
    }

}
