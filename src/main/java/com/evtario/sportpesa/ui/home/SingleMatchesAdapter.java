/*
 * Feeds a sports match list in which each row shows one market's odds. updateItems builds the
 * items list from three kinds of entries: an optional list of filter odds values first, then a
 * Market used as the select-market header, then Match rows that include league separators.
 * getItemViewType maps each entry to a layout id, which doubles as the view type that
 * onCreateViewHolder inflates and onBindViewHolder dispatches on. selectedMarket is shared: the
 * header shows it and every match row looks up its own market from it. The filter row writes
 * oddsValue and oddsState, which match rows pass to their odds cells.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderSingle;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.registration.util.TextStyles;
import app.config.AppConfig;
import app.sport.Sport2;
import app.home.list.SelectMarketHolderRef;
import app.home.list.SingleMarketClickListener;
import app.home.list.SingleMatchesSelectionListener;
import app.home.list.SportsMatchesAdapter;
import app.home.countries.ui.CountriesMarker;
import app.util.misc.AppUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Layout resource ids serve as view type codes and are compared in if/else chains; this suppresses
 * lint about non-constant resource ids and sparse arrays.
 */
@SuppressLint({"NonConstantResourceId", "UseSparseArrays"})
public class SingleMatchesAdapter extends SportsMatchesAdapter{
   public static final int NO_VIEW_TYPE = 0;
   // Passed with selectedMarket to match.getMarketById when a row looks up the header's market in
   // its match.
   public boolean useMarketId;
   // Null means no market has been chosen yet. The header then adopts markets.get(0), and match
   // rows bound before that use their match's first market. setMarkets resets it to null.
   public Market selectedMarket = null;

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Only match rows get a SingleMarketClickListener, attached to the clBet area and built with
      // this adapter and the new holder.
      if (viewType == R.layout.adapter_matches_single) {
         View view = inflater.inflate(R.layout.adapter_matches_single, parent, false);
         ItemViewHolder viewHolder = new ItemViewHolder(view);
         View.OnClickListener listener = new SingleMarketClickListener(this, viewHolder);
         viewHolder.clBet.setOnClickListener(listener);
         return viewHolder;
      } else if (viewType == R.layout.adapter_live_single) {
         View view = inflater.inflate(R.layout.adapter_live_single, parent, false);
         LiveViewHolder holder = new LiveViewHolder(view);
         // The live holder is a separate class, so the context and stakeHelper it needs are handed
         // over here.
         holder.context = context;
         holder.marketsNavigator = stakeHelper;
         return holder;
      } else if (viewType == BaseRViewAdapter.LOADING_LAYOUT) {
         return new LoadingViewHolder(inflater.inflate(BaseRViewAdapter.LOADING_LAYOUT, parent, false));
      } else if (viewType == R.layout.adapter_matches_single_select_market) {
         View view = inflater.inflate(R.layout.adapter_matches_single_select_market, parent, false);
         return new SelectMarketViewHolder(view);
      } else if (viewType == R.layout.adapter_matches_single_odds_filter) {
         View view = inflater.inflate(R.layout.adapter_matches_single_odds_filter, parent, false);
         return new OddsFilterViewHolder(view);
      } else {
         // Any other view type gets a plain holder over the empty layout.
         return new BaseViewHolder(inflater.inflate(BaseRViewAdapter.EMPTY_LAYOUT, parent, false));
      }
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      // holder.viewType is the layout id that getItemViewType returned for this position, so each
      // cast matches the holder that onCreateViewHolder built.
      if (holder.viewType == R.layout.adapter_matches_single) {
         ((ItemViewHolder) holder).bindMatch((Match) items.get(position), position);

      } else if (holder.viewType == R.layout.adapter_live_single) {
         ((LiveViewHolder) holder).bindMatch((Match) items.get(position), true);

      } else if (holder.viewType == BaseRViewAdapter.LOADING_LAYOUT) {
         ((LoadingViewHolder) holder).bind();

      } else if (holder.viewType == R.layout.adapter_matches_single_select_market) {
         SelectMarketViewHolder vh = (SelectMarketViewHolder) holder;
         // markets is non-empty here, since updateItems adds a Market entry only when markets has
         // elements.
         if (selectedMarket == null) {
            selectedMarket = markets.get(0);
         }

         // default the list to hidden then show only the needed elements when populating
         for (TextView item : vh.tvMarketLabels) {
            // Hiding all three labels first matters because holders are reused: a two-selection
            // market must not keep the third label from an earlier bind.
            item.setVisibility(View.GONE);
         }

         // Selection index i fills label i (home, draw, away). Selections beyond the label list
         // are not shown.
         if (NullSafe.isNotEmpty(selectedMarket.getSelections())) {
            List<Selection> current = selectedMarket.getSelections();
            // The loop covers min(selections, labels) entries, counting down from the end.
            // Example: for a market whose selections are named 1 and 2, i runs 1 then 0, so label
            // 0 reads the home string, label 1 the away string, and the third label stays hidden.
            for (int i = Math.min(current.size(), vh.tvMarketLabels.size()) - 1; i >= 0; i--) {
               Selection selection = current.get(i);
               TextView tvLabel = vh.tvMarketLabels.get(i);

               // The names 1, X and 2 map to the localized home, draw and away strings; any other
               // name is shown as given.
               switch (selection.getName()) {
                  case "1":
                     tvLabel.setText(vh.sHome);
                     break;
                  case "X":
                     tvLabel.setText(vh.sDraw);
                     break;
                  case "2":
                     tvLabel.setText(vh.sAway);
                     break;
                  default:
                     vh.tvMarketLabels.get(i).setText(selection.getName());
                     break;
               }
               vh.tvMarketLabels.get(i).setVisibility(View.VISIBLE);
            }
         }

         vh.tvSelectedMarketName.setText(
             selectedMarket.getName().toUpperCase());
         // Only the end (right) slot gets arrowDrawable; the other three are cleared.
         vh.tvSelectedMarketName.setCompoundDrawablesWithIntrinsicBounds(null, null,
             arrowDrawable, null);

      } else if (holder.viewType == R.layout.adapter_matches_single_odds_filter) {
         ((OddsFilterViewHolder) holder).bindFilterButtons((List<Double>) items.get(0));
      } else {
         throw unknownViewTypeException();
      }
   }

   @Override
   public int getItemViewType(int position) {
      // While loading, the last position is always the loading row, whatever item sits there.
      if (loading && position == getItemCount()-1) {
         return BaseRViewAdapter.LOADING_LAYOUT;
      }

      // handle view type for the select market items
      if (items.get(position) instanceof Market) {
         return R.layout.adapter_matches_single_select_market;
      } else if (items.get(position) instanceof ArrayList) {
         return R.layout.adapter_matches_single_odds_filter;
      }

      // A non-separator match whose start time has passed counts as started. Soccer, basketball
      // and tennis matches with a non-zero BetGenius id switch to the live layout; other started
      // matches keep the normal row.
      Date currentTime = DateUtils2.now();
      Match match = (Match) items.get(position);
      if (match != null && !match.isSeparatorItem() && currentTime.after(
          match.getStartDateField())) {

         if ((match.getSportId() == Sport2.SOCCER.id
             || match.getSportId() == Sport2.BASKETBALL.id
             || match.getSportId() == Sport2.TENNIS.id)
             && match.getBetGeniusId() != 0)
            return R.layout.adapter_live_single;

         // Set here, before binding, so the odds cells receive isGameAlreadyStarted when bindMatch
         // runs for this position.
         match.isGameAlreadyStarted = true;
         return getItemLayoutId();
      } else {
         return getItemLayoutId();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // bindMatch inserts this label between the start date and the SMS id.
      lastQuery = context.getString(R.string.id_label);
   }

   @Override
   public void updateItems(List<?> items) {
      // The list is rebuilt from scratch. The filter row is added when oddsList has values and
      // either a filter is active or new items exist, so with oddsValue 1.5 and no matches the
      // list holds only the filter row. The header entry is always markets.get(0), but the header
      // binding reads selectedMarket, not this entry.
      this.items.clear();

      // add the odds selector item
      if (NullSafe.isNotEmpty(oddsList)
          && (!oddsValue.equals(0.0) || NullSafe.isNotEmpty(items)))
         this.items.add(oddsList);

      // make the select market section appear only if there is an item in the list
      if (NullSafe.isNotEmpty(markets) && NullSafe.isNotEmpty(items))
         this.items.add(markets.get(0));

      // add all the items to the list
      this.items.addAll(items);

      // refresh the list
      notifyDataSetChanged();
   }

   @Override
   public void setMarkets(List<Market> markets, List<Market> extras, long sportId) {
      super.setMarkets(markets, extras, sportId);
      // Clearing the choice makes the header fall back to the first of the new markets on its next
      // bind.
      selectedMarket = null;
   }

   /** Whether the market picked in the picker dialog goes to the second column. */
   public boolean selectedColumn;

   public class ItemViewHolder extends BaseViewHolder {
      /**
       * Explicit reference to the enclosing adapter, reachable from outside the holder.
       */
      public final SingleMatchesAdapter owner = SingleMatchesAdapter.this;
      // used by match items
      @BindView(R.id.cl_bet) public ConstraintLayout clBet;

      @BindView(R.id.tv_team1_name) public TextView tvTeam1Name;
      @BindView(R.id.tv_team2_name) public TextView tvTeam2Name;
      @BindView(R.id.tv_date_game_id) public TextView tvDateGameId;
      @BindView(R.id.img_live_stream) public ImageView imgLiveStream;

      @BindView(R.id.ll_1) public LinearLayout ll1;

      @BindView(R.id.ll_separator) public LinearLayout llSeparator;
      @BindView(R.id.tv_league_name) public TextView tvLeagueName;
      @BindView(R.id.tv_matches_count) public TextView tvMatchesCount;
      @BindView(R.id.img_close) public ImageView imgClose;

      @BindView(R.id.v_with_odds_selected) public View vOddsSelectedBlue;
      @BindView(R.id.v_divider_line) public View vDividerLine;

      public Match match;
      public int position;

      /**
       * Home, draw and away odds cells, built over v_home_1, v_draw_1 and v_away_1 with colors
       * read from the adapter at construction.
       */
      public final OddsHolderSingle oddsHomeHolder;
      public final OddsHolderSingle oddsDrawHolder;
      public final OddsHolderSingle oddsAwayHolder;
      /**
       * Set when any odds cell reports a selection during the current bindMatch.
       */
      public boolean hasSelectedOdds;

      /**
       * True when chosenOdds has an entry keyed by this match's id.
       */
      public boolean hasBet;
      public boolean isSoccer;

      public ItemViewHolder(View view) {
         super(view);
         oddsHomeHolder = new OddsHolderSingle(view.findViewById(R.id.v_home_1),
             selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
         oddsDrawHolder = new OddsHolderSingle(view.findViewById(R.id.v_draw_1),
             selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
         oddsAwayHolder = new OddsHolderSingle(view.findViewById(R.id.v_away_1),
             selectedMarketCountColor, disabledOddsBg, selectedOddsTextColor, oddsTextColor);
      }

      /**
       * match and position are stored before the null check, so a null match leaves the fields
       * null and every view as it was.
       */
      public void bindMatch(final Match match, int position) {
         this.match = match;
         this.position = position;

         if (match == null) return;

         // instanceof already excludes null entries, so this counts the Match entries in items,
         // separators included.
         int singleMatchesCount = 0;
         for (int i = 0; i < items.size(); ++i) {
            if (items.get(i) instanceof Match
                && (Match) items.get(i) != null) {
               singleMatchesCount++;
            }
         }

         // A divider is drawn under a row only when another entry follows, the list holds more
         // than one Match, and the next entry is not a separator; with a single match the divider
         // stays hidden.
         if (position + 1 < items.size()
             && singleMatchesCount != 1
             && !((Match) items.get(position + 1)).isSeparatorItem()) {
            vDividerLine.setVisibility(View.VISIBLE);
         } else {
            vDividerLine.setVisibility(View.GONE);
         }

         // If separatorItem
         if (match.isSeparatorItem()) {
            llSeparator.setVisibility(View.VISIBLE);

            // There are three separator styles. The countries tab shows country › competition with
            // a close icon, the highlights tab shows just the competition name, and any other
            // separator shows country - competition with its match count.
            if (match.isDividerToCountriesTab()) {
               String leagueName = match.getDividerCompCountry() + "  \u203a  "
                   + match.getDividerCompName();
               tvLeagueName.setText(leagueName);
               tvLeagueName.setVisibility(View.VISIBLE);
               tvMatchesCount.setVisibility(View.GONE);
               imgClose.setVisibility(View.VISIBLE);
            } else if (match.isDividerToHighlightsTab()) {
               tvLeagueName.setText(String.valueOf(match.getDividerCompName()));
               tvMatchesCount.setVisibility(View.GONE);
               imgClose.setVisibility(View.GONE);
            } else {
               String leagueName = match.getDividerCompCountry()
                   + " - " + match.getDividerCompName();
               tvLeagueName.setText(leagueName);
               tvMatchesCount.setVisibility(View.VISIBLE);
               imgClose.setVisibility(View.GONE);

            }
            // Separator rows return here, so their odds cells are never bound.
            clBet.setVisibility(View.GONE);

            // The count text is set even when hidden; a count of 12 reads (12).
            String matchesCount = "(" + match.getDividerCompMatchesCount() + ")";
            tvMatchesCount.setText(matchesCount);
            return;
         }
         // Both visibilities are reset because one holder can switch between separator and match
         // rows.
         llSeparator.setVisibility(View.GONE);
         clBet.setVisibility(View.VISIBLE);

         // Set Date & Game id
         String matchDate = String.valueOf(this.match.getStartDate());
         String format;
         // Unless isIom is true, the line is the date, three spaces, the id label and the SMS id;
         // otherwise it is just the date.
         if (!AppConfig.isIom()) {
            format = AppUtils
                .newBuilderWithTwo(matchDate, "   ")
                .append(lastQuery)
                .append(this.match.getSmsId())
                .toString();
         } else {
            format = matchDate;
         }

         final SpannableString span = new SpannableString(format);
         if (!AppConfig.isIom()) {
            // The right-align span covers everything after the date. trueFlag runs from index 1 to
            // length minus 2 and falseFlag covers the last character; for a 30-character line
            // those ranges are 1 to 28 and 29 to 30.
            span.setSpan(TextStyles.rightAlignSpan, matchDate.length(), format.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int trueStart = 1;
            int trueEnd = format.length() - 2;
            span.setSpan(trueFlag, trueStart, trueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(falseFlag, format.length() - 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }

         tvDateGameId.setText(span);
         isSoccer = this.match.getSportId() == Sport2.SOCCER.id;

         // Set bet select state
         hasSelectedOdds = false;
         // Reset on each bind because the holder may carry a previous match's state.
         hasBet = chosenOdds.containsKey(this.match.getId());

         hasBet = chosenOdds.containsKey(this.match.getId());

         // Set DoubleChance or ThreeWay
         Market market = selectedMarket == null ?
             this.match.getMarket(0) :
             this.match.getMarketById(selectedMarket, useMarketId);


         // market is the match's first market when nothing is selected, otherwise the one matching
         // selectedMarket. A null result hides ll1 and skips all odds cells.
         Market mRes = market;
         LinearLayout ll = ll1;
         OddsHolderSingle oddsHome = oddsHomeHolder;
         OddsHolderSingle oddsDraw = oddsDrawHolder;
         OddsHolderSingle oddsAway = oddsAwayHolder;

         ll.setVisibility(mRes == null ? View.GONE : View.VISIBLE);

         if (mRes != null) {
            List<Selection> selections = mRes.getSelections();
            // columns decides the cell layout. With 2 columns, home binds with arguments 0, 0 and
            // away with 1, 2, and the draw cell is hidden; otherwise home binds with 0, 0, draw
            // with 1, 1 and away with 2, 2.
            int columns = mRes.getColumns();

            LinkedHashSet<Selection> chosenSels = null;
            // chosenSels stays null when the jalvedor has nothing for this match.
            if (AppUtils.getByMatchId(this.match, chosenOdds) != null) {
               chosenSels = ((Match) AppUtils.getByMatchId(this.match, chosenOdds))
                   .getChosenOddsSelections();
            }

            //noinspection ConstantConditions
            boolean isSelected = oddsHome.bindSelection(selections, 0, 0, hasBet,
                   chosenSels, this.match.isGameAlreadyStarted, oddsValue);

            // Each cell that reports a selection sets hasSelectedOdds; none of them clears it.
            if (isSelected) hasSelectedOdds = true;

            // Select Away
            if (columns == 2) {
               isSelected = oddsAway.bindSelection(selections, 1, 2, hasBet,
                   chosenSels, this.match.isGameAlreadyStarted, oddsValue);
               if (isSelected) hasSelectedOdds = true;

               // Two-column markets have no draw
               if (oddsDraw != null) {
                  oddsDraw.container.setVisibility(View.GONE);
               }

            } else {
               // Select Draw
               if (oddsDraw != null) {
                  isSelected = oddsDraw.bindSelection(selections, 1, 1, hasBet,
                      chosenSels, this.match.isGameAlreadyStarted, oddsValue);
                  if (isSelected) hasSelectedOdds = true;
               }
               // Select Away
               isSelected = oddsAway.bindSelection(selections, 2, 2, hasBet,
                   chosenSels, this.match.isGameAlreadyStarted, oddsValue);
               if (isSelected) hasSelectedOdds = true;

               // Draw is shown for soccer or multi-column markets
               if (oddsDraw != null) {
                  // Example: a one-column tennis market hides the draw cell, while any soccer
                  // market or a three-column market shows it.
                  int vis = isSoccer || columns > 1 ? View.VISIBLE : View.GONE;
                  oddsDraw.container.setVisibility(vis);
               }
            }
            // One listener for this bind's match and market is shared by all three cells and
            // replaces the one from any earlier bind.
            SingleMatchesSelectionListener oddsStyle = new SingleMatchesSelectionListener(this, mRes);
            oddsHome.oddsStyle = oddsStyle;
            if (oddsDraw != null) oddsDraw.oddsStyle = oddsStyle;
            oddsAway.oddsStyle = oddsStyle;
         }

         // Set team names, truncated to 30 characters
         String team1Name = TextStyles.truncate(this.match.getTeam1(), 30);
         tvTeam1Name.setText(team1Name);

         String team2Name = TextStyles.truncate(this.match.getTeam2(), 30);
         tvTeam2Name.setText(team2Name);

         // Set selection indicator
         vOddsSelectedBlue.setVisibility(hasBet && !hasSelectedOdds ? View.VISIBLE : View.INVISIBLE);

         QuareVik quareVik = match.getQuareVik();
         Date currentTime = DateUtils2.now();
         // Integer division truncates toward zero, so 14 minutes 59 seconds ahead gives 14 and 30
         // seconds after the start gives 0.
         Date matchDate1 = this.match.getStartDateField();
         // Minutes until start. 20 minutes ahead gives 20, 75 gives 75, and a started match
         // gives 0 or less.
         long differenceInMinutes = (matchDate1.getTime() - currentTime.getTime()) / 60000;

         // Handle quareVik icon
         if (quareVik != null && NullSafe.isNotBlank(quareVik.getProvider())
             && differenceInMinutes <= 15) {
            // Shown when the match has a QuareVik with a non-blank provider and either starts in
            // 15 minutes or less or has already started; 16 minutes ahead keeps it hidden.
            imgLiveStream.setVisibility(View.VISIBLE);
            imgLiveStream.setColorFilter(ContextCompat
                .getColor(context, R.color.watch_and_bet_not_started));

         } else {
            // Hidden explicitly because a recycled holder may still show the icon.
            imgLiveStream.setVisibility(View.GONE);
         }
      }

      /** Notifies the countries screen that the league divider was closed */
      public void onCloseClick() {
         // With no sportsChangeListener set, the tap does nothing; otherwise reloadMarkets runs on
         // it.
         CountriesMarker listener = sportsChangeListener;
         if (listener != null) {
            ((CountriesFragment) listener).reloadMarkets();
         }
      }
   }

   @Override public int getItemLayoutId() {
      // Normal match rows use this layout id, which is also their view type.
      return R.layout.adapter_matches_single;
   }

   @Override public int getLoadingTextId() {
      return R.string.loading_more_games;
   }

   // Header holder that shows selectedMarket's name and the labels of its selections.
   public class SelectMarketViewHolder extends BaseViewHolder {
      public final SingleMatchesAdapter adapter = SingleMatchesAdapter.this;
      @BindView(R.id.tv_selected_market_name) public TextView tvSelectedMarketName;
      @BindViews({R.id.tv_home, R.id.tv_draw, R.id.tv_away}) public List<TextView> tvMarketLabels;

      @BindString(R.string.label_home) public String sHome;
      @BindString(R.string.label_draw) public String sDraw;
      @BindString(R.string.label_away) public String sAway;

      public SelectMarketViewHolder(View view) {
         super(view);
      }

      /** Opens the market picker dialog with the current markets and selection */
      public void onCurrentMarketClick() {
         // The dialog receives markets, extraMarkets, soccerMode, sportId and selectedMarket under
         // the keys object, content, any_bool, id and aid, with the lists and the market wrapped
         // by Parceler. context must be a FragmentActivity for the show call to work.
         SelectMarketBottomDialog dialog = new SelectMarketBottomDialog();
         Bundle bundle = new Bundle();
         bundle.putParcelable("object", Parcels.wrap(markets));
         bundle.putParcelable("content", Parcels.wrap(extraMarkets));
         bundle.putBoolean("any_bool", soccerMode);
         bundle.putLong("id", sportId);
         bundle.putParcelable("aid", Parcels.wrap(selectedMarket));
         dialog.setArguments(bundle);
         // The dialog is handed a SelectMarketHolderRef wrapping this holder.
         dialog.adapter = new SelectMarketHolderRef(this);
         dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
      }
   }

   /** Displays the odds table filter buttons*/
   public class OddsFilterViewHolder extends BaseViewHolder {

      /**
       * Up to three filter buttons; each button's text is an odds value that the click handling
       * parses back.
       */
      @BindView(R.id.btn_filter_btn1) public TextView btnFilterBtn1;
      @BindView(R.id.btn_filter_btn2) public TextView btnFilterBtn2;
      @BindView(R.id.btn_filter_btn3) public TextView btnFilterBtn3;

      public OddsFilterViewHolder(View view) {
         super(view);
      }

      /** updates button drawable based on button click states*/
      public final void updateFilterButton(boolean isActive, TextView view, int state) {
         // An active button takes the active theme background and text color, and writes its
         // parsed value and its number into oddsValue and oddsState. An inactive button resets
         // those to 0.0 and 0 only when oddsValue equals its own value, so turning off the other
         // buttons leaves the active filter untouched.
         if (isActive) {
            view.setBackground(ContextCompat.getDrawable(context,
                DrawableUtils.resolveThemeResourceId(context, R.attr.bg_odd_filter_btn_active)));
            view.setTextColor(DrawableUtils.resolveThemeColor(context,
                R.attr.odd_filter_btn_txt_active));
            oddsValue = Double.parseDouble(view.getText().toString());
            oddsState = state;

         } else {
            if (oddsValue.equals(Double.parseDouble(view.getText().toString())))  {
               oddsValue = 0.0;
               oddsState = 0;
            }
            view.setBackground(ContextCompat.getDrawable(context,
                DrawableUtils.resolveThemeResourceId(context, R.attr.bg_odd_filter_btn)));
            view.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.odd_filter_btn_txt));
         }
      }

      /** loads the data input, the required odd values to create the filter buttons*/
      public void bindFilterButtons(List<Double> oddsList) {
         // Button n is shown only when the list has at least n values, and is drawn active when
         // oddsState equals n (1 to 3).
         if (oddsList == null) {
            return;
         }

         if (NullSafe.isNotEmpty(oddsList)) {
            // Locale.ENGLISH keeps a dot as the decimal separator so parseDouble can read the text
            // back; 1.5 shows as 1.50.
            btnFilterBtn1.setText(String.format(Locale.ENGLISH,"%.2f", oddsList.get(0)));
            btnFilterBtn1.setVisibility(View.VISIBLE);
            updateFilterButton(oddsState == 1, btnFilterBtn1, 1);
         }

         if (oddsList.size() > 1) {
            btnFilterBtn2.setText(String.format(Locale.ENGLISH,"%.2f", oddsList.get(1)));
            btnFilterBtn2.setVisibility(View.VISIBLE);
            updateFilterButton(oddsState == 2, btnFilterBtn2, 2);
         }
         if (oddsList.size() > 2) {
            btnFilterBtn3.setText(String.format(Locale.ENGLISH,"%.2f", oddsList.get(2)));
            btnFilterBtn3.setVisibility(View.VISIBLE);
            updateFilterButton(oddsState == 3, btnFilterBtn3, 3);
         }
      }

      /**
       * Tapping toggles the filter: the tapped button turns active unless its value already equals
       * oddsValue, and every other button turns inactive. Example: from 0.0, tapping a 2.00 button
       * sets oddsValue to 2.0 and the state to 2; tapping it again resets both to 0.0 and 0. The
       * final value then goes to separatorHandler.onAmountChanged.
       */
      @OnClick({R.id.btn_filter_btn1, R.id.btn_filter_btn2, R.id.btn_filter_btn3})
      public void onBtnFilterClick(View view) {
         //update the drawables of the ui
         updateFilterButton(view.getId() == R.id.btn_filter_btn1 &&
                 !oddsValue.equals(Double.parseDouble(btnFilterBtn1.getText().toString())),
             btnFilterBtn1, view.getId() == R.id.btn_filter_btn1 ? 1 : oddsState);
         // Buttons 2 and 3 are handled only when the adapter's oddsList is long enough, matching
         // bindFilterButtons.
         if (oddsList.size() > 1) {
            updateFilterButton(view.getId() == R.id.btn_filter_btn2 &&
                    !oddsValue.equals(Double.parseDouble(btnFilterBtn2.getText().toString())),
                btnFilterBtn2, view.getId() == R.id.btn_filter_btn2 ? 2 : oddsState);
         }

         if (oddsList.size() > 2) {
            updateFilterButton(view.getId() == R.id.btn_filter_btn3 &&
                    !oddsValue.equals(Double.parseDouble(btnFilterBtn3.getText().toString())),
                btnFilterBtn3, view.getId() == R.id.btn_filter_btn3 ? 3 : oddsState);
         }

         // pass on the updated odds value
         separatorHandler.onAmountChanged(oddsValue);

      }
   }

}
