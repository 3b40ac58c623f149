/*
 * Keeps one stored odds selection per bet type, numbered 1 to 6, in the jalveDorManager store, and
 * moves those selections between the store, the view and the user API. selectOdds merges a
 * caller's odds into the stored map for a type. For types 1 and 4 it enforces a bet limit, and for
 * type 5 it prunes the map. It then saves the result through applyOdds and clears the rival
 * jackpot stores. loadOdds reads a selection off the main thread with SelectedOddsCallable and
 * hands it to the view through SelectedOddsSubscriber. sendCustomMarkets posts markets, toggles
 * loading through the two loading actions and caches the reply through CustomMarketsSubscriber.
 */
package app.jalvedor.odds;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;

import app.analytics.AnalyticsTracker;
import app.ui.mvp.BasePresenter;
import app.registration.util.NullSafe;
import app.storage.cache.CacheStore;
import favorites.FavoritesRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.sport.Sport2;
import app.util.misc.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class JalveDorPresenter extends BasePresenter<JalveDorView> {
    @Inject
    public CacheStore jalveDorManager;
    /**
     * Read only by selectOdds, and only for type 6; the value "quickPickMJ" makes that type skip
     * the stored selection.
     */
    public String marketGroup;
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    public FavoritesRepository marketsService;

    public JalveDorPresenter() {
        // The three @Inject fields are filled here directly from the component's providers. The
        // cast throws ClassCastException unless ClientLocator.instance is a NetworkComponentImpl.
        NetworkComponentImpl networkComponentImpl = (NetworkComponentImpl) ClientLocator.instance;
        this.jalveDorManager = networkComponentImpl.locationHelper.get();
        this.marketsService = networkComponentImpl.accountRepository.get();
        this.analyticsTracker = networkComponentImpl.cacheStore.get();
    }

    public boolean isEmpty() {
        // The result is the store's isMultipleLayoutSelected() value, passed through unchanged.
        return this.jalveDorManager.isMultipleLayoutSelected();
    }

    /**
     * Returns true only when a new odd is refused because the stored map already holds the limit;
     * every other path saves the selection and returns false. An oddId of -1 skips both the limit
     * check and the removal. For type 5 the caller's odds map may lose entries.
     */
    public boolean selectOdds(Map<Long, Object> odds, boolean unselect, long oddId, int type, String fromSection) {
        // A limit of zero never matches, because the limit check only runs on a non-empty map.
        // Example: for type 1 with maxBetNum 3, stored ids {10, 11, 12} and oddId 13, the size 3
        // equals 3, so the odd is refused.
        long maxBets = 0;
        Map<Long, Object> selectedOdds = null;
        switch (type) {
            case 1:
                selectedOdds = this.jalveDorManager.getSelOddsPrem();
                JalveDorRestrictions restrictions = this.jalveDorManager.getJalveDorRestrictions();
                if (restrictions != null) {
                    maxBets = (long) restrictions.getMaxBetNum();
                }
                break;
            case 2:
                selectedOdds = this.jalveDorManager.getSelOddsMega();
                break;
            case 3:
                selectedOdds = this.jalveDorManager.getSelOddsJackpot();
                break;
            case 4:
                selectedOdds = this.jalveDorManager.getSelOddsLive();
                LiveBetRestrictions liveRestrictions = this.jalveDorManager.getLiveBetRestrictions();
                if (liveRestrictions != null) {
                    maxBets = (long) liveRestrictions.getMultiMaxGames();
                }
                break;
            case 5:
                selectedOdds = this.jalveDorManager.getSelOddsJb();
                break;
            case 6:
                // When marketGroup is "quickPickMJ", selectedOdds stays null, so the caller's odds
                // become the whole type-6 selection instead of being merged.
                if (!NullSafe.orEmpty(this.marketGroup).equals("quickPickMJ")) {
                    selectedOdds = this.jalveDorManager.getSelOddsJp2020();
                    break;
                }
                break;
            default:
                break;
        }
        if (!unselect) {
            // This is logged before the limit check, so a refused selection still records the
            // event.
            this.analyticsTracker.logEventWithParams("selected_odds", AppUtils.bundleWithString("from_section", fromSection));
        }
        if (selectedOdds != null && selectedOdds.size() > 0) {
            // A new odd is refused once the slip already holds the maximum number of bets
            if (oddId != -1 && !selectedOdds.containsKey(Long.valueOf(oddId)) && ((long) selectedOdds.size()) == maxBets) {
                // Returning here skips the write and the clearing below, leaving every store as it
                // was.
                return true;
            }
            if (oddId != -1 && unselect) {
                // When unselecting, oddId is removed from the stored map before the incoming odds
                // are merged.
                selectedOdds.remove(Long.valueOf(oddId));
            }
            // For type 5 only the selection with the given odd id is kept
            if (type == 5 && selectedOdds.size() > 0) {
                // The iterator's own remove lets the map shrink during the loop. Example: with
                // stored keys {7, 8} and oddId 8, key 7 is dropped from the stored map and from
                // odds, leaving {8} before the merge.
                Iterator<Map.Entry<Long, Object>> it = selectedOdds.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Long, Object> entry = it.next();
                    if (entry.getKey().longValue() != oddId) {
                        it.remove();
                        odds.remove(entry.getKey());
                    }
                }
            }
            // putAll overwrites entries whose key is already stored, so a new value for an
            // existing odd replaces the old one.
            selectedOdds.putAll(odds);
            applyOdds(type, selectedOdds);
        } else {
            // An empty or absent stored map skips the limit, removal and pruning steps, and the
            // caller's map is stored as the selection.
            applyOdds(type, odds);
        }
        // Mega, jackpot and 2020 jackpot selections exclude each other
        if (type == 2) {
            // These clears run after the save, so the type just written keeps its selection; a
            // refused odd returns before reaching them.
            this.jalveDorManager.clearSelOddsJackpot();
            this.jalveDorManager.clearSelOddsJp2020();
        } else if (type == 3) {
            this.jalveDorManager.clearSelOddsMega();
            this.jalveDorManager.clearSelOddsJp2020();
        } else if (type == 6) {
            this.jalveDorManager.clearSelOddsJackpot();
            this.jalveDorManager.clearSelOddsMega();
        }
        return false;
    }

    /**
     * Uses the same 1-to-6 numbering as selectOdds and SelectedOddsCallable; any other type writes
     * nothing.
     */
    public final void applyOdds(int type, Map<Long, Object> odds) {
        switch (type) {
            case 1:
                this.jalveDorManager.setSelOddsPrem(odds);
                return;
            case 2:
                this.jalveDorManager.setSelOddsMega(odds);
                return;
            case 3:
                this.jalveDorManager.setSelOddsJackpot(odds);
                return;
            case 4:
                this.jalveDorManager.setSelOddsLive(odds);
                return;
            case 5:
                this.jalveDorManager.setSelOddsJb(odds);
                return;
            case 6:
                this.jalveDorManager.setSelOddsJp2020(odds);
                return;
            default:
                return;
        }
    }

    public void loadOdds(int type) {
        // The store is read on the io scheduler, and the result is delivered on the Android main
        // thread to SelectedOddsSubscriber.
        rx.Observable.fromCallable(new SelectedOddsCallable(this, type)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SelectedOddsSubscriber(this, type));
    }

    public void sendCustomMarkets(Map<Integer, Market> map) {
        // Without a token nothing is sent and the loading state is left alone.
        if (this.jalveDorManager.hasToken()) {
            ArrayList<CustomMarket> arrayList = new ArrayList<>();
            // Only the map's values are sent: the Integer keys are dropped, and the list follows
            // the map's iteration order.
            for (Map.Entry<Integer, Market> entry : map.entrySet()) {
                arrayList.add(new CustomMarket(entry.getValue()));
            }
            // The sport is fixed to Sport2.SOCCER.id, with currency and language taken from the
            // store. Loading turns on when the request is subscribed. doOnTerminate turns it off
            // on success and on error alike, before CustomMarketsSubscriber gets the reply or the
            // error.
            this.marketsService.userApi.setCustomMarkets(ApiVersionDetector.getApiV4V2(), new CustomMarketsParams(Sport2.SOCCER.id, arrayList, this.jalveDorManager.getCurrency2(), this.jalveDorManager.getLang())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAction(this)).doOnTerminate(new HideLoadingAction(this)).subscribe(new CustomMarketsSubscriber(this));
        }
    }
}
