/*
 * Presents the bet slip: it builds slip entries from the bet selections saved per bet kind and
 * places each kind's bet through its own repository call. The constructor fetches every
 * collaborator from the network component and snapshots the config, restrictions, jackpot
 * summaries and saved stakes from the session store. It then either starts a profile fetch or
 * shows the restrictions and calls refreshJalveDorItems. onBetAdded stores new selections and
 * triggers the same refresh, and refreshJalveDorItems groups the selections into JalveDorType
 * entries with help and bonus items. placeBets reads the shared jalveDorItems list, which the
 * spinner helpers also edit in place, and sends at most one request per bet kind, gated by that
 * kind's enabled and in-flight flags.
 */
package app.jalvedor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.params.XtremePushPlaceBetParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Prizes;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import com.evtario.sportpesa.ke.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.mvp.BasePresenter;
import app.jalvedor.ui.JalveDorTypeRegistry;
import favorites.FavoritesRepository;
import app.network.balance.BalanceRepository;
import app.auth.service.AuthService;
import liveUser.LiveUserRepository;
import jp2020.Jp2020Repository;
import alviZa.AlviZaHolder;
import renroLio.RenroLioHolder;
import app.storage.cache.CacheStore;
import app.analytics.AnalyticsTracker;
import com.google.gson.Gson;
import app.push.PushConnector;
import app.config.AppConfig;
import app.preferences.AppPreferences;
import f.j.a.n.payout.BetCalculator;
import f.j.a.n.payout.BetPayoutUtils;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.push.request.RequestBuilder;
import app.util.view.ViewUtils;
import helpers.theme.DebugLog;
import app.util.misc.AppUtils;

/**
 * Relies on the inherited view for all UI output and on the inherited subscriptions collection to
 * hold the profile request started in the constructor.
 */
public class JalveDorPresenter extends BasePresenter<SportsBetView> {
    /**
     * The constructor assigns each of these eleven injected fields itself from
     * ClientLocator.instance, so their values never depend on an injector having run first.
     */
    @Inject
    public FavoritesRepository betService;
    @Inject
    public BalanceRepository tracker;
    @Inject
    public AuthService apiService;
    @Inject
    public LiveUserRepository liveBetApi;
    @Inject
    public Jp2020Repository jp2020BetApi;
    @Inject
    public AlviZaHolder marketApi;
    @Inject
    public RenroLioHolder shareApi;
    /**
     * Backs most persisted state read here: the selections stored per bet kind, saved stakes, the
     * token and username, and raw preference flags reached through prefs.
     */
    @Inject
    public CacheStore sessionStore;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public Gson jsonSerializer;
    @Inject
    public PushConnector xtremePush;
    /**
     * Stakes sent by placeBets come from ordinaryBetStake, liveBetStake and pellaDexStake, each
     * turned into text with toString. Each must be non-null whenever its bet kind is placed.
     */
    public BigDecimal jackpotBetStake;
    public BigDecimal jp2020BetStake;
    /**
     * The default bet sum seen at the previous refresh. When the store's default differs from it,
     * refreshJalveDorItems reloads the three saved stakes.
     */
    public BigDecimal lastStake;
    public BigDecimal liveBetStake;
    public BigDecimal pellaDexStake;
    /**
     * Rebuilt from scratch on every refresh. The LinkedHashSet keeps insertion order, and its size
     * decides whether the slip is enabled.
     */
    public LinkedHashSet<JalveDorType> availableJalveDorItems;
    public JalveDorRestrictions jalveDorRestrictions;
    /**
     * Entries are cast to JalveDorType throughout, so any other object placed in this list fails
     * with a ClassCastException. The list must be non-null before the spinner and help helpers
     * run.
     */
    public List<Object> jalveDorItems;
    public JackpotSummary jackpotSummary;
    public Jp2020Summary jp2020Summary;
    public Context context;
    public AppConfigResponse appConfig;
    public LiveBetRestrictions liveBetRestrictions;
    /**
     * These enabled flags gate placement in placeBets. A bet kind whose flag is false is silently
     * skipped even when it has selections.
     */
    public boolean singleBetEnabled;
    public boolean liveBetEnabled;
    public boolean pellaDexEnabled;
    public boolean jackpotBetEnabled;
    public boolean jp2020BetEnabled;
    public JalveDorTypeRegistry uiHelper;
    /**
     * A saved stake that is null or equal to BigDecimal.ZERO makes refreshJalveDorItems fall back
     * to lastStake and then to the restriction defaults.
     */
    public BigDecimal savedPrematchStake;
    public BigDecimal savedLiveStake;
    public BigDecimal savedJengaStake;
    public BetCalculator betCalculator;
    /**
     * placeBets skips any bet kind whose in-flight flag is true, and onBetAdded resets all five to
     * false.
     */
    public boolean singleInFlight = false;
    public boolean jackpotInFlight = false;
    public boolean liveInFlight = false;
    public boolean pellaDexInFlight = false;
    public boolean jp2020InFlight = false;
    public String lastBetTag;
    public String selectedBetTag;
    /**
     * Assigned only in the constructor, and only when both appConfig and jalveDorRestrictions were
     * found; otherwise it stays null for the amount error messages.
     */
    public String currency;
    public BigDecimal ordinaryBetStake;
    /**
     * The bet spinner entry kept in the slip list. removeSpinnerItemFromList sets it back to null.
     */
    public JalveDorType spinnerQueueType;

