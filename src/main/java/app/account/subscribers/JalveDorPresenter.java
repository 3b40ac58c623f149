/*
 * Drives the bet slip summary view: it counts the stored selections of six kinds, works out total
 * odds and booster visibility, and loads profile, balance, favorites and restriction data. The
 * constructor does the startup work in order: it pulls its dependencies from the network
 * component, registers itself as balance listener, then starts the JP2020 summary, the prematch
 * summary pass, the favorites and free jackpot requests, and the avatar labels. Results arrive in
 * separate subscriber and action classes that hold this presenter and read and write its public
 * fields, so those fields are state shared with them. Restrictions load as a chain:
 * loadJalveDorRestrictions feeds JalveDorRestrictionsSubscriber, which goes on to the jackpot
 * summary and then live restrictions.
 */
package app.account.subscribers;

import com.evtario.sportpesa.utils.TLog;

import app.push.PushConnector;
import rx.Observable;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.os.Handler;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.XtremePushLangParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.storage.cache.CacheStore;
import offer.OfferRepository;
import favorites.FavoritesRepository;
import liveUser.LiveUserRepository;
import jp2020.Jp2020Repository;
import app.analytics.AnalyticsTracker;
import app.network.balance.BalanceRepository;
import app.network.config2.AppConfigRepository;
import app.auth.service.AuthService;
import f.j.a.n.payout.BetCalculator;

public class JalveDorPresenter extends BasePresenter<JalveDorView> implements JalveDorMarker {

    /**
     * The constructor assigns each of these from ClientLocator's component. The subscriber and
     * action classes in this package read several of these public fields directly.
     */
    @Inject public Context context;
    @Inject public AnalyticsTracker balanceRepository;
    @Inject public Jp2020Repository liveRepository;
    @Inject public com.google.gson.Gson gson;
    @Inject public AuthService jackpotRepository;
    @Inject public OfferRepository jalveDorRepository;
    @Inject public LiveUserRepository bonusRepository;
    @Inject public AppConfigRepository profileRepository;
    @Inject public CacheStore userPreferences;
    @Inject public FavoritesRepository oddsRepository;

    @Inject public BalanceRepository restrictionsRepository;
    /**
     * The constructor registers this presenter with this listener for balance and chips updates.
     */
    @Inject public UserBalanceAndChipsListener balanceListener;
    /**
     * Kept in memory by updateSelectionCounts, which fills each one from userPreferences only
     * while it is null and reuses it after that.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    public LiveBetRestrictions liveBetRestrictions;

    /**
     * Read by DelayedSelectionRunnable, together with the FP credential check, to choose the
     * prematch message.
     */
    public boolean isPrematch;
    /**
     * Set by JalveDorRestrictionsSubscriber after an IOM error and cleared on a non-null response.
     * While it is true, loadJalveDorRestrictions uses the repository fetch instead of the global
     * endpoint.
     */
    public boolean useLocalRestrictions;

