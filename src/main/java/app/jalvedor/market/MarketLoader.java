/*
 * Loads the markets of one match page by page through OfferRepository and reshapes them for
 * display. loadMarkets builds the request, hooks RefreshMarketsAction and ReloadMarketsAction to
 * switch loading on at subscription and off at termination, and hands results to
 * MarketsSubscriber. That subscriber calls back into addTeamNames and the shared paging fields.
 * The match field must be set before addTeamNames handles a listed market, because it reads that
 * match's team names.
 */
package app.jalvedor.market;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.ResettablePresenter;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import offer.OfferRepository;
import web.WebRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter responsible for loading match markets.
 */
public class MarketLoader extends ResettablePresenter<MatchesView> {
    /**
     * Market ids whose selection names addTeamNames rewrites with a team name, DRAW or a line
     * break; the market id is compared by its int value.
     */
    public static final List<Integer> ignoredMarketIds = Arrays.asList(208, 386, 51, 53, 51, 53, 366, 367, 368,
            369, 222, 439, 339);

    /**
     * Source of the team names inserted by addTeamNames; read only when a listed market is
     * processed.
     */
    public Match match;

    @Inject public OfferRepository offerRepository;
    @Inject public WebRepository webRepository;
    @Inject public CacheStore cacheStore;
    @Inject public AnalyticsTracker analytics;

    public MarketLoader() {
        // The @Inject fields are filled here directly from the providers of the globally located
        // network component.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        offerRepository = component.offerRepositoryProvider.get();
        webRepository = component.webRepositoryProvider.get();
        cacheStore = component.cacheStoreProvider.get();
        analytics = component.analyticsTrackerProvider.get();
        // Restrictions come from the cache and may be absent, in which case the view's maximum
        // games setting is left untouched.
        JalveDorRestrictions restrictions = cacheStore.getJalveDorRestrictions();
        if(restrictions != null)
            view.setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
    }