    public JalveDorPresenter() {
        // The cast requires ClientLocator.instance to be set up, and to be a NetworkComponentImpl,
        // before any presenter is constructed.
        NetworkComponentImpl networkComponent = (NetworkComponentImpl) ClientLocator.instance;
        this.betService = networkComponent.accountRepository.get();
        this.tracker = networkComponent.balanceRepository.get();
        this.apiService = networkComponent.loginRepository.get();
        this.liveBetApi = networkComponent.liveRepository.get();
        this.jp2020BetApi = networkComponent.jp2020Repository.get();
        this.marketApi = networkComponent.betSpinnerRepoProvider.get();
        this.shareApi = networkComponent.jalveDorRepository.get();
        this.sessionStore = networkComponent.locationHelper.get();
        this.analytics = networkComponent.cacheStore.get();
        this.jsonSerializer = networkComponent.gson.get();
        this.xtremePush = networkComponent.httpUrlProvider.get();
        // These values are read once here. Later changes in the store are not seen by this
        // presenter unless a method reads the store again, as refreshJalveDorItems does for
        // selections and stakes.
        this.appConfig = this.sessionStore.getCountryConfig();
        this.jalveDorRestrictions = this.sessionStore.getJalveDorRestrictions();
        this.liveBetRestrictions = this.sessionStore.getLiveBetRestrictions();
        this.jackpotSummary = this.sessionStore.getJackpotSummary();
        this.jp2020Summary = this.sessionStore.getJp2020Summary();
        this.savedPrematchStake = this.sessionStore.getPrematchAmount();
        this.savedLiveStake = this.sessionStore.getLiveAmount();
        this.savedJengaStake = this.sessionStore.getFentalorAmount();
        this.betCalculator = new BetCalculator();
        new BetPayoutUtils();
        // Without both config and restrictions, nothing is shown and no slip refresh runs. Only
        // the jackpot summary and the sponsor check below still run.
        if (this.appConfig != null && this.jalveDorRestrictions != null) {
            this.currency = this.sessionStore.getCurrency2();
            // A local copy of the restrictions is captured so the profile subscriber gets the
            // value as it was when the request started.
            final JalveDorRestrictions jalveDorRestrictions = this.jalveDorRestrictions;
            // For a logged-in user in this country, a fresh profile is fetched first and the
            // restrictions are handed to ProfileSubscriber. Every other case shows the
            // restrictions at once and refreshes the slip.
            if (AppConfig.isTanzania() && this.sessionStore.hasToken()) {
                rx.Subscription profileObservable = this.apiService.fetchProfile(ApiVersionDetector.getApiV4V2(), this.sessionStore.getUsername(), this.sessionStore.getToken()).doOnSubscribe(new ShowLoaderAction(this))
                        .doOnTerminate(new HideLoaderCallback(this))
                        .subscribe(new ProfileSubscriber(this, jalveDorRestrictions));
                // Kept in the inherited subscriptions collection together with its loader show and
                // hide callbacks.
                subscriptions.add(profileObservable);
            } else {
                this.view.showJalveDorRestrictions(this.currency, this.appConfig.getHasTaxes(), jalveDorRestrictions, this.jackpotSummary, Boolean.FALSE, this.appConfig.isSharableEnabled(), this.appConfig.isRebetEnabled(), this.appConfig.getMinOddMultibet());
                refreshJalveDorItems();
            }
        }
        // Runs on every path, even when jp2020Summary is null.
        this.view.showJackpotSummary(this.jp2020Summary);
        JalveDorRestrictions restrictions = this.jalveDorRestrictions;
        // Sponsors are shown only when the bet spinner is enabled and the config carries at least
        // one sponsor.
        if (restrictions != null && restrictions.isBetSpinnerEnabled() && this.appConfig != null && NullSafe.isNotEmpty(this.appConfig.getSponsors())) {
            List<Sponsor> sponsors = this.appConfig.getSponsors();
            for (Sponsor sponsor : sponsors) {
                // Rewrites each sponsor's image name in place. For example, the name "/s1.png"
                // becomes the CDN service value followed by "/assets/s1.png".
                sponsor.setImageName(this.appConfig.getCdnService() + "/assets" + sponsor.getImageName());
            }
            // The skip_spinner_anim preference defaults to false when it was never written.
            this.view.showSponsors(this.sessionStore.prefs.getBoolean("skip_spinner_anim", false), sponsors);
        }
    }

    /**
     * Requires jalveDorRestrictions to be non-null. A queue is appended to an existing non-empty
     * queue list. Otherwise a new spinner item (bet slip type 7) is started with it, and a null
     * queue is dropped only in that second case.
     */
    public static void addSpinnerQueue(JalveDorPresenter presenter, BSpinPreMatchLiveQueue queue) {
        if (presenter.jalveDorRestrictions.isBetSpinnerEnabled()) {
            JalveDorType spinnerType = presenter.spinnerQueueType;
            // An existing queue list that is non-empty is extended in place. The same object is
            // then written back by updateSpinnerItem, so the view reloads with the longer list.
            if (spinnerType != null && NullSafe.isNotEmpty(spinnerType.betSpinnerQueueList)) {
                presenter.spinnerQueueType.betSpinnerQueueList.add(queue);
                presenter.updateSpinnerItem();
            } else if (queue != null) {
                presenter.spinnerQueueType = new JalveDorType(7, 3, queue);
                presenter.updateSpinnerItem();
            }
        }
    }

    // The help item (item type 4) sits either first or right after a leading bonus item.
    public static void removeHelpItem(JalveDorPresenter presenter) {
        // Index 0 is checked first. The casts require every list entry to be a JalveDorType.
        if (presenter.jalveDorItems.size() > 0 && ((JalveDorType) presenter.jalveDorItems.get(0)).getItemType() == 4) {
            // At most one help item is removed per call, because the two checks are exclusive.
            presenter.jalveDorItems.remove(0);
        } else if (presenter.jalveDorItems.size() > 1 && ((JalveDorType) presenter.jalveDorItems.get(1)).getItemType() == 4) {
            presenter.jalveDorItems.remove(1);
        }
    }

    /**
     * Returns null when the store says odds changes are already accepted. Otherwise it returns the
     * stored odds_changes preference (default true) plus whether the "not now" deadline has
     * passed.
     */
    public static AcceptOddsChanges createAcceptOddsChanges(JalveDorPresenter presenter) {
        AcceptOddsChanges changes;
        if (presenter.sessionStore.isOddsChange()) {
            changes = null;
        } else {
            boolean notNowExpired = false;
            // notnow_dura holds a deadline in epoch milliseconds, and 0 means it was never set,
            // which counts as expired. Example: with a deadline of 5000 and a current time of
            // 6000, notNowExpired becomes true.
            long notNowUntil = presenter.sessionStore.prefs.getLong("notnow_dura", 0L);
            if (notNowUntil != 0L) {
                SimpleDateFormat format = DateUtils2.isoUtcFormat;
                if (System.currentTimeMillis() > notNowUntil) {
                    notNowExpired = true;
                }
            } else {
                notNowExpired = true;
            }
            changes = new AcceptOddsChanges(presenter.sessionStore.prefs.getBoolean("odds_changes", true), notNowExpired);
        }
        return changes;
    }