    public JalveDorPresenter() {
        super();
        // The cast requires ClientLocator.instance to be a NetworkComponentImpl. Any other type
        // throws ClassCastException before any field is assigned.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        jalveDorRepository = component.offerRepository.get();
        oddsRepository = component.accountRepository.get();
        restrictionsRepository = component.balanceRepository.get();
        jackpotRepository = component.loginRepository.get();
        bonusRepository = component.liveRepository.get();
        liveRepository = component.jp2020Repository.get();
        balanceRepository = component.cacheStore.get();
        gson = component.gson.get();
        context = component.context.get();
        userPreferences = component.locationHelper.get();
        profileRepository = component.preferenceStore.get();
        balanceListener = component.userBalanceAndChipsListener.get();

        // Initialize user listener for balance updates
        balanceListener.setUserBalanceListener(this);

        // At startup only IOM users with a stored token who have not accepted the terms get the
        // free jackpot dialog.
        if (AppConfig.isIom() && userPreferences.hasToken()
                && !userPreferences.isTermsAccepted()) {
            view.showFreeJackpotDialog();
        }

        // Fetch JP2020 Summary if Enabled
        if (!AppConfig.isKenya()
                && userPreferences.hasToken()
                && userPreferences.getCountryConfig() != null
                && userPreferences.getCountryConfig().isJp2020Enabled()) {
            // The country of residence is sent only for IOM users, and every other country calls
            // fetchJp2020Summary with null.
            String country = null;
            if (AppConfig.isIom() && userPreferences.hasToken()) {
                country = userPreferences.prefs.getString("country_of_res", null);
            }
            // Loading shows on subscribe and hides on terminate, which in RxJava 1 covers both
            // completion and error.
            liveRepository.fetchJp2020Summary(country)
                    .doOnSubscribe(new ShowLoadingOnProfileAction(this))
                    .doOnTerminate(new HideLoadingOnCompletedAction(this))
                    .subscribe(new JackpotSummarySubscriber2(this));
        }

        // Runs one summary pass as if the prematch slip had changed, which also shows the prematch
        // badge.
        updateSelectionCounts("sel_odds_prem");

        // favorites
        if (userPreferences.hasToken()) {
            // South Africa uses favorites API version v4 and every other country uses v2. The odds
            // loader starts on subscribe, and RefreshOddsOnStartAction switches it off on
            // completion or error.
            Subscription s = oddsRepository.fetchFavorites(
                    AppConfig.isSouthAfrica() ? "v4" : "v2",
                    userPreferences.getUsername(),
                    userPreferences.getToken())
                    .doOnSubscribe(new ShowOddsLoadingAction(this))
                    .doOnTerminate(new RefreshOddsOnStartAction(this))
                    .subscribe(new FavoritesSubscriber(this));
            subscriptions.add(s);
        }

        // Each remaining startup step needs the stored country config. Without one, the sharing,
        // search, currency, CDN and free jackpot steps are all skipped.
        AppConfigResponse response = userPreferences.getCountryConfig();
        if (response != null) {
            view.setSharableEnabled(response.isSharableEnabled());

            view.setGlobalSearchEnabled(response.isGlobalSearchEnabled());

            if (AppConfig.isTanzania()) {
                view.showUserCurrency(userPreferences.getLang());
            }
            final LoginResponse user = userPreferences.getUser();
            // Without a stored user the free jackpot text is empty. It reaches the view only for
            // Tanzania with a token, and an empty string is sent otherwise.
            String freeJp = user != null ? user.getFreeJackpot() : "";
            view.updateCdnAndJackpot(
                    response.getCdnService(),
                    userPreferences.hasToken() && AppConfig.isTanzania() ? freeJp : "",
                    userPreferences.isFreeJpAlreadyShowed());
            // Called with null, so it starts a profile request, which happens only for Tanzania
            // with a token.
            updateFreeJackpot(null);
        }

        updateSummaryLabels();
    }

