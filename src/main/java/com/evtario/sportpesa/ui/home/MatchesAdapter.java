/*
 * Feeds a RecyclerView with a list of football-style matches, separator rows, an optional odds
 * filter row and a loading footer. Layout resource ids double as view types. getItemViewType picks
 * the layout for each position, onCreateViewHolder inflates it, and onBindViewHolder works out
 * whether a date header goes above the row before handing off to ItemViewHolder.bind. bind fills
 * the team, date and count views and calls bindMarketOdds once per market column, where OddsHolder
 * objects show the prices. OddsFilterViewHolder writes the chosen filter into the shared oddsValue
 * and oddsState. updateItems reads these to decide whether the filter row stays at index 0 and to
 * pass the value on to the price cells.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.registration.util.TextStyles;
import app.config.AppConfig;
import app.push.request.RequestBuilder;
import app.sport.Sport2;
import app.home.list.MarketCountClickListener;
import app.home.list.MatchesSelectionListener;
import app.home.list.SportsMatchesAdapter;
import app.util.misc.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Relies on fields set up by SportsMatchesAdapter, such as items, oddsList, oddsValue, oddsState,
 * chosenOdds, the column market lists and the display flags.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class MatchesAdapter extends SportsMatchesAdapter {

    // Built in onAttach from the select-a-market label, padding spaces and an arrow character,
    // with only the arrow coloured.
    public Spannable arrowSpannable;
    // Index of the first list entry; match rows start one later when the filter row sits in front
    // of them.
    public static final int FIRST_POSITION = 0;

    @Override
    public int getItemLayoutId() {
        // Also serves as the view type of ordinary match rows, which onCreateViewHolder and
        // onBindViewHolder compare against.
        return R.layout.adapter_matches;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        // lastQuery becomes the prefix that bind puts before each match's SMS id.
        lastQuery = context.getString(R.string.label_gameid);
        String arrowText = context.getString(R.string.select_a_market) + "                    ▲";
        arrowSpannable = new SpannableString(arrowText);
        // The span runs from length-1 to length, so only the last character, the arrow, takes the
        // separator colour and the label keeps its normal colour.
        arrowSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.multibet_separator)),
                arrowText.length()-1, arrowText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void updateItems(List<?> items) {
        // The list is rebuilt from scratch, so the filter row can only ever sit at index 0.
        this.items.clear();
        // The filter row is added only when there are filter odds and either a filter value is
        // active or matches follow. For example, filter odds present, oddsValue 0.0 and no matches
        // gives an empty list, with no lone filter row.
        if (NullSafe.isNotEmpty(oddsList)) {
            if (!oddsValue.equals(0.0) || NullSafe.isNotEmpty(items))
                this.items.add(oddsList);
        }
        // Match and separator entries always follow the optional filter row, which is why binding
        // code offsets indices by one when oddsList is not empty.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because view types are layout ids, the type can be passed straight to inflate.
        if (viewType == R.layout.adapter_matches) {
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflater.inflate(viewType, parent, false));
            // One listener instance serves the six tap targets of a row; it gets the adapter and
            // this holder so it can tell which match was tapped.
            MarketCountClickListener clickListener = new MarketCountClickListener(this, itemViewHolder);
            itemViewHolder.tvMarketCount.setOnClickListener(clickListener);
            itemViewHolder.imgMarketCount.setOnClickListener(clickListener);
            itemViewHolder.clBet.setOnClickListener(clickListener);
            itemViewHolder.tvDc.setOnClickListener(clickListener);
            itemViewHolder.tvOu.setOnClickListener(clickListener);
            itemViewHolder.tvBs.setOnClickListener(clickListener);
            return itemViewHolder;
        }

        else if (viewType == R.layout.adapter_live) {
            // Live rows need the context and stakeHelper set by hand, since LiveViewHolder is
            // built outside this adapter's holder classes.
            LiveViewHolder holder = new LiveViewHolder(inflater.inflate(viewType, parent, false));
            holder.context = context;
            holder.marketsNavigator = stakeHelper;
            return holder;
        }

        else if (viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            return new BaseRViewAdapter.LoadingViewHolder(inflater.inflate(viewType, parent, false));
        }

        else if (viewType == R.layout.adapter_matches_multi_odds_filter) {
            return new OddsFilterViewHolder(inflater.inflate(viewType, parent, false));
        }

        else {
            // Any type not produced by getItemViewType ends here with an exception.
            throw unknownViewTypeException();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While loading, the last position is reserved for the footer. An ArrayList entry can only
        // be the filter row that updateItems inserts, and any other entry is treated as a Match.
        if (loading && position == getItemCount() - 1)
            return BaseRViewAdapter.LOADING_LAYOUT;

        else if (items.get(position) instanceof ArrayList<?>)
            return R.layout.adapter_matches_multi_odds_filter;

        else {
            Date now = DateUtils2.now();
            Match match = (Match) items.get(position);
            // Separators are skipped, so only real matches whose start time has passed get the
            // live checks.
            if (!match.isSeparatorItem() && now.after(match.getStartDateField())) {

                // check for ongoing live games with odds from betgenius
                if ((match.getSportId() == Sport2.SOCCER.id || match.getSportId() == Sport2.BASKETBALL.id || match.getSportId() == Sport2.TENNIS.id)
                        && match.getBetGeniusId() != 0) {
                    // Started soccer, basketball or tennis matches with a nonzero BetGenius id use
                    // the live layout, and other started matches keep the normal layout.
                    return R.layout.adapter_live;
                }

                // set this flag to indicate that the game is currently live
                match.isGameAlreadyStarted = true;
            }
            // getItemViewType also writes isGameAlreadyStarted, which bind later passes to the
            // odds cells; this class never resets it to false.
            return getItemLayoutId();
        }
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder's own type is used, so a holder is always bound with the branch that matches
        // the layout it was built from.
        int viewType = holder.getItemViewType();

        if (viewType == R.layout.adapter_matches_multi_odds_filter) {
            ((OddsFilterViewHolder) holder).bindFilterButtons(oddsList);
        }

        else if (viewType == R.layout.adapter_matches) {
            // Both calendars start at the current time, and afterCalendar is turned to null
            // whenever no date header should show; a non-null value passed to bind means a header
            // is drawn.
            Calendar afterCalendar = Calendar.getInstance();
            Calendar beforeCalendar = Calendar.getInstance();

            // First match index: 1 when the filter row is present, otherwise 0.
            int startPosition = NullSafe.isNotEmpty(oddsList) ? FIRST_POSITION + 1 : FIRST_POSITION;

            // Headers are considered only when not showing all matches, at or past the first
            // match, and either not on the last entry or in live-only mode. For example, with five
            // entries and no filter row, position 4 gets no header unless showOnlyLive is set.
            if (!showAllMatches
                    && position >= startPosition
                    && ((position < items.size() - 1 || (position >= 1 && position <= items.size() - 1 && showOnlyLive))))
            {
                // The reference day comes from the previous entry when it is a real match.
                // Otherwise it comes from this entry, and it is null when this entry is a
                // separator too.
                if (position > startPosition && !((Match) items.get(position - 1)).isSeparatorItem())
                    beforeCalendar.setTime(((Match) items.get(position - 1)).getStartDateField());

                else if (!((Match) items.get(position)).isSeparatorItem())
                    beforeCalendar.setTime(((Match) items.get(position)).getStartDateField());

                else
                    beforeCalendar = null;

                // In live-only mode a real match uses its own start time as the header day;
                // otherwise the next entry must be a real match and its start time is used.
                if ((position < items.size() - 1 && !((Match) items.get(position + 1)).isSeparatorItem()) || (showOnlyLive && !((Match) items.get(position)).isSeparatorItem())) {
                    if (showOnlyLive && !((Match) items.get(position)).isSeparatorItem())
                        afterCalendar.setTime(((Match) items.get(position)).getStartDateField());
                    else
                        afterCalendar.setTime(((Match) items.get(position + 1)).getStartDateField());

                    // stripTime reduces both moments to days, so two kickoffs on the same day
                    // compare equal.
                    Date after = DateUtils2.stripTime(afterCalendar);
                    Date before = DateUtils2.stripTime(beforeCalendar);

                    // The first match row always keeps its header. Other rows drop it when the
                    // reference day equals the header day or there is no reference day. For
                    // example, kickoffs at 20:00 and 22:00 on the same day give no header between
                    // them.
                    if (position != (NullSafe.isNotEmpty(oddsList) ? FIRST_POSITION + 1 : FIRST_POSITION) && (beforeCalendar == null || before.compareTo(after) == 0))
                        afterCalendar = null;
                }

                else afterCalendar = null;
            }

            else afterCalendar = null;

            // CALL THE BINDING OF THE ITEM VIEW
            ((ItemViewHolder) holder).bind((Match) items.get(position), position, afterCalendar);
        }

        else if (viewType == R.layout.adapter_live) {
            ((LiveViewHolder) holder).bindMatch((Match) items.get(position), false);
        }

        else if (viewType == BaseRViewAdapter.LOADING_LAYOUT) {
            ((BaseRViewAdapter.LoadingViewHolder) holder).bind();
        }

        else {
            // Reaching here means a holder type with no binding branch, which the class reports as
            // an exception.
            throw unknownViewTypeException();
        }
    }


    /* Inner Classes */
    public class ItemViewHolder extends BaseViewHolder {
        /**
         * Gives code outside the inner class a direct handle on the adapter that built this
         * holder.
         */
        public final MatchesAdapter owner = MatchesAdapter.this;

        @BindView(R.id.ll_separator)
        public LinearLayout llSeparator;
        @BindView(R.id.tv_league_name)
        public TextView tvLeagueName;
        @BindView(R.id.img_close)
        public ImageView imgClose;
        @BindView(R.id.ll_date_separator)
        public LinearLayout llDateSeparator;
        @BindView(R.id.tv_date_separator)
        public TextView tvDateSeparator;
        @BindView(R.id.tv_matches_count)
        public TextView tvMatchesCount;

        @BindView(R.id.cl_bet)
        public ConstraintLayout clBet;
        @BindView(R.id.tv_date_game_id)
        public TextView tvDateGameId;
        @BindView(R.id.tv_game_id)
        public TextView tvGameId;

        @BindView(R.id.tv_team1_name)
        public TextView tvTeam1Name;
        @BindView(R.id.tv_team2_name)
        public TextView tvTeam2Name;

        @BindView(R.id.tv_market_count)
        public TextView tvMarketCount;
        @BindView(R.id.v_with_odds_selected)
        public View vBlueLineWithOddsSelected;

        @BindView(R.id.img_market_count)
        public ImageView imgMarketCount;
        @BindView(R.id.img_fav1)
        public ImageView imgFav1;
        @BindView(R.id.img_fav2)
        public ImageView imgFav2;
        @BindView(R.id.img_live_stream)
        public ImageView imgLiveStream;

        // Odds holders
        public final OddsHolder homeOddsHolder;
        /**
         * Each odds holder wraps one price cell of the row: three for 1X2, three for the second
         * column, over, middle and under, and yes and no.
         */
        public final OddsHolder drawOddsHolder;
        public final OddsHolder awayOddsHolder;
        public final OddsHolder dcHomeOddsHolder;
        public final OddsHolder dcDrawOddsHolder;
        public final OddsHolder dcAwayOddsHolder;
        public final OddsHolder overOddsHolder;
        public final OddsHolder underOddsHolder;
        public final OddsHolder middleOuOddsHolder;
        public final OddsHolder bothYesOddsHolder;
        public final OddsHolder bothNoOddsHolder;

        // Odds Buttons
        @BindView(R.id.tv_1) public TextView tv1;
        @BindView(R.id.ll_1) public LinearLayout ll1;

        @BindView(R.id.tv_dc) public TextView tvDc;
        @BindView(R.id.ll_dc) public LinearLayout llDc;

        @BindView(R.id.tv_ou) public TextView tvOu;
        @BindView(R.id.ll_over_under) public LinearLayout llOu;

        @BindView(R.id.tv_bs) public TextView tvBs;
        @BindView(R.id.ll_both_teams_score) public LinearLayout llBs;

        /**
         * True when chosenOdds has an entry for this match's id; recomputed on every bind because
         * holders are recycled.
         */
        public boolean isInJalveDor;
        /**
         * Reset to false at each bind and set true by bindMarketOdds when any cell reports a
         * selected price.
         */
        public boolean hasOddsSelected;
        public Match match;
        public int position;
        public boolean isSoccer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Every cell gets the same four colours from the adapter, so all rows share one style.
            homeOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_home_1), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            drawOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_draw_1), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            awayOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_away_1), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);

            dcHomeOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_dc_home), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            dcDrawOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_dc_draw), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            dcAwayOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_dc_away), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);

            overOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_over), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            middleOuOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_middle_ou), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            underOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_under), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);

            bothYesOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_both_yes), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
            bothNoOddsHolder = new OddsHolder(itemView.findViewById(R.id.v_both_no), selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
        }

        /**
         * Puts newMarket into marketsByColumn under its target column. An entry whose market has
         * that column is overwritten under its key; if none matches, a new key getInColumn is
         * added. For example, {2: A} with inColumn 2 replaces A, and inColumn 5 adds key 5. The
         * handler is then told and every row redraws.
         */
        public static void updateMarket(ItemViewHolder holder, Market newMarket) {
            boolean exist = false;
            for (Map.Entry<Integer, Market> entry : holder.getAdapter().marketsByColumn.entrySet()){
                Market oldMarket = entry.getValue();
                if (oldMarket.getColumn() == newMarket.getInColumn()) {
                    holder.getAdapter().marketsByColumn.put(oldMarket.getColumn(), newMarket);
                    exist = true;
                    break;
                }
            }
            if(!exist) holder.getAdapter().marketsByColumn.put(newMarket.getInColumn(), newMarket);
            holder.getAdapter().separatorHandler.onMarketsLoaded(holder.getAdapter().marketsByColumn);
            holder.getAdapter().notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        public void bind(Match match, int position, Calendar afterCalendar) {
            // match and position are stored before the null check, so even an empty bind clears
            // the previous row's match.
            this.match = match;
            this.position = position;
            if (match == null) return;

            // Builds the header text shown above this row from the day chosen in onBindViewHolder.
            if (afterCalendar != null) {
                DateTime afterDate = new DateTime(afterCalendar.getTime());

                DateTime beforeDate;
                // Distances are measured from the first match in the list, or from now when the
                // list is empty or starts with a separator.
                if (items.isEmpty() || ((Match) items.get(NullSafe.isNotEmpty(oddsList) ? FIRST_POSITION + 1 : FIRST_POSITION)).isSeparatorItem())
                    beforeDate = new DateTime();
                else
                    beforeDate = new DateTime(((Match) items.get(NullSafe.isNotEmpty(oddsList) ? FIRST_POSITION + 1 : FIRST_POSITION)).getStartDateField());

                String dateLeft = "";
                // Days under seven show a weekday name, and larger gaps show a short date. For
                // example, a first match today and a header day three days later gives a weekday,
                // and ten days later gives a date.
                if (Days.daysBetween(beforeDate, afterDate).isLessThan(Days.SEVEN))
                    dateLeft = DateUtils2.formatWeekday(afterDate.toDate(), context);
                else {
                    dateLeft = DateUtils2.shortDateFormat.format(afterDate.toDate());
                    // A blank formatted date is replaced with an empty string, so the header is
                    // never filled with whitespace.
                    if (!NullSafe.isNotBlank(dateLeft))
                        dateLeft = "";
                }

                llDateSeparator.setVisibility(View.VISIBLE);
                tvDateSeparator.setText(dateLeft);

            } else
                llDateSeparator.setVisibility(View.GONE);

            // In live-only mode separator rows never show a date header, even when one was worked
            // out.
            if (afterCalendar != null && showOnlyLive && match.isSeparatorItem())
                llDateSeparator.setVisibility(View.GONE);

            // Separator rows have three styles. A countries-tab divider shows country ›
            // competition with a close icon. A highlights divider shows the competition name
            // alone. Any other divider shows country - competition with a match count.
            if (match.isSeparatorItem()) {
                llSeparator.setVisibility(View.VISIBLE);

                if (match.isDividerToCountriesTab()) {
                    String title = match.getDividerCompCountry() + "  ›  " + match.getDividerCompName();
                    tvLeagueName.setText(title);

                    tvLeagueName.setVisibility(View.VISIBLE);
                    tvMatchesCount.setVisibility(View.GONE);
                    imgClose.setVisibility(View.VISIBLE);

                } else {

                    if (match.isDividerToHighlightsTab()) {
                        tvLeagueName.setText(String.valueOf(match.getDividerCompName()));
                        tvMatchesCount.setVisibility(View.GONE);
                        imgClose.setVisibility(View.GONE);

                    } else {
                        String title = match.getDividerCompCountry() + " - " + match.getDividerCompName();
                        tvLeagueName.setText(title);
                        tvMatchesCount.setVisibility(View.VISIBLE);
                        imgClose.setVisibility(View.GONE);
                    }
                }

                // The bet area is hidden and the count text is still set, and the early return
                // skips all odds binding for separators.
                clBet.setVisibility(View.GONE);

                String dividerCompMatchesCount = "(" + match.getDividerCompMatchesCount() + ")";
                tvMatchesCount.setText(dividerCompMatchesCount);
                return;

            } else {
                llSeparator.setVisibility(View.GONE);
                clBet.setVisibility(View.VISIBLE);
            }

            // The start date is shown as its string value with no extra formatting here.
            String date = String.valueOf(this.match.getStartDate());
            tvDateGameId.setText(date);

            // When AppConfig.isIom() is true, the game id line is left as it is.
            if (!AppConfig.isIom()) {
                tvGameId.setText(lastQuery + " " + this.match.getSmsId());
                tvGameId.setVisibility(View.VISIBLE);
            }

            isSoccer = this.match.getSportId() == Sport2.SOCCER.id;
            // isInJalveDor must be set before the bindMarketOdds calls below, which pass it to
            // every odds cell.
            isInJalveDor = chosenOdds.containsKey(this.match.getId());
            // Reset here because the same holder may have shown a match with a selected price.
            hasOddsSelected = false;

            // With a filter active, the markets of every entry with this match's sport id are
            // gathered and passed to setMarkets before the columns below read their market lists.
            if (isFilterActive) {
                long sportId = this.match.getSportId();
                ArrayList<Market> allMatchingMarkets = new ArrayList<>();
                for (Markets markets : sportMarkets)
                    if (markets.getSportId() == sportId)
                        allMatchingMarkets.addAll(markets.getMarkets());

                setMarkets(allMatchingMarkets, extraMarkets, sportId);
            }

            // X (1X2) Market
            bindMarketOdds(this.match.get3WayMarket(),
                    ll1,
                    tv1, homeOddsHolder, drawOddsHolder, awayOddsHolder,
                    this.match.get3WayMarket().getNameWithSpecVal(),
                    true);

            // DC Market
            bindMarketOdds(RequestBuilder.findMatchingMarket(this.match.getMarkets(), column2Markets, selectedColumn2, false),
                    llDc,
                    tvDc, dcHomeOddsHolder, dcDrawOddsHolder, dcAwayOddsHolder,
                    RequestBuilder.getMarketName(column2Markets, selectedColumn2),
                    false);

            // O/U Market
            bindMarketOdds(RequestBuilder.findMatchingMarket(this.match.getMarkets(), column3Markets, selectedColumn3, true),
                    llOu,
                    tvOu, overOddsHolder, middleOuOddsHolder, underOddsHolder,
                    RequestBuilder.getMarketName(column3Markets, selectedColumn3),
                    false);

            // BS Market
            bindMarketOdds(RequestBuilder.findMatchingMarket(this.match.getMarkets(), column4Markets, selectedColumn4, false),
                    llBs,
                    tvBs, bothYesOddsHolder, null, bothNoOddsHolder,
                    RequestBuilder.getMarketName(column4Markets, selectedColumn4),
                    false);

            // Team names are limited to 30 characters by TextStyles.truncate so long names do not
            // push the favourite icons out.
            tvTeam1Name.setText(TextStyles.truncate(this.match.getTeam1(), 30));
            imgFav1.setVisibility(this.match.isT1Favorited ? View.VISIBLE : View.GONE);

            imgFav2.setVisibility(this.match.isT2Favorited ? View.VISIBLE : View.GONE);
            tvTeam2Name.setText(TextStyles.truncate(this.match.getTeam2(), 30));

            // Four or more markets show the count plus one, so 4 shows "5". Zero hides both views
            // but keeps their space. One to three shows the icon with an empty label.
            if (this.match.getMarketsCount() >= 4) {
                tvMarketCount.setVisibility(View.VISIBLE);
                tvMarketCount.setText(String.valueOf(this.match.getMarketsCount() + 1));
                imgMarketCount.setVisibility(View.GONE);
            }
            else if (this.match.getMarketsCount() == 0) {
                imgMarketCount.setVisibility(View.INVISIBLE);
                tvMarketCount.setVisibility(View.INVISIBLE);
            }
            else {
                tvMarketCount.setVisibility(View.VISIBLE);
                tvMarketCount.setText("");
                imgMarketCount.setVisibility(View.VISIBLE);
            }

            // Must run after the four bindMarketOdds calls, since they set hasOddsSelected; the
            // line shows only when the match is in chosenOdds but no cell reported a selection.
            vBlueLineWithOddsSelected.setVisibility(isInJalveDor && !hasOddsSelected ? View.VISIBLE : View.GONE);

            // WATCH AND BET LOGO DISPLAY
            QuareVik quareVik = match.getQuareVik();
            Date now = DateUtils2.now();
            // Whole minutes to start: 90 minutes ahead gives 90, and 75 gives 75.
            // A match that has started gives zero or a negative value.
            long minutesToStart = (this.match.getStartDateField().getTime() - now.getTime()) / (60 * 1000);
            // minutesToStart <= 15 also holds for started matches, whose value is zero or less. So
            // a provider with 10 minutes to go shows the icon, and one with 20 minutes hides it.
            if (quareVik != null && NullSafe.isNotBlank(quareVik.getProvider()) && minutesToStart <= 15) {
                imgLiveStream.setVisibility(View.VISIBLE);
                imgLiveStream.setColorFilter(ContextCompat.getColor(context, R.color.watch_and_bet_not_started));
            } else imgLiveStream.setVisibility(View.GONE);
        }

        /**
         * Fills one market column. It hides the column when the market is null, sets the title,
         * chooses two or three price cells by column count and wires a selection listener to every
         * cell used.
         */
        public void bindMarketOdds(Market market,
                            LinearLayout llContainer,
                            TextView tvCol,
                            OddsHolder leftHolder,
                            OddsHolder middleHolder,
                            OddsHolder rightHolder,
                            String marketName,
                            boolean hideArrow)
        {
            // Container and title are shown or hidden together, and a null market stops here with
            // its cells left untouched.
            llContainer.setVisibility(market == null ? View.GONE : View.VISIBLE);
            tvCol.setVisibility(market == null ? View.GONE : View.VISIBLE);
            if (market == null) return;

            int columns = market.getColumns();
            // The column title uses the given name when it is not blank, otherwise the market's
            // own name, upper-cased in both cases.
            tvCol.setText(NullSafe.isNotBlank(marketName) ? marketName.toUpperCase() : market.getNameWithSpecVal().toUpperCase());

            // The 1X2 column never touches its drawable. The other columns set the arrow in soccer
            // mode for soccer matches and clear it otherwise, so a recycled row does not keep an
            // old arrow.
            if(!hideArrow)
                tvCol.setCompoundDrawablesWithIntrinsicBounds(null, null, soccerMode && isSoccer ? arrowDrawable: null, null);

            // Holds the selections already picked on this match in chosenOdds, or null when the
            // match has none.
            LinkedHashSet<Selection> chosenOddsSelectionsOnThisMatch = null;
            if (AppUtils.getByMatchId(match, chosenOdds) != null)
                chosenOddsSelectionsOnThisMatch = ((Match) AppUtils.getByMatchId(match, chosenOdds)).getChosenOddsSelections();

            // Two-column markets bind the left cell with indices 0, 0 and the right with 1, 2, and
            // the middle cell is hidden.
            if(columns == 2) {
                if (leftHolder.bindSelection(tvCol, market.getSelections(), 0, 0, isInJalveDor, chosenOddsSelectionsOnThisMatch, match.isGameAlreadyStarted, oddsValue))
                    hasOddsSelected = true;

                if (rightHolder.bindSelection(tvCol, market.getSelections(), 1, 2, isInJalveDor, chosenOddsSelectionsOnThisMatch, match.isGameAlreadyStarted, oddsValue))
                    hasOddsSelected = true;

                if (middleHolder != null) middleHolder.setVisible(false);

            } else {
                // Three-way markets bind the cells with index pairs 0, 0; 1, 1 and 2, 2, left to
                // right.
                if (leftHolder.bindSelection(tvCol, market.getSelections(), 0, 0, isInJalveDor, chosenOddsSelectionsOnThisMatch, match.isGameAlreadyStarted, oddsValue))
                    hasOddsSelected = true;

                if (middleHolder != null && middleHolder.bindSelection(tvCol, market.getSelections(), 1, 1, isInJalveDor, chosenOddsSelectionsOnThisMatch, match.isGameAlreadyStarted, oddsValue))
                    hasOddsSelected = true;

                if (rightHolder.bindSelection(tvCol, market.getSelections(), 2, 2, isInJalveDor, chosenOddsSelectionsOnThisMatch, match.isGameAlreadyStarted, oddsValue))
                    hasOddsSelected = true;

                // In this branch columns is not 2, so a one-column market on a non-soccer match
                // hides the middle cell and every other case shows it.
                if (middleHolder != null) middleHolder.setVisible(isSoccer || columns > 1);
            }

            // A new listener is made on each bind, so taps on these cells report the current
            // holder and this market, not a recycled row's old data.
            MatchesSelectionListener selectionListener = new MatchesSelectionListener(ItemViewHolder.this, market);
            leftHolder.oddsStyle = selectionListener;
            if (middleHolder != null) middleHolder.oddsStyle = selectionListener;
            rightHolder.oddsStyle = selectionListener;
        }

        /**
         * Lets the view binding and updateMarket reach adapter state through a holder.
         */
        MatchesAdapter getAdapter() {
            return MatchesAdapter.this;
        }
    }

    // Holds the row of up to three odds filter buttons. Taps here change the adapter's oddsValue
    // and oddsState, which updateItems and the odds cells read.
    public class OddsFilterViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_filter_btn1) public LinearLayout llFilterBtn1;
        @BindView(R.id.ll_filter_btn2) public LinearLayout llFilterBtn2;
        @BindView(R.id.ll_filter_btn3) public LinearLayout llFilterBtn3;
        @BindView(R.id.tv_odd_btn1) public TextView tvFilterBtn1;
        @BindView(R.id.tv_odd_btn2) public TextView tvFilterBtn2;
        @BindView(R.id.tv_odd_btn3) public TextView tvFilterBtn3;
        @BindView(R.id.tv_title_odd_btn1) public TextView tvTitleFilterBtn1;
        @BindView(R.id.tv_title_odd_btn2) public TextView tvTitleFilterBtn2;
        @BindView(R.id.tv_title_odd_btn3) public TextView tvTitleFilterBtn3;

        public OddsFilterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Styles one filter button as active or inactive. Activating reads the button's label back
         * into oddsValue and records its slot in the adapter's oddsState.
         */
        public final void setFilterButtonState(boolean isActive, LinearLayout filterButton, TextView tvOddValue, TextView tvOddTitle, int oddsState) {
            if (isActive) {
                filterButton.setBackground(ContextCompat.getDrawable(context, DrawableUtils.resolveThemeResourceId(context, R.attr.bg_odd_filter_btn_active)));
                tvOddValue.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.odd_filter_btn_txt_active));
                tvOddTitle.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.odd_filter_btn_txt_active));
                // The label was written with "%.2f" in Locale.ENGLISH, so it parses back, for
                // example 1.5 to "1.50" to 1.5.
                oddsValue = Double.parseDouble(tvOddValue.getText().toString());
                MatchesAdapter.this.oddsState = oddsState;

            } else {
                // The filter is cleared only when this button holds the current value, so making
                // another button inactive leaves the chosen value alone.
                if (oddsValue.equals(Double.parseDouble(tvOddValue.getText().toString()))) {
                    oddsValue = 0D;
                    MatchesAdapter.this.oddsState = 0;
                }

                filterButton.setBackground(ContextCompat.getDrawable(context, DrawableUtils.resolveThemeResourceId(context, R.attr.bg_odd_filter_btn)));
                tvOddValue.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.odd_filter_btn_txt));
                tvOddTitle.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.odd_filter_btn_txt));
            }
        }

        /**
         * A null list leaves the buttons untouched. Otherwise up to the first three values fill
         * buttons 1 to 3, and oddsState picks which one looks active.
         */
        public void bindFilterButtons(List<Double> oddsList) {
            if (oddsList == null) return;

            if (NullSafe.isNotEmpty(oddsList)) {
                // Locale.ENGLISH keeps the dot decimal separator that Double.parseDouble needs
                // when the label is read back.
                tvFilterBtn1.setText(String.format(Locale.ENGLISH, "%.2f", oddsList.get(0)));
                llFilterBtn1.setVisibility(View.VISIBLE);
                setFilterButtonState(oddsState == 1, llFilterBtn1, tvFilterBtn1, tvTitleFilterBtn1, 1);
            }

            if (oddsList.size() > 1) {
                tvFilterBtn2.setText(String.format(Locale.ENGLISH, "%.2f", oddsList.get(1)));
                llFilterBtn2.setVisibility(View.VISIBLE);
                setFilterButtonState(oddsState == 2, llFilterBtn2, tvFilterBtn2, tvTitleFilterBtn2, 2);
            }

            if (oddsList.size() > 2) {
                tvFilterBtn3.setText(String.format(Locale.ENGLISH, "%.2f", oddsList.get(2)));
                llFilterBtn3.setVisibility(View.VISIBLE);
                setFilterButtonState(oddsState == 3, llFilterBtn3, tvFilterBtn3, tvTitleFilterBtn3, 3);
            }
        }

        @OnClick({R.id.ll_filter_btn1, R.id.ll_filter_btn2, R.id.ll_filter_btn3})
        public void onBtnFilterClick(View clickView) {
            // Buttons are handled 1 to 3, and a button turns active only if it was tapped and does
            // not already hold oddsValue. For example, with oddsValue 0.0, tapping button 2
            // showing "2.00" sets 2.0 and state 2, and tapping it again resets both to 0. With
            // button 1 active, tapping button 2 first clears button 1, then activates button 2.
            setFilterButtonState(clickView.getId() == R.id.ll_filter_btn1 && !oddsValue.equals(Double.parseDouble(tvFilterBtn1.getText().toString())), llFilterBtn1, tvFilterBtn1, tvTitleFilterBtn1, clickView.getId() == R.id.ll_filter_btn1 ? 1 : oddsState);
            setFilterButtonState(clickView.getId() == R.id.ll_filter_btn2 && !oddsValue.equals(Double.parseDouble(tvFilterBtn2.getText().toString())), llFilterBtn2, tvFilterBtn2, tvTitleFilterBtn2, clickView.getId() == R.id.ll_filter_btn2 ? 2 : oddsState);
            setFilterButtonState(clickView.getId() == R.id.ll_filter_btn3 && !oddsValue.equals(Double.parseDouble(tvFilterBtn3.getText().toString())), llFilterBtn3, tvFilterBtn3, tvTitleFilterBtn3, clickView.getId() == R.id.ll_filter_btn3 ? 3 : oddsState);
            // The handler always gets the final value, which is 0.0 when the tap turned the filter
            // off.
            separatorHandler.onAmountChanged(oddsValue);
        }
    }
}