    /**
     * The slip is made visible before the notice is shown, with isError passed to both calls.
     */
    public static void showJalveDorMessage(JalveDorPresenter presenter, int code, boolean isError, String tag, String message) {
        presenter.view.setJalveDorVisible(true, isError);
        presenter.view.showJalveDorNotice(code, isError, tag, message);
    }

    // Checks the stake against the bet limits and the available balance.
    public static boolean hasValidStake(JalveDorPresenter presenter, JalveDorType type, BigDecimal balance) {
        // An empty or missing match list fails at once. Every failing branch below also calls
        // clearJalveDor before returning false.
        List<Object> matches = type.getMatches();
        if (!NullSafe.isNotEmpty(matches)) {
            presenter.view.clearJalveDor();
            return false;
        }
        BigDecimal betMoneySum = type.getBetMoneySum();
        // A single selection is checked against the single-bet limits. Example: with a minimum of
        // 10 and a stake of 5, minimum.compareTo(5) is positive, so the minimum-amount error is
        // shown.
        if (matches.size() == 1) {
            if (presenter.jalveDorRestrictions.getMinBetSingle().compareTo(betMoneySum) > 0) {
                presenter.showAmountError(type.getJalveDorType(), R.string.minimum_bet_amount, presenter.currency,
                        presenter.jalveDorRestrictions.getMinBetSingle());
                presenter.view.clearJalveDor();
                return false;
            }
            if (presenter.jalveDorRestrictions.getMaxBetSingle().compareTo(betMoneySum) < 0) {
                presenter.showAmountError(type.getJalveDorType(), R.string.maximum_bet_amount, presenter.currency,
                        presenter.jalveDorRestrictions.getMaxBetSingle());
                presenter.view.clearJalveDor();
                return false;
            }
        } else if (matches.size() > 1) {
            if (matches.size() > presenter.jalveDorRestrictions.getMaxBetNum()) {
                presenter.showErrorMessage(type.getJalveDorType(), true, "bet", R.string.too_many_bets);
                presenter.view.clearJalveDor();
                return false;
            }
            if (presenter.jalveDorRestrictions.getMinBetMulti().compareTo(betMoneySum) > 0) {
                presenter.showAmountError(type.getJalveDorType(), R.string.minimum_bet_amount, presenter.currency,
                        presenter.jalveDorRestrictions.getMinBetMulti());
                presenter.view.clearJalveDor();
                return false;
            }
            if (presenter.jalveDorRestrictions.getMaxBetMulti().compareTo(betMoneySum) < 0) {
                presenter.showAmountError(type.getJalveDorType(), R.string.maximum_bet_amount, presenter.currency,
                        presenter.jalveDorRestrictions.getMaxBetMulti());
                presenter.view.clearJalveDor();
                return false;
            }
        }
        // An equal balance passes. Example: a balance of 100 with a stake of 100 gives compareTo
        // 0, which is at least 0.
        if (balance.compareTo(betMoneySum) >= 0) {
            return true;
        }
        // With quick deposit enabled, no message is shown here, but the result is still false and
        // the slip is still cleared.
        if (!presenter.appConfig.isQuickDepositEnabled()) {
            presenter.showErrorMessage(type.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
        }
        presenter.view.clearJalveDor();
        return false;
    }

    /**
     * Passes the accept-odds settings from createAcceptOddsChanges through to the view's success
     * display, after making the slip visible.
     */
    public static void showOddsChangeError(JalveDorPresenter presenter, int code, boolean isError, String tag, int titleRes, int messageRes, AcceptOddsChanges changes) {
        presenter.view.setJalveDorVisible(true, isError);
        presenter.view.showPlaceBetSuccess(code, isError, tag, titleRes, messageRes, changes);
    }

    // Replaces the bet spinner item (bet slip type 7) or puts it first if there is none.
    public final void updateSpinnerItem() {
        int index = -1;
        // Only the first entry of type 7 is replaced. Every entry is cast, so a non-JalveDorType
        // entry fails here.
        for (int i = 0; i < this.jalveDorItems.size(); i++) {
            if (((JalveDorType) this.jalveDorItems.get(i)).getJalveDorType() == 7) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            // With no spinner entry yet, the spinner goes to the top of the slip, ahead of any
            // help or bonus entries.
            this.jalveDorItems.add(0, this.spinnerQueueType);
        } else {
            this.jalveDorItems.set(index, this.spinnerQueueType);
        }
        this.view.showJalveDorLoader();
    }

    public void markShareableUsed(String betCode) {
        if (this.appConfig.isSharableEnabled()) {
            // The request path is signed with an HMAC-SHA256, so betCode and the count 100 in the
            // path must match the arguments sent with the call.
            String path = Uri.parse("/usedShareable/" + betCode + "/100").toString();
            String appToken = AppConfig.getAppKey();
            // Runs on the IO scheduler, and its result is delivered on the Android main thread to
            // ResponseBodySubscriber.
            this.shareApi.renroLioApi.usedShareable(RequestBuilder.hmacSha256(path, "YOUR_SHAREABLE_KEY"), betCode, 100).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseBodySubscriber(this));
        }
    }

