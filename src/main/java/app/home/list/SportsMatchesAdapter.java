/*
 * Base adapter for lists of match rows and separators, holding state that the row code reads.
 * setMarkets splits a sport's markets into columns 2, 3 and 4 and picks a starting index in each.
 * Chosen odds per match id, team favourite flags and the odds value are stored here and shown
 * through notify calls. onAttach loads the theme colours, span flags, popup title and arrow
 * drawable from the context, so those fields stay unset until it has run.
 */
package app.home.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import app.favorites.adapter.FavoritesNavigationCallbacks;
import app.live.LiveMarketsNavigator;
import app.push.request.RequestBuilder;
import app.home.countries.ui.CountriesMarker;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.text.span.LineHeightToggleSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SportsMatchesAdapter extends BaseRViewAdapter<Object, BaseViewHolder> {
    /**
     * Per-column market lists, rebuilt by setMarkets from each market's getInColumn value; the
     * selectedColumn fields are indexes into these lists.
     */
    public final List<Market> column2Markets = new ArrayList();
    public final List<Market> column3Markets = new ArrayList();
    public final List<Market> column4Markets = new ArrayList();
    public LineHeightToggleSpan falseFlag;
    /**
     * Index into column4Markets; selectedColumn2 and selectedColumn3 below play the same part for
     * their columns.
     */
    public int selectedColumn4 = 0;
    public long sportId;
    public boolean isFilterActive, showOnlyLive, showAllMatches;
    public int oddsState;
    public int columnCount;
    public boolean soccerMode;
    public MarketActions betClickListener;
    public FavoritesNavigationCallbacks oddsProvider;
    public LiveMarketsNavigator stakeHelper;
    public MarketCallback separatorHandler;
    public int oddsTextColor, selectedOddsTextColor, selectedMarketCountColor, disabledOddsBg, selectedColumn3, selectedColumn2;
    public LineHeightToggleSpan trueFlag;
    public Drawable arrowDrawable;
    /**
     * Starts at 0.0; setOddsValue resets oddsState whenever it is given zero.
     */
    public Double oddsValue = Double.valueOf(0.0d);
    /**
     * Extras keyed by getColumn and filled by setMarkets in soccer mode; a later entry with the
     * same column replaces the earlier one.
     */
    public final Map<Integer, Market> marketsByColumn = new HashMap();
    /**
     * Chosen odds keyed by match id; setChosenOdds replaces the whole map and clearChosenOdds
     * drops one match.
     */
    public final Map<Long, Object> chosenOdds = new HashMap();
    public List<Market> extraMarkets;
    public List<Market> markets;
    public String lastQuery;
    public String title;
    public List<Double> oddsList;
    public CountriesMarker sportsChangeListener;
    public List<Markets> sportMarkets;
    /** Shown when a selection would pass the most games a multi bet may hold. */
    public String maxGamesMessage;
    /** Header of the market picker popup. */
    public String menuTitle;

    public void setMultiPreMatchMaxGames(String message) {
        maxGamesMessage = message;
    }

    /**
     * The "at most N games" text: the home screens keep it in title, the favourites screens in
     * maxGamesMessage.
     */
    public String getMaxGamesMessage() {
        // maxGamesMessage wins when it is set and title is the fallback, so null comes back only
        // when both are null.
        return maxGamesMessage != null ? maxGamesMessage : title;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void updateFavorites(List<Long> list) {
        // A null list leaves the flags and the view untouched.
        if (list != null) {
            for (Object next : this.items) {
                if (next instanceof Match) {
                    Match match = (Match) next;
                    // Each team is flagged by looking its id up in list. For example, list [7, 12]
                    // with teams 12 and 30 flags team 1 only.
                    match.isT1Favorited = list.contains(Long.valueOf(match.getTeam1ID()));
                    match.isT2Favorited = list.contains(Long.valueOf(match.getTeam2ID()));
                }
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when either index is -1 or when position is not below size - 1. Separator items are
     * never checked.
     */
    public void checkStartedMatch(int position, int lastPosition) {
        // Example: with 10 items, position 8 is checked but position 9, the last row, is not.
        if (position != -1 && lastPosition != -1 && position < this.items.size() - 1) {
            Object obj = this.items.get(position);
            if (obj instanceof Match) {
                Match match = (Match) obj;
                // Refresh once a listed match has already kicked off
                if (!match.isSeparatorItem() && DateUtils2.now().after(match.getStartDateField())) {
                    // The refresh is posted on a new Handler instead of running now, so
                    // notifyDataSetChanged happens after the current call returns.
                    new Handler().post(new AdapterRefreshRunnable(this));
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Theme attributes are resolved against this context, so rows follow its current theme.
        this.oddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_odds);
        this.selectedOddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_selected_odds);
        this.selectedMarketCountColor = androidx.core.content.ContextCompat.getColor(context, R.color.round_market_count_selected);
        this.disabledOddsBg = DrawableUtils.resolveThemeColor(context, R.attr.odd_disable_bg);
        this.trueFlag = new LineHeightToggleSpan(Boolean.TRUE);
        this.falseFlag = new LineHeightToggleSpan(Boolean.FALSE);
        this.menuTitle = context.getString(R.string.select_a_market);
        this.arrowDrawable = androidx.core.content.ContextCompat.getDrawable(context, DrawableUtils.resolveThemeResourceId(context, R.attr.ic_arrow_market_selector));
    }

    /**
     * The map entry is removed even when no row has id matchId. Only the first Match with that id is
     * cleared.
     */
    public void clearChosenOdds(long matchId) {
        this.chosenOdds.remove(Long.valueOf(matchId));
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof Match) {
                Match match = (Match) this.items.get(i);
                if (match.getId() == matchId) {
                    match.clearChosenOddsSelections();
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public void setChosenOdds(Map<Long, Object> map) {
        // Every Match's selections are cleared before the new map is copied in, so matches missing
        // from it show no chosen odds. A null map only clears.
        this.chosenOdds.clear();
        for (Object obj : this.items) {
            if (obj instanceof Match) {
                ((Match) obj).clearChosenOddsSelections();
            }
        }
        this.notifyDataSetChanged();
        if (map != null) {
            this.chosenOdds.putAll(map);
        }
        this.notifyDataSetChanged();
    }

    public void setMarkets(List<Market> markets, List<Market> extras, long sportId) {
        int i;
        this.sportId = sportId;
        // An empty markets list leaves every column and selection unchanged; only sportId is
        // updated.
        if (NullSafe.isNotEmpty(markets)) {
            this.markets = markets;
            this.extraMarkets = extras;
            this.column2Markets.clear();
            this.column3Markets.clear();
            this.column4Markets.clear();
            for (i = 0; i < markets.size(); i++) {
                Market market = markets.get(i);
                int inColumn = market.getInColumn();
                // Markets with any other column value go into none of the lists.
                if (inColumn == 2) {
                    this.column2Markets.add(market);
                } else if (inColumn == 3) {
                    this.column3Markets.add(market);
                } else if (inColumn == 4) {
                    this.column4Markets.add(market);
                }
            }
            // Only column 3 is sorted. Columns 2 and 4 keep the order of markets.
            Collections.sort(this.column3Markets, new MarketNameComparator(this));
            // In soccer mode on a soccer sport, the starting selections come from
            // RequestBuilder.findMarketIndex over the extras map. In any other case all three
            // columns start at index 0.
            if (this.soccerMode && sportId == Sport2.SOCCER.id) {
                if (NullSafe.isNotEmpty(extras)) {
                    for (Market market2 : extras) {
                        this.marketsByColumn.put(Integer.valueOf(market2.getColumn()), market2);
                    }
                }
                this.selectedColumn2 = RequestBuilder.findMarketIndex(this.marketsByColumn, this.column2Markets, false);
                this.selectedColumn3 = RequestBuilder.findMarketIndex(this.marketsByColumn, this.column3Markets, true);
                this.selectedColumn4 = RequestBuilder.findMarketIndex(this.marketsByColumn, this.column4Markets, false);
                return;
            }
            i = 0;
            this.selectedColumn2 = i;
            this.selectedColumn3 = i;
            this.selectedColumn4 = i;
        }
    }

    /**
     * value must not be null, or equals throws.
     */
    public void setOddsValue(Double value, boolean refresh) {
        this.oddsValue = value;
        // Only zero resets oddsState; any other value leaves it as it is.
        if (value.equals(Double.valueOf(0.0d))) {
            this.oddsState = 0;
        }
        // refresh chooses whether the change is shown immediately.
        if (refresh) {
            this.notifyDataSetChanged();
        }
    }
}
