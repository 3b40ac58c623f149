/*
 * Loads normal or mega jackpot matches for the matches screen and builds random quick picks over
 * them. loadMatches starts at most one request at a time, guarded by the inherited isLoading and
 * hasMore flags. ShowLoadingAction, HideLoadingAction and JackpotMatchesSubscriber carry the
 * lookAhead and redraw flags back to this presenter, and the subscriber fills the shared matches
 * list. applyQuickPick works only on that list, so it does nothing until a page has arrived.
 */
package app.jackpot.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.ui.mvp.ResettablePresenter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import favorites.FavoritesRepository;
import offer.OfferRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import rx.Subscription;

public class JackpotMatchesPresenter extends ResettablePresenter<MainView> {
    /**
     * Filled only by JackpotMatchesSubscriber. applyQuickPick changes these Match objects in
     * place, because the ArrayList copies it makes hold the same objects.
     */
    public final List<Match> matches = new ArrayList<>();
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    public CacheStore sessionStore;
    @Inject
    public OfferRepository jackpotService;

    @SuppressLint({"UseSparseArrays"})
    public void applyQuickPick(String chosenMarketTitle, int number, boolean isMegaJackpot) {
        List arrayList;
        if (NullSafe.isNotEmpty(this.matches)) {
            Bundle bundle = new Bundle();
            String paramName = isMegaJackpot ? "MJP_Doubles_number" : "JP_Doubles_number";
            bundle.putString(paramName, String.valueOf(number));
            analyticsTracker.logEventWithParams(isMegaJackpot ? "MJP_Quick_pick" : "JP_Quick_pick", bundle);
            List all = new ArrayList(matches);
            List notSelected = new ArrayList(matches);
            List selected = new ArrayList();
            int index;
            // Randomly pick the matches that get a double
            for (index = 0; index < number; index++) {
                // Removing each drawn match from notSelected keeps it from being drawn twice. The
                // bound falls back to 1 when the list is empty.
                final Random random = new Random();
                int nextInt = random.nextInt(NullSafe.isNotEmpty(notSelected) ? notSelected.size() : 1);
                selected.add(notSelected.get(nextInt));
                notSelected.remove(nextInt);
            }
            // Keyed by match id, so matches sharing an id leave only the last one in the map.
            final HashMap<Long, Object> res = new HashMap<>();
            for (int i = 0; i < all.size(); i++) {
                int randomSelectionIndex = 1;
                index = 1;
                Random random2 = new Random();
                Match match = (Match) all.get(i);
                match.setPosition(i + index);
                Market market = match.get3WayMarket();
                List selections = market.getSelections();
                // Used only for the double, so removing the first choice leaves the market's own
                // selection list untouched.
                arrayList = new ArrayList(selections);
                if (NullSafe.isNotEmpty(selections)) {
                    randomSelectionIndex = selections.size();
                }
                randomSelectionIndex = random2.nextInt(randomSelectionIndex);
                // Passes true for this first choice; the double branch below passes false for the
                // added selection.
                match.setChosenOddsSelections((Selection) selections.get(randomSelectionIndex), true);
                match.setChosenMarketTitle(chosenMarketTitle);
                match.setMarketWithAllSelections(market);
                for (int j = 0; j < selected.size(); j++) {
                    if (((Match) selected.get(j)).getId() == match.getId()) {
                        // A double adds a second selection other than the first one
                        arrayList.remove(randomSelectionIndex);
                        match.setChosenOddsSelections((Selection) arrayList.get(random2.nextInt(NullSafe.isNotEmpty(arrayList) ? arrayList.size() : 1)), false);
                    }
                }
                res.put(match.getId(), match);
            }
            this.view.onLuckyPickGenerated(res);
            this.view.refreshGeneratedQuickPicks();
        }
    }

    /**
     * lookAhead travels as firstPage and redraw as replace into the loading actions and the
     * subscriber. forceReload picks both the mega endpoint and the analytics label. Example:
     * loadMatches(true, true, false) logs a Jackpot pull to refresh, calls reset(), then requests
     * normal matches with both flags true.
     */
    public void loadMatches(boolean lookAhead, boolean redraw, boolean forceReload) {
        if (redraw) {
            analyticsTracker.logPullToRefresh(forceReload ? "MegaJackpot" : "Jackpot");
        }
        if (redraw || !lookAhead) {
            reset();
        }
        // reset() above runs before this check. Otherwise the call returns while a request is
        // running, or after an empty first page has set hasMore.
        if (hasMore || isLoading) {
            return;
        }
        // Cleared again in JackpotMatchesSubscriber.onNext once a page arrives.
        isLoading = true;
        String apiVersion = ApiVersionDetector.getApiVersion();
        // Both endpoints are asked for page 1 with the detected API version. The request runs on
        // the io scheduler, and results are delivered on the Android main thread, where the view
        // is updated.
        Subscription subscription = (forceReload
                ? this.jackpotService.api.getMegaJackpotMatches(apiVersion, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                : this.jackpotService.api.getNormalJackpotMatches(apiVersion, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()))
                .doOnSubscribe(new ShowLoadingAction(this, lookAhead, redraw))
                .doOnTerminate(new HideLoadingAction(this, lookAhead, redraw))
                .subscribe(new JackpotMatchesSubscriber(this, lookAhead, redraw));
        subscriptions.add(subscription);
    }

    /**
     * Dependencies are assigned before the view calls, because setAuthenticated and
     * updateFreeJackpotState both read sessionStore.
     */
    public JackpotMatchesPresenter() {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        this.jackpotService = component.offerRepositoryProvider.get();
        FavoritesRepository favoritesRepository = component.favoritesRepositoryProvider.get();
        this.sessionStore = component.cacheStoreProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.view.setAuthenticated(this.sessionStore.hasToken());
        updateFreeJackpotState();
    }

    public void updateFreeJackpotState() {
        // Only Tanzania builds with a stored token update the flag; in any other case
        // setFreeJpAvailable is not called. The flag is true only when getFreeJp equals that exact
        // lowercase text.
        if (AppConfig.isTanzania() && this.sessionStore.hasToken()) {
            this.view.setFreeJpAvailable(this.sessionStore.getFreeJp().equals("free jackpot"));
        }
    }

    /** Set once a lucky pick was handed to the bet slip, so the quick pick screen is shown again. */
    public final java.util.concurrent.atomic.AtomicBoolean needsQuickPickVisit = new java.util.concurrent.atomic.AtomicBoolean();
}