    /**
     * Splits each market into markets of at most getColumnsApp() selections, one per display row,
     * keeping input order with a market's chunks in sequence. Example: 7 selections with
     * getColumnsApp() 3 give chunks [0,3), [3,6) and [6,7). An empty input list gives an empty
     * result.
     */
    public static List addTeamNames(MarketLoader loader,
                                    List<Market> markets) {
        //construct market list
        List<Market> chunkedMarkets = new ArrayList<>();

        //split each market into chunks of getColumnsApp() selections
        for (Market market : markets) {
            for (int i = 0; i < market.getSelectionsSize();
                 i += market.getColumnsApp()) {
                // Each chunk starts as a copy of the source market's fields, including the full
                // selection list, which setSelections replaces below.
                Market newMarket = new Market(
                        market.getId(),
                        market.getSpecValue(),
                        market.getName(),
                        market.getOrder(),
                        market.getColumns(),
                        market.getInColumn(),
                        market.getColumnsApp(),
                        market.getSelections());

                int num;
                // The last chunk ends at the list size instead of running past it; with 7
                // selections and 3 columns, i = 6 gives 9, not less than 7, so the end is 7.
                if (i + market.getColumnsApp() <
                        market.getSelectionsSize()) {
                    num = i + market.getColumnsApp();
                } else {
                    num = market.getSelections().size();
                }

                Long marketId = market.getId();
                // The chunk holds the same Selection objects as the source market, so renaming
                // them below also renames them there.
                List<Selection> starSelects =
                        market.getSelections().subList(i, num);

                // For listed markets, put team names or line breaks into the selection names
                try {
                    // Any IndexOutOfBoundsException raised while renaming is caught below, so the
                    // chunk is still added with whatever names were set before it.
                    if (marketId != null && ignoredMarketIds.contains(marketId.intValue())) {
                        // First selection: a leading 1 becomes team 1's name and a line break;
                        // otherwise each " [" gets a line break before the bracket; otherwise the
                        // first " by " starts a new line.
                        if (starSelects.get(0).getName().startsWith("1")) {
                            starSelects.get(0).setName(starSelects.get(0)
                                    .getName()
                                    .replaceFirst(
                                            "1", loader.match.getTeam1() + "\n"));
                        } else if (starSelects.get(0).getName().contains("[")) {
                            starSelects.get(0).setName(
                                    starSelects.get(0).getName()
                                            .replace(" [", "\n["));
                        } else {
                            starSelects.get(0).setName(
                                    starSelects.get(0).getName()
                                            .replaceFirst(" by ", "\nby "));
                        }

                        // A two-selection chunk treats the second as team 2; a three-selection
                        // chunk treats the middle as the draw and the last as team 2.
                        if (starSelects.size() == 2) {
                            if (starSelects.get(1).getName()
                                    .startsWith(
                                            "2")) {
                                starSelects.get(1)
                                        .setName(
                                                starSelects.get(1).getName()
                                                        .replaceFirst("2",
                                                                loader.match.getTeam2() +
                                                                        "\n"));
                            } else if (starSelects.get(1).getName()
                                    .contains("[")) {
                                starSelects.get(1)
                                        .setName(starSelects.get(1).getName()
                                                .replace(" [", "\n["));
                            } else {
                                starSelects.get(1).setName(
                                        starSelects.get(1).getName()
                                                .replaceFirst(" by ", "\nby "));
                            }
                        } else if (starSelects.size() == 3) {
                            // A leading X is replaced by DRAW and a line break.
                            if (starSelects.get(1).getName().startsWith("X")) {
                                starSelects.get(1)
                                        .setName(starSelects.get(1).getName()
                                                .replaceFirst("X", "DRAW\n"));
                            } else if (starSelects.get(1).getName()
                                    .contains("[")) {
                                starSelects.get(1)
                                        .setName(starSelects.get(1).getName()
                                                .replace(" [", "\n["));
                            } else {
                                starSelects.get(1).setName
                                        (starSelects.get(1).getName()
                                                .replaceFirst(" by ", "\nby "));
                            }

                            if (starSelects.get(2).getName().startsWith("2")) {
                                starSelects.get(2)
                                        .setName(starSelects.get(2)
                                                .getName()
                                                .replaceFirst("2",
                                                        loader.match.getTeam2() +
                                                                "\n"));
                            } else if (starSelects.get(2).getName()
                                    .contains("[")) {
                                starSelects.get(2)
                                        .setName(
                                                starSelects.get(2).getName()
                                                        .replace(" [", "\n["));
                            } else {
                                starSelects.get(2).setName(
                                        starSelects.get(2).getName()
                                                .replaceFirst(" by ", "\nby "));
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }

                // The copied full list is replaced, so each new market carries only its own chunk
                // of selections.
                newMarket.setSelections(starSelects);
                chunkedMarkets.add(newMarket);
            }
        }
        return chunkedMarkets;
    }

    /**
     * Requests one page of 20 markets starting at pageIndex; MarketsSubscriber advances pageIndex
     * after each page, so repeated calls move forward. appendMode also logs a pull-to-refresh
     * event, and together with firstPage it is passed to the three callbacks that drive the
     * loading indicator and decide how results reach the view.
     */
    public void loadMarkets(boolean appendMode, boolean firstPage,
                            long matchId, String sportId, long pipeIndex) {
        if (appendMode) analytics.logPullToRefresh("More_markets");
        Subscription sub = offerRepository
                .fetchMarketsForEachGame(
                        ApiVersionDetector.getApiVersion(),
                        String.valueOf(matchId), sportId, pipeIndex, pageIndex, 20)
                .doOnSubscribe(new RefreshMarketsAction(this, firstPage, appendMode))
                .doOnTerminate(
                        new ReloadMarketsAction(this, firstPage, appendMode))
                .subscribe(
                        new MarketsSubscriber(this, firstPage, appendMode)
                );

        // The subscription is collected with the presenter's other subscriptions.
        subscriptions.add(sub);
    }
}