    /**
     * Works in two modes. With null it fetches the profile and hands the result to
     * ProfileSubscriber2. With a response it stores the profile's free jackpot value and pushes it
     * to the view. Nothing happens outside Tanzania or without a token.
     */
    public void updateFreeJackpot(ProfileResponse r) {
        if (!AppConfig.isTanzania() || !userPreferences.hasToken()) return;
        if (r == null)
            subscriptions.add(
                    jackpotRepository.fetchProfile(
                            ApiVersionDetector.getApiV4V2(),
                            userPreferences.getUsername(),
                            userPreferences.getToken())
                            .doOnSubscribe(new ShowLoadingOnClickAction(this))
                            .doOnTerminate(new HideLoadingOnClickAction(this))
                            .subscribe(new ProfileSubscriber2(this)));
        else {
            if (r.getProfile() != null) {
                // If the popup is already marked shown and the new status is exactly "free
                // jackpot" or "no free jackpot", the flag is reset before the view update, so the
                // view receives false. Any other status keeps the flag.
                if (userPreferences.isFreeJpAlreadyShowed()
                        && (r.getProfile().getFreeJackpot().equals("free jackpot")
                        || r.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                    userPreferences.setFreeJpAlreadyShowed(false);
                }
                userPreferences.setFreeJp(r.getProfile().getFreeJackpot());
                view.updateCdnAndJackpot(
                        userPreferences.getCountryConfig().getCdnService(),
                        r.getProfile().getFreeJackpot(),
                        userPreferences.isFreeJpAlreadyShowed());
            }
        }
    }

    /**
     * Without a token nothing happens. Tanzania fetches the profile and lets ProfileSubscriber
     * choose between the complete and required views. Other countries are reported complete at
     * once.
     */
    public void fetchProfile() {
        if (!userPreferences.hasToken()) {
            return;
        }
        if (AppConfig.isTanzania()) {
            subscriptions.add(jackpotRepository.fetchProfile(
                    ApiVersionDetector.getApiV2V3V4V5(),
                    userPreferences.getUsername(),
                    userPreferences.getToken())
                    .doOnSubscribe(new ShowLoadingAfterFetchAction(this))
                    .doOnTerminate(new HideLoadingAfterErrorAction(this))
                    .subscribe(new ProfileSubscriber(this)));
        } else {
            view.showProfileComplete();
        }
    }

    /**
     * Requests the user's balance through restrictionsRepository and hands it to
     * BalanceSubscriber, but only with a token. silent=true skips the loading indicator, because
     * both conditional actions act only when their flag is false. refreshOrDelay calls it with
     * false.
     */
    public void loadPellaDexRestrictions(boolean silent) {
        if (userPreferences.hasToken()) {
            restrictionsRepository.fetchBalance(
                    ApiVersionDetector.getApiVersion(),
                    userPreferences.getUsername(),
                    userPreferences.getToken())
                    .doOnSubscribe(new ConditionalShowLoadingAction(this, silent))
                    .doOnTerminate(new ConditionalHideLoadingAction(this, silent))
                    .subscribe(new BalanceSubscriber(this, silent));
        }
    }

    /**
     * Picks the source of bet slip restrictions. On an IOM error, JalveDorRestrictionsSubscriber
     * sets useLocalRestrictions and calls this again, and a successful response clears the flag.
     */
    public void loadJalveDorRestrictions() {
        // The API version is read once and used by whichever source is chosen below.
        String apiVersion = ApiVersionDetector.getApiVersion();
        Observable<JalveDorRestrictions> bs;
        // The fallback flag is checked before the IOM test. After an IOM error, the retry
        // therefore goes to the repository fetch rather than the global endpoint again.
        if (useLocalRestrictions) {
            bs = jalveDorRepository.fetchJalveDorRestrictions(apiVersion);
        } else if (AppConfig.isIom()) {
            String currency = userPreferences.getCurrency2();
            // The IOM global endpoint takes the currency2 value and gets its io and main-thread
            // schedulers here. The repository branches set no schedulers in this method.
            bs = jalveDorRepository.offerApi.getJalveDorRestrictionsGlobal(apiVersion, currency)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            bs = jalveDorRepository.fetchJalveDorRestrictions(apiVersion);
        }
        bs.subscribe(new JalveDorRestrictionsSubscriber(this));
    }

    /**
     * Counts Match and LiveEvent values whose first chosen selection meets the country's minimum
     * multibet odds, and counts no other value types. Without a config or a non-blank minimum it
     * returns the map size instead, and 0 for a null map.
     */
    public final int countMultibetOdds(Map<Long, Object> values) {

        AppConfigResponse appConfigResponse = userPreferences.getCountryConfig();

        if (appConfigResponse != null
                && NullSafe.isNotBlank(appConfigResponse.getMinOddMultibet()) && values != null) {
            int count = 0;
            for (Object value : values.values()) {

                if (value instanceof Match) {
                    Match match = (Match) value;
                    // For prematch event
                    if (match.getChosenOddsSelections() != null) {
                        for (Selection selection : match.getChosenOddsSelections()) {
                            // compareTo ignores BigDecimal scale, so 1.2 and 1.20 compare as equal
                            // and both qualify.
                            if (new BigDecimal(selection.getOdds()).compareTo(
                                    new BigDecimal(appConfigResponse.getMinOddMultibet())) >= 0) {
                                count++;
                            }
                            // The break means only the first chosen selection of each event is
                            // tested. With a minimum of 1.20 and first selections 1.50, 1.10 and
                            // 1.20, the count is 2.
                            break;
                        }
                    }
                }

                if (value instanceof LiveEvent) {
                    LiveEvent match = (LiveEvent) value;
                    // For Live match
                    if (match.getChosenOddsSelections() != null) {
                        for (LiveSelection selection : match.getChosenOddsSelections()) {
                            if (new BigDecimal(selection.getCurrOdds()).compareTo(
                                    new BigDecimal(appConfigResponse.getMinOddMultibet())) >= 0) {
                                count++;
                            }
                            break;
                        }
                    }
                }
            }
            return count;

        } else {
            return values != null ? values.size() : 0;
        }
    }

    /**
     * Collects the odds of the first selection of each Match, LiveEvent or PellaDexMarket value
     * and passes them, with a cap, to BetCalculator.productCapped. A null map returns 0.
     */
    public final BigDecimal calculateTotalOdds(Map<Long, Object> values) {
        if (values != null) {
            ArrayList<BigDecimal> odds = new ArrayList<>();
            // max ends up as the prematch or live cap of the last Match or LiveEvent seen.
            // PellaDexMarket values leave it unchanged, so a map holding only those passes null.
            BigDecimal max = null;
            for (Map.Entry<Long, Object> e : values.entrySet()) {
                if (e.getValue() instanceof Match) {
                    max = JalveDorType.MAX_TOTAL_ODDS_PREMATCH;

                    Match value = (Match) e.getValue();
                    // For Pre event
                    if (value.getChosenOddsSelections() != null) {
                        Iterator<Selection> it = value.getChosenOddsSelections().iterator();
                        // Only the first selection of each entry contributes. An entry with no
                        // selections adds nothing to the list.
                        if (it != null && it.hasNext()) {
                            Selection selection = it.next();
                            odds.add(new BigDecimal(selection.getOdds()));
                        }
                    }

                } else if (e.getValue() instanceof LiveEvent) {
                    LiveEvent value = (LiveEvent) e.getValue();
                    max = JalveDorType.MAX_TOTAL_ODDS_LIVE;

                    // For Live match
                    if (value.getChosenOddsSelections() != null) {
                        Iterator<LiveSelection> it = value.getChosenOddsSelections().iterator();
                        if (it != null && it.hasNext()) {
                            LiveSelection selection = it.next();
                            odds.add(new BigDecimal(selection.getCurrOdds()));
                        }
                    }

                } else if (e.getValue() instanceof PellaDexMarket) {
                    PellaDexMarket value = (PellaDexMarket) e.getValue();

                    // For FentaLor
                    if (value.getSelections() != null) {
                        Iterator<PellaDexSelection> it = value.getSelections().iterator();
                        if (it != null && it.hasNext()) {
                            PellaDexSelection selection = it.next();
                            odds.add(new BigDecimal(selection.getOdds()));
                        }
                    }
                }
            }

            return BetCalculator.productCapped(odds, max);
        }
        return BigDecimal.valueOf(0);
    }

    /**
     * With a token, shows avatar parts 1 and 2 as the labels only when both are non-blank, and two
     * empty strings otherwise. getAvatarParts must return at least three elements. Without a token
     * the view is not called.
     */
    public void updateSummaryLabels() {
        if (userPreferences.hasToken()) {
            String[] avatarParts = userPreferences.getAvatarParts();
            if (NullSafe.isNotBlank(avatarParts[2]) && NullSafe.isNotBlank(avatarParts[1])) {
                view.showSummaryLabels(avatarParts[1], avatarParts[2]);
            } else {
                view.showSummaryLabels("", "");
            }
        }
    }

    /**
     * With a token, reloads the balance with the loading indicator. Without one, it posts
     * DelayedSelectionRunnable after 500 ms for a non-blank msgSelection, or after 1 ms otherwise.
     * new Handler() binds to the calling thread's Looper, so the caller must be on a thread that
     * has one.
     */
    public void refreshOrDelay(String msgSelection) {
        if (userPreferences.hasToken()) {
            loadPellaDexRestrictions(false);
        } else {
            final String selection = msgSelection;
            new Handler().postDelayed(new DelayedSelectionRunnable(this, selection),
                    NullSafe.isNotBlank(msgSelection) ? 500 : 1);
        }
    }

    /**
     * Updates selected counts of selections
     * msgSelection define which message to show
     */
    public void updateSelectionCounts(String msgSelection) {
        // Holds the userPreferences monitor for the whole pass, so other code locking that object
        // cannot run between reading the six maps and updating the view. msgSelection must not be
        // null, because equals is called on it.
        synchronized (this.userPreferences) {
            // Any of the six slip keys triggers a recount of all six maps. Other keys, including
            // "favorites", go straight to the favorites check below.
            if (msgSelection.equals("sel_odds_prem") ||
                    msgSelection.equals("sel_odds_mega_jkpt") ||
                    msgSelection.equals("sel_odds_jackpot_jkpt") ||
                    msgSelection.equals("sel_odds_jp2020") ||
                    msgSelection.equals("sel_odds_live") ||
                    msgSelection.equals("sel_odds_jb")) {
                Map<Long, Object> values1 = this.userPreferences.getSelOddsPrem();
                Map<Long, Object> values2 = this.userPreferences.getSelOddsMega();
                Map<Long, Object> values3 = this.userPreferences.getSelOddsJackpot();
                Map<Long, Object> values4 = this.userPreferences.getSelOddsJp2020();
                Map<Long, Object> values5 = this.userPreferences.getSelOddsLive();
                Map<Long, Object> values6 = this.userPreferences.getSelOddsJb();
                int selections1 = 0;
                int selections2 = 0;
                int selections3 = 0;
                int selections4 = 0;
                int selections5 = 0;
                int selections6 = 0;

                // Here selections1 first counts how many of the six maps are non-empty, and
                // canShowTotalOdds is true only when exactly one kind has entries. Three prematch
                // picks alone give true, while two prematch picks plus one live pick give false.
                if (countEntries(values1) > 0) selections1++;
                if (countEntries(values2) > 0) selections1++;
                if (countEntries(values3) > 0) selections1++;
                if (countEntries(values4) > 0) selections1++;
                if (countEntries(values5) > 0) selections1++;
                if (countEntries(values6) > 0) selections1++;
                boolean canShowTotalOdds = selections1 == 1;

                // prematch
                selections1 = countEntries(values1);
                int multibetCount = countMultibetOdds(values1);

                // jackpot mega
                selections2 = countEntries(values2);

                // jackpot
                selections3 = countEntries(values3);

                // jp2020
                selections4 = countEntries(values4);

                int jackpotCount = selections2 + selections3 + selections4;

                //LIVE
                selections5 = countEntries(values5);
                int liveMultibetCount = countMultibetOdds(values5);

                selections6 = countEntries(values6);

                // selections1 now becomes the grand total of prematch, the three jackpot maps,
                // live and values6. Two prematch picks plus one live pick give 3.
                selections1 = selections1 + jackpotCount + selections5 + selections6;

                BigDecimal totalOdds = new BigDecimal(0);
                // When canShowTotalOdds holds, at most one of values1, values5 and values6 is
                // non-empty, so at most one calculateTotalOdds call runs. If the only kind is a
                // jackpot map, totalOdds stays 0.
                if (canShowTotalOdds) {

                    if (countEntries(values1) > 0) {
                        totalOdds = calculateTotalOdds(values1);


                    }

                    if (countEntries(values5) > 0) {
                        totalOdds = calculateTotalOdds(values5);

                    }

                    if (countEntries(values6) > 0) {
                        totalOdds = calculateTotalOdds(values6);

                    }
                }

                if (msgSelection.equals("sel_odds_prem")) {
                    view.showPrematchBadge();
                }

                if (msgSelection.equals("sel_odds_live")) {
                    view.showLiveBadge();
                    view.hideOddsLoading();
                }

                if (msgSelection.equals("sel_odds_jb")) {
                    view.showPellaDexBadge();
                }

                // All three jackpot keys share one badge. The counts passed are mega (values2) and
                // jackpot (values3), and the jp2020 count is not passed.
                if (msgSelection.equals("sel_odds_mega_jkpt")
                        || msgSelection.equals("sel_odds_jackpot_jkpt")
                        || msgSelection.equals("sel_odds_jp2020")) {
                    view.showJackpotBadge();
                    view.showJackpotCounts(selections2, selections3);
                }

                // showMy1X2 and showMy12 mark a slip made only of prematch picks or only of live
                // picks.
                boolean showMy1X2 = canShowTotalOdds
                        && (values1 != null && values1.size() > 0);

                boolean showMy12 = canShowTotalOdds
                        && (values5 != null && values5.size() > 0);

                // arr names the only kind present when it is values6 or a jackpot map. It stays
                // empty for prematch-only, live-only or mixed slips.
                String arr = "";
                if (canShowTotalOdds) {
                    if (values6 != null && values6.size() > 0) {
                        arr = "fentalor";
                    } else if (values2 != null && values2.size() > 0) {
                        arr = "mjp";
                    } else if (values3 != null && values3.size() > 0) {
                        arr = "jp";
                    } else if (values4 != null && values4.size() > 0) {
                        arr = "jp2020";
                    }
                }

                boolean showBooster = false;
                if (jalveDorRestrictions == null)
                    jalveDorRestrictions = userPreferences.getJalveDorRestrictions();

                if (liveBetRestrictions == null)
                    liveBetRestrictions = userPreferences.getLiveBetRestrictions();


                // The booster shows when the qualifying prematch or live count reaches the
                // selection value of the first multibetBonus entry after sorting. The sort
                // reorders the stored list in place using the entries' own ordering. For example,
                // a qualifying count of 3 against a first entry with selection 3 shows the
                // booster.
                if (multibetCount > 0
                        && jalveDorRestrictions != null
                        && jalveDorRestrictions.isMultiBetBonusEnabled()) {
                    Collections.sort(jalveDorRestrictions.multibetBonus);
                    if (multibetCount >=
                            jalveDorRestrictions.multibetBonus.get(0).getSelection())
                        showBooster = true;
                }

                if (liveMultibetCount > 0
                        && liveBetRestrictions != null
                        && liveBetRestrictions.isMultiBetBonusEnabled()) {
                    Collections.sort(liveBetRestrictions.multibetBonus);
                    if (liveMultibetCount >=
                            liveBetRestrictions.multibetBonus.get(0).getSelection())
                        showBooster = true;
                }

                view.updateJalveDorSummary(
                        selections1,
                        BetCalculator.formatAmountUk(totalOdds),
                        canShowTotalOdds,
                        showMy1X2,
                        showMy12,
                        arr,
                        showBooster);
            }

            // Favorites are shown only for the "favorites" key with a token. The six slip keys
            // never reach this call.
            if (msgSelection.equals("favorites")
                    && userPreferences.hasToken()) {
                view.showFavorites(userPreferences.getFavorites());
            }
        }
    }

    /**
     * Treats a null map as empty, so the counting code above needs no null checks of its own.
     */
    public final int countEntries(Map<Long, Object> entries) {
        return entries == null ? 0 : entries.size();
    }

    /** Logs out from the logged-in menu, as the settings screen does (LogoutCallback). */
    /** After a log out elsewhere: the stored session goes, so main opens logged out. */
    public void setLoggedIn(boolean loggedIn) {
        // Only false has an effect. A true value leaves the stored session untouched.
        if (!loggedIn) {
            userPreferences.clearSession(false);
        }
    }

    /**
     * Sends the user id and token to the logout endpoint and lets LogoutSubscriber handle the
     * result. This method clears no local state itself.
     */
    public void logout() {
        subscriptions.add(jackpotRepository.logout(ApiVersionDetector.getApiVersion(),
                        userPreferences.getUserId(), userPreferences.getToken())
                .subscribe(new LogoutSubscriber(this)));
    }

    /**
     * Registers username as the push user id, then posts username, token and lang as JSON, with
     * lang filling two constructor parameters. The object goes through Gson to a string and then
     * into a JSONObject.
     */
    public void sendXtremePushLang(String username,
                                   String token,
                                   String lang) {
        // This function passes data to the xtreme push sdk for notifications
        PushConnector.instance.setUserId(username);

        XtremePushLangParamsJS xtremeObject =
                new XtremePushLangParamsJS(username, lang, lang, token);

        // --> to json object
        JSONObject jsonObject;
        // A JSONException is only logged, so the post is skipped and the caller is not told.
        try {
            jsonObject = new JSONObject(gson.toJson(xtremeObject));
            PushConnector.instance.postJson(context, jsonObject, null);
        } catch (JSONException e) {
            TLog.e("unparseable json Object xtremepush");
        }
    }
}