    /**
     * All stored selections are cleared first, so only the bet kind named here keeps selections
     * afterwards. All in-flight flags are reset, which lets placeBets send every kind again.
     */
    public void onBetAdded(String betType, Map<Long, Object> selectedOdds, String jackpotType, boolean fromLink) {
        this.sessionStore.clearSelectedOdds();
        int betKind = -1;
        this.singleInFlight = false;
        this.liveInFlight = false;
        this.pellaDexInFlight = false;
        this.jp2020InFlight = false;
        this.jackpotInFlight = false;
        Bundle bundle = new Bundle();
        // The hash comparison is only a pre-check, and equals confirms the exact text. Only
        // "jackpot", "prematch" and "live" set a bet kind; any other value leaves it at -1.
        int hashCode = betType.hashCode();
        if (hashCode != -1837102570) {
            if (hashCode != -1282321150) {
                if (hashCode == 3322092 && betType.equals("live")) {
                    betKind = 2;
                }
            } else if (betType.equals("prematch")) {
                betKind = 1;
            }
        } else if (betType.equals("jackpot")) {
            betKind = 0;
        }
        // jackpotType is read only on this branch, so it may be null for prematch and live bets.
        // "jackpot", "multi" and "megajackpot" each go to their own store, and "multi" is stored
        // as a JP2020 selection.
        if (betKind == 0) {
            int jackpotKind = -1;
            int hashCode2 = jackpotType.hashCode();
            if (hashCode2 != -1837102570) {
                if (hashCode2 != 104256825) {
                    if (hashCode2 == 1555329380 && jackpotType.equals("megajackpot")) {
                        jackpotKind = 2;
                    }
                } else if (jackpotType.equals("multi")) {
                    jackpotKind = 1;
                }
            } else if (jackpotType.equals("jackpot")) {
                jackpotKind = 0;
            }
            if (jackpotKind == 0) {
                this.sessionStore.setSelOddsJackpot(selectedOdds);
                bundle.putString("bet_type", "Jackpot");
            } else if (jackpotKind == 1) {
                this.sessionStore.setSelOddsJp2020(selectedOdds);
                bundle.putString("bet_type", "Jp2020");
            } else if (jackpotKind == 2) {
                this.sessionStore.setSelOddsMega(selectedOdds);
                bundle.putString("bet_type", "MegaJackpot");
            }
        } else if (betKind == 1) {
            this.sessionStore.setSelOddsPrem(selectedOdds);
            bundle.putString("bet_type", "Prematch");
        } else if (betKind == 2) {
            this.sessionStore.setSelOddsLive(selectedOdds);
            bundle.putString("bet_type", "Live");
        }
        // An unrecognised bet type still logs the event, with no bet_type in the bundle, and still
        // refreshes the slip.
        this.analytics.logEventWithParams(fromLink ? "Bet_Added_Success_From_Link" : "Bet_Added_Success_From_Code", bundle);
        refreshJalveDorItems();
        this.view.setJalveDorLoading(true);
    }

    /**
     * Returns true only when no amount carries the given title, and an empty list gives true.
     * Example: with titles 13 and 17, title 13 gives false and title 15 gives true.
     */
    public boolean isJackpotTitleAvailable(List<Jp2020BetAmounts.Jp2020Amount> list, int title) {
        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : list) {
            if (jp2020Amount.getJpTitleInt() == title) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like markShareableUsed but reads the shareable bet, with a loader wrapped around the
     * request. ShareBetCodeSubscriber receives the retry flag, message, code and market title.
     */
    public void shareBet(String betCode, String message, String marketTitle, boolean retryable) {
        if (this.appConfig.isSharableEnabled()) {
            String path = Uri.parse("/getShareable/" + betCode + "/100").toString();
            String appToken = AppConfig.getAppKey();
            this.shareApi.renroLioApi.getShareable(RequestBuilder.hmacSha256(path, "YOUR_SHAREABLE_KEY"), betCode, 100).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingCallback(this)).doOnTerminate(new HideLoadingCallback(this)).subscribe(new ShareBetCodeSubscriber(this, retryable, message, betCode, marketTitle));
        }
    }

    public void placeBets() {
        if (!NullSafe.isNotEmpty(this.jalveDorItems)) {
            return;
        }
        // The user must be non-null whenever an ordinary, jackpot or JP2020 bet is sent, because
        // getOperator is called on it.
        LoginResponse user = this.sessionStore.getUser();
        long jackpotId = 0L;
        JalveDorType ordinaryType = null;
        String jp2020JackpotId = "";
        String jackpotCode = "";
        JalveDorType pellaDexType = null;
        JalveDorType jp2020Type = null;
        JalveDorType jackpotType = null;
        JalveDorType liveType = null;
        BigDecimal jp2020BetAmount = null;
        boolean isMega = false;
        // When two entries share a bet kind, the later one wins. Mega (2) and regular jackpot (3)
        // share one slot, so the last of them sets jackpotId, jackpotCode and isMega.
        // jackpotSummary must be non-null if either is present.
        for (int i = 0; i < this.jalveDorItems.size(); i++) {
            JalveDorType item = (JalveDorType) this.jalveDorItems.get(i);
            switch (item.getJalveDorType()) {
                case 1:
                    ordinaryType = item;
                    break;
                case 2:
                    jackpotId = this.jackpotSummary.getMegaId();
                    jackpotCode = "MJP";
                    jackpotType = item;
                    isMega = true;
                    break;
                case 3:
                    jackpotId = this.jackpotSummary.getId();
                    jackpotCode = "JP";
                    jackpotType = item;
                    isMega = false;
                    break;
                case 4:
                    liveType = item;
                    break;
                case 5:
                    pellaDexType = item;
                    break;
                case 6:
                    Jp2020Summary summary = this.jp2020Summary;
                    if (summary != null) {
                        Jp2020Prizes jackpotPrizes = summary.jackpotPrizes;
                        if (jackpotPrizes != null) {
                            jp2020JackpotId = jackpotPrizes.getJackpotId();
                            for (Jp2020BetAmounts.Jp2020Amount amount : this.jp2020Summary.jackpotBetAmounts.amounts) {
                                // The JP2020 amount is the one whose title equals the entry's
                                // match count. Example: 13 matches picks the amount titled 13.
                                // With no match, jp2020BetAmount stays null.
                                if (amount.getJpTitleInt() == item.matchSize()) {
                                    jp2020BetAmount = BigDecimal.valueOf(amount.getAmount());
                                    break;
                                }
                            }
                        }
                    }
                    jp2020Type = item;
                    break;
                default:
                    break;
            }
        }
        // The spinner entry is dropped before any request is built, even if no bet kind ends up
        // being sent.
        removeSpinnerItemFromList();
        if (ordinaryType != null && !this.singleInFlight && this.singleBetEnabled) {
            ArrayList<SimpleBet> simpleBets = new ArrayList<>();
            if (ordinaryType.getJalveDorType() == 1) {
                for (Match match : (List<Match>) (List) ordinaryType.getMatches()) {
                    if (match.getChosenOddsSelections() != null) {
                        // Only the first chosen selection of each match is sent, and matches with
                        // no selection set are skipped.
                        simpleBets.add(new SimpleBet(match.getChosenOddsSelections().iterator().next().getId(), match.getChosenOddsSelections().iterator().next().getOdds()));
                    }
                }
            }
            FavoritesRepository favoritesRepository = this.betService;
            String apiVersion = ApiVersionDetector.getApiVersion();
            // The odds-change flag comes from the store at send time, and the spinner flag comes
            // from the prematch restrictions.
            PlaceOrdinaryBetParams placeOrdinaryBetParams = new PlaceOrdinaryBetParams(this.sessionStore.getUsername(), this.sessionStore.getToken(), this.ordinaryBetStake.toString(), simpleBets, user.getOperator(), this.sessionStore.isOddsChange(), this.jalveDorRestrictions.isBetSpinnerEnabled());
            // A new random request id is made for each submission of ordinary bets.
            String requestId = UUID.randomUUID().toString();
            // The doOnSubscribe and doOnTerminate actions wrap this entry's request.
            // PlaceBetSubscriber gets the exact bets sent, together with the entry.
            favoritesRepository.userApi.placeOrdinaryBet(apiVersion, placeOrdinaryBetParams, requestId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new UpdateJalveDorTypeAction(this, ordinaryType)).doOnTerminate(new RemoveJalveDorTypeAction(this, ordinaryType)).subscribe(new PlaceBetSubscriber(this, simpleBets, ordinaryType));
        }
        if (jackpotType != null && !this.jackpotInFlight && this.jackpotBetEnabled) {
            StringBuilder sb = new StringBuilder("");
            Iterator<Object> matchIterator = jackpotType.getMatches().iterator();
            while (matchIterator.hasNext()) {
                // Every chosen selection of every match is joined by commas. Example: two matches
                // with selections 11 and 12 give "11,12" once the trailing comma is deleted.
                for (Selection selection : ((Match) matchIterator.next()).getChosenOddsSelections()) {
                    sb.append(selection.getId());
                    sb.append(",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            FavoritesRepository favoritesRepository = this.betService;
            String apiVersion = ApiVersionDetector.getApiV4V2();
            // The quick-pick flag is read from the is_quickpick preference, which defaults to
            // false.
            PlaceJackpotBetParams placeJackpotBetParams = new PlaceJackpotBetParams(this.sessionStore.getUsername(), this.sessionStore.getToken(), jackpotId, isMega, sb.toString(), user.getOperator(), this.sessionStore.prefs.getBoolean("is_quickpick", false));
            favoritesRepository.userApi.placeJackpotBet(apiVersion, placeJackpotBetParams).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SelectJalveDorTypeAction(this, jackpotType)).doOnTerminate(new ClearJalveDorTypeAction(this, jackpotType)).subscribe(new PlaceJackpotBetSubscriber(this, jackpotCode, jackpotType, isMega));
        }
        if (liveType != null && !this.liveInFlight && this.liveBetEnabled) {
            ArrayList liveBets = new ArrayList<>();
            if (liveType.getJalveDorType() == 4) {
                for (LiveEvent liveEvent : (List<LiveEvent>) (List) liveType.getMatches()) {
                    LiveMarket liveMarket = liveEvent.getLM();
                    // A live event is sent only if it has both a selection set and a live market.
                    // The market supplies the sequence, id and name, and the first selection
                    // supplies the current odds.
                    if (liveEvent.getChosenOddsSelections() != null && liveMarket != null) {
                        LiveSelection selection = liveEvent.getChosenOddsSelections().iterator().next();
                        liveBets.add(new LiveSimpleBet(Long.valueOf(selection.getId()), selection.getCurrOdds(), Integer.valueOf(liveMarket.getSequence()), Long.valueOf(liveMarket.getId()), liveEvent.getId(), liveMarket.getName(), selection.getOutcome(), Long.valueOf(liveEvent.getSportId()), liveEvent.getTeam1() + " V " + liveEvent.getTeam2()));
                    }
                }
            }
            LiveUserRepository liveUserRepository = this.liveBetApi;
            String token = this.sessionStore.getToken();
            String apiVersion = ApiVersionDetector.getApiVersion();
            String username = this.sessionStore.getUsername();
            // A currency is sent only when AppConfig.isIom is true, and an empty string otherwise.
            // liveBetRestrictions must be non-null here, because it supplies the spinner flag.
            PlaceLiveBetRequest request = new PlaceLiveBetRequest(this.liveBetStake.toString(), this.sessionStore.isOddsChange(), liveBets, AppConfig.isIom() ? this.sessionStore.getCurrency2() : "", this.liveBetRestrictions.isBetSpinnerEnabled());
            rx.Observable liveBetObservable = liveUserRepository.placeLiveBet(token, apiVersion, username, request);
            rx.Scheduler scheduler = rx.schedulers.Schedulers.io();
            liveBetObservable.subscribeOn(scheduler).doOnSubscribe(new ShowJalveDorTypeAction(this, liveType)).doOnTerminate(new DeleteJalveDorTypeAction(this, liveType)).subscribe(new PlaceLiveBetSubscriber(this, liveBets, liveType));
        }
        if (pellaDexType != null && !this.pellaDexInFlight && this.pellaDexEnabled) {
            ArrayList builderBets = new ArrayList<>();
            if (pellaDexType.getJalveDorType() == 5) {
                for (PellaDexMarket pellaDexMarket : (List<PellaDexMarket>) (List) pellaDexType.getMatches()) {
                    if (pellaDexMarket.getSelections() != null) {
                        PellaDexSelection selection = pellaDexMarket.getSelections().iterator().next();
                        builderBets.add(new LiveSimpleBet(Long.valueOf(selection.getId()), selection.getOdds(), Integer.valueOf(pellaDexMarket.getSequence()), Long.valueOf(pellaDexMarket.getId()), Long.valueOf(pellaDexMarket.getEventId()), pellaDexMarket.getName(), selection.getOutcome(), Long.valueOf(pellaDexMarket.getSportId()), pellaDexMarket.getTeam1() + " vs " + pellaDexMarket.getTeam2()));
                    }
                }
            }
            // Builder bets go through the live bet endpoint with pellaDexStake and a null spinner
            // flag. PlaceLiveBetSubscriber2 handles the result.
            this.liveBetApi.placeLiveBet(this.sessionStore.getToken(), ApiVersionDetector.getApiVersion(), this.sessionStore.getUsername(), new PlaceLiveBetRequest(this.pellaDexStake.toString(), this.sessionStore.isOddsChange(), builderBets, AppConfig.isIom() ? this.sessionStore.getCurrency2() : "", null)).doOnSubscribe(new ShowJalveDorTypeAction(this, pellaDexType)).doOnTerminate(new DeleteJalveDorTypeAction(this, pellaDexType)).subscribe(new PlaceLiveBetSubscriber2(this, builderBets, pellaDexType));
        }
        if (jp2020Type != null && !this.jp2020InFlight && this.jp2020BetEnabled) {
            ArrayList<EventPick> eventPicks = new ArrayList<>();
            if (jp2020Type.getJalveDorType() == 6) {
                // Unlike the other kinds, every chosen selection name is sent. A match without
                // selections still produces a pick with an empty name list.
                for (Match match : (List<Match>) (List) jp2020Type.getMatches()) {
                    ArrayList<String> selectionNames = new ArrayList<>();
                    if (match.getChosenOddsSelections() != null) {
                        for (Selection selection : match.getChosenOddsSelections()) {
                            selectionNames.add(selection.getName());
                        }
                    }
                    // Event ids are the match id prefixed with "sr:match:". Example: match 42
                    // becomes "sr:match:42".
                    eventPicks.add(new EventPick(AppUtils.newBuilderWith("sr:match:").append(match.getId()).toString(), selectionNames));
                }
            }
            // The possible win is parsed back from the display text that the entry holds.
            BigDecimal possibleWin = ViewUtils.parseAmount(jp2020Type.getPossibleWin());
            Jp2020Repository jp2020Repository = this.jp2020BetApi;
            String username = this.sessionStore.getUsername();
            String token = this.sessionStore.getToken();
            // jp2020JackpotId stays "" when the summary or its prizes are missing, and
            // jp2020BetAmount may be null when no title matched.
            PlaceJp2020BetParams placeJp2020BetParams = new PlaceJp2020BetParams(jp2020JackpotId, this.sessionStore.getUsername(), user.getOperator(), possibleWin, jp2020BetAmount, eventPicks);
            jp2020Repository.jp2020Api.placeJp2020Bet(username, token, placeJp2020BetParams).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SaveJalveDorTypeAction(this, jp2020Type)).doOnTerminate(new ApplyJalveDorTypeCallback(this, jp2020Type)).subscribe(new PlaceJackpotBetSubscriber2(this, jp2020Type, eventPicks));
        }
    }

    public final void removeSpinnerItemFromList() {
        this.spinnerQueueType = null;
        // Scans from the end and removes only the last type-7 entry found.
        for (int i = this.jalveDorItems.size() - 1; i >= 0; i--) {
            if (((JalveDorType) this.jalveDorItems.get(i)).getJalveDorType() == 7) {
                this.jalveDorItems.remove(i);
                break;
            }
        }
    }

    /**
     * Persists the stake and caches it. Only prematch (1), live (4) and fentalor (5) remember
     * stakes, and other types are ignored.
     */
    public void setStake(int jalveDorType, BigDecimal amount) {
        if (jalveDorType == 1) {
            this.sessionStore.setPrematchAmount(amount);
            // The cached copy is what refreshJalveDorItems uses, unless the default bet sum has
            // changed since the last refresh.
            this.savedPrematchStake = amount;
        } else if (jalveDorType == 4) {
            this.sessionStore.setLiveAmount(amount);
            this.savedLiveStake = amount;
        } else if (jalveDorType == 5) {
            this.sessionStore.setFentalorAmount(amount);
            this.savedJengaStake = amount;
        }
    }

    public final boolean isMultiBet(int count) {
        return count > 1;
    }

    /**
     * Rebuilds the slip from stored selections in this order: prematch, mega, jackpot, JP2020,
     * live, fentalor. The LinkedHashSet keeps that order for display.
     */
    public void refreshJalveDorItems() {
        BigDecimal previousStake = this.lastStake;
        // The saved stakes are reloaded on the first refresh, when lastStake is null, and whenever
        // the default changes. Example: a previous default of 50 and a current one of 100 triggers
        // a reload.
        if (previousStake == null || previousStake.compareTo(this.sessionStore.getDefaultBetSum()) != 0) {
            this.savedPrematchStake = this.sessionStore.getPrematchAmount();
            this.savedLiveStake = this.sessionStore.getLiveAmount();
            this.savedJengaStake = this.sessionStore.getFentalorAmount();
        }
        this.lastStake = this.sessionStore.getDefaultBetSum();
        this.availableJalveDorItems = new LinkedHashSet<>();
        Map<Long, Object> selOddsPrem = this.sessionStore.getSelOddsPrem();
        JalveDorMultiBonus jalveDorMultiBonus = null;
        BigDecimal stake = null;
        if (selOddsPrem != null && selOddsPrem.size() > 0) {
            ArrayList<Object> prematchList = new ArrayList<>(selOddsPrem.values());
            if (NullSafe.isNotEmpty(prematchList)) {
                // equals is sensitive to scale, so a saved 0.00 is not equal to ZERO and is kept.
                // The compareTo check that follows still treats it as zero.
                if (this.savedPrematchStake != null && !this.savedPrematchStake.equals(BigDecimal.ZERO)) {
                    stake = this.savedPrematchStake;
                } else {
                    stake = this.lastStake;
                }
                // A zero stake takes the single or multi default from the restrictions. Without
                // restrictions, the stake stays zero.
                if (stake.compareTo(BigDecimal.ZERO) == 0 && this.jalveDorRestrictions != null) {
                    if (isMultiBet(prematchList.size())) {
                        stake = this.jalveDorRestrictions.getMultiBetDefaultAmount();
                    } else {
                        stake = this.jalveDorRestrictions.getSingleBetDefaultAmount();
                    }
                }
                JalveDorType jalveDorType = new JalveDorType(prematchList, 1, isMultiBet(prematchList.size()) ? R.string.label_multi_bet : R.string.label_single_bet, 1, stake, "", 0.0d, null, this.appConfig.getMinOddMultibet());
                // The possible win comes from the entry's total odds and the chosen stake, passed
                // through the calculator's pre-match formatter.
                jalveDorType.setPossibleWin(this.betCalculator.formatPreMatchWinUk(jalveDorType.getTotalOdds(), stake, isMultiBet(prematchList.size())));
                this.availableJalveDorItems.add(jalveDorType);
            }
        }
        Map<Long, Object> selOddsMega = this.sessionStore.getSelOddsMega();
        if (selOddsMega != null && selOddsMega.size() > 0) {
            ArrayList<Object> megaList = new ArrayList<>(selOddsMega.values());
            if (NullSafe.isNotEmpty(megaList)) {
                // Mega selections appear only when the summary gives a positive mega bet amount,
                // which becomes the stake. Otherwise they are left out of the slip.
                if (this.jackpotSummary != null && this.jackpotSummary.getMegaBetAmount() > 0) {
                    stake = BigDecimal.valueOf(this.jackpotSummary.getMegaBetAmount());
                    this.availableJalveDorItems.add(new JalveDorType(megaList, 2, R.string.label_mega_jackpot_bet, 1, stake, "", 0.0d, null, null));
                }
            }
        }
        Map<Long, Object> selOddsJackpot = this.sessionStore.getSelOddsJackpot();
        if (selOddsJackpot != null && selOddsJackpot.size() > 0) {
            ArrayList<Object> jackpotList = new ArrayList<>(selOddsJackpot.values());
            if (NullSafe.isNotEmpty(jackpotList)) {
                if (this.jackpotSummary != null && this.jackpotSummary.getBetAmount() > 0) {
                    stake = BigDecimal.valueOf(this.jackpotSummary.getBetAmount());
                    this.availableJalveDorItems.add(new JalveDorType(jackpotList, 3, R.string.label_jackpot_bet, 1, stake, "", 0.0d, null, null));
                }
            }
        }
        Map<Long, Object> selOddsJp2020 = this.sessionStore.getSelOddsJp2020();
        if (selOddsJp2020 != null && selOddsJp2020.size() > 0) {
            ArrayList<Object> jp2020List = new ArrayList<>(selOddsJp2020.values());
            if (NullSafe.isNotEmpty(jp2020List)) {
                if (this.jp2020Summary != null) {
                    String jackpotType = "";
                    Jp2020BetAmounts jackpotBetAmounts = this.jp2020Summary.jackpotBetAmounts;
                    if (jackpotBetAmounts != null && NullSafe.isNotEmpty(jackpotBetAmounts.amounts)) {
                        // The bet amount is chosen by matching the title to the number of stored
                        // selections, and that entry also supplies the jackpot type label.
                        int size = selOddsJp2020.size();
                        for (Jp2020BetAmounts.Jp2020Amount amount : this.jp2020Summary.jackpotBetAmounts.amounts) {
                            if (amount.getJpTitleInt() == size) {
                                stake = BigDecimal.valueOf(amount.getAmount());
                                jackpotType = amount.getJackpotType();
                                break;
                            }
                        }
                    }
                    // The exchange rate is passed only when AppConfig.isIom is true and the
                    // summary's rate is positive. Otherwise it stays 0.0.
                    double exchangeRate = 0.0d;
                    if (AppConfig.isIom()) {
                        CurrencyExchangeRate currencyExchangeRate = this.jp2020Summary.currencyExchangeRate;
                        if (currencyExchangeRate != null && currencyExchangeRate.exchangeRate != null) {
                            Double rate = currencyExchangeRate.exchangeRate.rate;
                            if (rate != null && rate.doubleValue() > 0.0d) {
                                exchangeRate = this.jp2020Summary.currencyExchangeRate.exchangeRate.rate;
                            }
                        }
                    }
                    // The label depends on the country flags, checked in turn, with a generic
                    // label as the last fallback.
                    int label = AppConfig.isTanzania() ? R.string.label_superjackpot_bet_tz
                            : AppConfig.isKenya() ? R.string.label_superjackpot_bet_ke
                            : AppConfig.isSouthAfrica() ? R.string.label_superjackpot_bet_za
                            : R.string.label_superjackpot_bet;
                    Jp2020Prizes jackpotPrizes = this.jp2020Summary.jackpotPrizes;
                    this.availableJalveDorItems.add(new JalveDorType(jp2020List, 6, label, 1, stake, jackpotType, exchangeRate, jackpotPrizes != null ? jackpotPrizes.getPrizes() : null, null));
                }
            }
        }
        Map<Long, Object> selOddsLive = this.sessionStore.getSelOddsLive();
        if (selOddsLive != null && selOddsLive.size() > 0) {
            ArrayList<Object> liveList = new ArrayList<>(selOddsLive.values());
            if (NullSafe.isNotEmpty(liveList)) {
                BigDecimal liveStake;
                // Live stakes follow the same fallback chain as prematch, but use the live
                // restrictions for the defaults.
                if (this.savedLiveStake != null && !this.savedLiveStake.equals(BigDecimal.ZERO)) {
                    liveStake = this.savedLiveStake;
                } else {
                    liveStake = this.lastStake;
                }
                if (liveStake.compareTo(BigDecimal.ZERO) == 0 && this.liveBetRestrictions != null) {
                    if (isMultiBet(liveList.size())) {
                        liveStake = this.liveBetRestrictions.getMultiBetDefaultAmount();
                    } else {
                        liveStake = this.liveBetRestrictions.getSingleBetDefaultAmount();
                    }
                }
                JalveDorType jalveDorType = new JalveDorType(liveList, 4, isMultiBet(liveList.size()) ? R.string.label_live_multi_bet : R.string.label_live_single_bet, 1, liveStake, "", 0.0d, null, this.appConfig.getMinOddMultibet());
                // Live possible wins use the locale formatter, while prematch uses the UK
                // formatter.
                jalveDorType.setPossibleWin(this.betCalculator.formatLocaleWin(jalveDorType.getTotalOdds(), liveStake, isMultiBet(liveList.size())));
                this.availableJalveDorItems.add(jalveDorType);
            }
        }
        Map<Long, Object> selOddsJb = this.sessionStore.getSelOddsJb();
        if (selOddsJb != null && selOddsJb.size() > 0) {
            ArrayList<Object> jengaList = new ArrayList<>(selOddsJb.values());
            if (NullSafe.isNotEmpty(jengaList)) {
                BigDecimal jengaStake;
                if (this.savedJengaStake != null && !this.savedJengaStake.equals(BigDecimal.ZERO)) {
                    jengaStake = this.savedJengaStake;
                } else {
                    jengaStake = this.lastStake;
                }
                // Fentalor always falls back to the single-bet default, whatever the number of
                // selections.
                if (jengaStake.compareTo(BigDecimal.ZERO) == 0 && this.jalveDorRestrictions != null) {
                    jengaStake = this.jalveDorRestrictions.getSingleBetDefaultAmount();
                }
                JalveDorType jalveDorType = new JalveDorType(jengaList, 5, R.string.label_fentalor, 1, jengaStake, "", 0.0d, null, null);
                // The possible win is always computed as a single bet, with false passed as the
                // multi flag.
                jalveDorType.setPossibleWin(this.betCalculator.formatPreMatchWinUk(jalveDorType.getTotalOdds(), jengaStake, false));
                this.availableJalveDorItems.add(jalveDorType);
            }
        }
        if (!this.availableJalveDorItems.isEmpty()) {
            ArrayList items = new ArrayList<>(this.availableJalveDorItems);
            // The help item is added once. The b_help preference defaults to true and is then
            // written as false, so later refreshes skip it.
            if (this.sessionStore.prefs.getBoolean("b_help", true)) {
                items.add(0, new JalveDorType(4));
                AppPreferences preferences = this.sessionStore;
                // The preference edit is made while holding a lock on the prefs object.
                synchronized (preferences.prefs) {
                    preferences.prefs.edit().putBoolean("b_help", false).apply();
                }
            }
            JalveDorMultiBonus prematchMultiBonus = null;
            for (JalveDorType jalveDorType3 : (ArrayList<JalveDorType>) items) {
                if (jalveDorType3.getItemType() == 1) {
                    // Number of selections whose odds reach the minimum odd for the multibet bonus.
                    int qualifyingCount = 0;
                    if (NullSafe.isNotEmpty(jalveDorType3.getMatches())) {
                        // When a minimum odd is configured, only selections whose first odds reach
                        // it count toward the bonus. Example: a minimum of "1.20" with odds 1.50
                        // and 1.10 counts 1. Without a minimum, every match counts.
                        if (NullSafe.isNotBlank(this.appConfig.getMinOddMultibet())) {
                            for (Object item : jalveDorType3.getMatches()) {
                                if (item instanceof Match) {
                                    Match match = (Match) item;
                                    if (match.getChosenOddsSelections() != null) {
                                        Iterator<Selection> selectionIterator = match.getChosenOddsSelections().iterator();
                                        if (selectionIterator.hasNext() && new BigDecimal(selectionIterator.next().getOdds()).compareTo(new BigDecimal(this.appConfig.getMinOddMultibet())) >= 0) {
                                            qualifyingCount++;
                                        }
                                    }
                                }
                                if (item instanceof LiveEvent) {
                                    LiveEvent liveEvent = (LiveEvent) item;
                                    if (liveEvent.getChosenOddsSelections() != null) {
                                        Iterator<LiveSelection> liveSelectionIterator = liveEvent.getChosenOddsSelections().iterator();
                                        if (liveSelectionIterator.hasNext() && new BigDecimal(liveSelectionIterator.next().getCurrOdds()).compareTo(new BigDecimal(this.appConfig.getMinOddMultibet())) >= 0) {
                                            qualifyingCount++;
                                        }
                                    }
                                }
                            }
                        } else {
                            qualifyingCount = jalveDorType3.matchSize();
                        }
                    }
                    int matchSize = jalveDorType3.matchSize();
                    if (matchSize > 0) {
                        // At most one prematch bonus is built. The continue skips the live check
                        // for this entry.
                        if (jalveDorType3.getJalveDorType() == 1 && this.jalveDorRestrictions != null && this.jalveDorRestrictions.isMultiBetBonusEnabled()) {
                            // Sorts the restriction's bonus list in place before it is handed to
                            // JalveDorMultiBonus.
                            Collections.sort(this.jalveDorRestrictions.multibetBonus);
                            prematchMultiBonus = new JalveDorMultiBonus(matchSize, this.jalveDorRestrictions.multibetBonus, this.jalveDorRestrictions.getMaxBetNum(), true, qualifyingCount);
                            continue;
                        }
                        if (jalveDorType3.getJalveDorType() == 4 && this.liveBetRestrictions != null && this.liveBetRestrictions.isMultiBetBonusEnabled()) {
                            Collections.sort(this.liveBetRestrictions.multibetBonus);
                            // The live bonus is capped by getMultiMaxGames, where the prematch
                            // bonus uses getMaxBetNum.
                            jalveDorMultiBonus = new JalveDorMultiBonus(matchSize, this.liveBetRestrictions.multibetBonus, this.liveBetRestrictions.getMultiMaxGames(), false, qualifyingCount);
                        }
                    }
                }
            }
            if (jalveDorMultiBonus != null) {
                // The live bonus is inserted at the top first, so the prematch bonus inserted
                // after it ends up first and the live bonus second, both ahead of the help item.
                items.add(0, new JalveDorType(5, jalveDorMultiBonus, 2));
            }
            if (prematchMultiBonus != null) {
                items.add(0, new JalveDorType(5, prematchMultiBonus, 1));
            }
            this.view.setProgressVisible(false);
            this.view.showMoreItems(items);
        } else {
            // With no selections at all, the progress indicator shows only when the current list
            // has no non-divider items.
            this.view.setProgressVisible(RequestBuilder.countNonDividerItems(this.jalveDorItems) == 0);
        }
        // The slip is enabled only when more than one bet kind has selections. A single kind
        // leaves it disabled.
        this.view.setJalveDorEnabled(this.availableJalveDorItems.size() > 1);
    }

    public void sendXtremePushEvent() {
        // The event carries the username and the current local time as "yyyy-MM-dd HH:mm".
        XtremePushPlaceBetParamsJS xtremePushPlaceBetParamsJS = new XtremePushPlaceBetParamsJS(this.sessionStore.getUsername(), DateUtils2.formatPattern(new org.joda.time.DateTime().toDate(), "yyyy-MM-dd HH:mm"));
        try {
            // The parameters are turned into a JSON string with Gson, re-parsed into a JSONObject
            // and posted with the presenter's context, which must be set first. A parse failure is
            // only logged.
            this.xtremePush.postJson(this.context, new JSONObject(this.jsonSerializer.toJson(xtremePushPlaceBetParamsJS)), null);
        } catch (JSONException e) {
            DebugLog.logError("unparseable json Object xtremepush");
        }
    }

    /**
     * Shows the slip, then the place-bet error for the given bet kind with a null final argument.
     */
    public final void showErrorMessage(int jalveDorType, boolean isError, String tag, int messageRes) {
        this.view.setJalveDorVisible(true, isError);
        this.view.showPlaceBetError(jalveDorType, isError, tag, messageRes, null);
    }

    public final void showAmountError(int jalveDorType, int messageRes, String currency, BigDecimal amount) {
        this.view.setJalveDorVisible(true, false);
        // Amount errors always use the tag "bet_amount_err" and are never flagged as errors for
        // visibility.
        this.view.showJalveDorChange(jalveDorType, false, "bet_amount_err", messageRes, currency, amount);
    }

}
