/*
 * Builds the bet slip list from the selections and stakes kept in preferences, checks each slip's
 * stake against limits and a freshly fetched balance, and places the slips that pass. The
 * constructor and changeDefaultBetAmount call setSelectedOdds, which rebuilds the list from
 * preferences alone and pushes it to the view. placeBets must run before onBetConfirmed, because
 * it stores the slip list, the per-kind stakes and the validity flags that onBetConfirmed reads.
 * onBetConfirmed is called from placeBets in direct mode, or later from outside. Each successful
 * placement saves the returned balance and clears that kind's selections. Odds-change errors
 * rewrite the stored selections and rebuild the list.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.TLog;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceBetUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceLiveBetUtils;

import d.b_2;
import d.d.a.o;
import d.g.a_2;
import d.h_2;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Presenter for the bet slip. Slip type codes used throughout are 1 pre-match, 2 mega jackpot, 3
 * jackpot, 4 live and 5 FentaLor. The same codes pick the preference map, the validator and the
 * placing request.
 */
public class JalveDorPresenter extends BaseMvpPresenter<JalveDorView> {
    /**
     * Receives two custom events after each successful pre-match or jackpot placement, and one
     * after a live or FentaLor placement when the country config has a custom name.
     */
    @Inject
    FabricAnalytics analytics;
    /**
     * The store that setSelectedOdds rebuilds the list from; it also holds stakes, restrictions,
     * the user, session credentials and the direct-mode and accept-odds-change settings.
     */
    @Inject
    Preferences pref;
    /**
     * Parses HTTP error bodies into the placing response types so that error codes and messages
     * can be read from them.
     */
    @Inject
    Gson gson;
    /**
     * Supplies the balance request used by placeBets and the ordinary and jackpot placing calls
     * used by onBetConfirmed.
     */
    @Inject
    AuthRepository authRepository;
    /**
     * Supplies the single placing call that is shared by live and FentaLor slips.
     */
    @Inject
    LiveUserRepository liveUserRepository;

    /**
     * Each flag turns true after a successful placement of its kind, and onBetConfirmed skips a
     * kind whose flag is set, so a repeated confirmation on this presenter does not send it again.
     * Nothing in this class sets them back to false.
     */
    private boolean preMatchBetAlreadyPlaced = false;
    private boolean jpBetAlreadyPlaced = false;
    private boolean liveBetAlreadyPlaced = false;
    private boolean fentaLorAlreadyPlaced = false;

    /**
     * Formats possible winnings for list entries and confirm dialogs. It is created in the
     * constructor before the first rebuild, which needs it.
     */
    private OddsUtils utils;
    /**
     * Jackpot summary, reloaded on every rebuild. It supplies the jackpot stakes, the jackpot ids
     * and the required selection counts, and isValidJp and onBetConfirmed read it as the last
     * rebuild left it.
     */
    private JackpotSummary jpSummary;

    /**
     * Currency code from the country config, passed to every money message and dialog. It stays
     * null when the constructor finds no config or no restrictions.
     */
    private String currency;
    /**
     * Default bet amount seen by the last rebuild. changeDefaultBetAmount compares the saved
     * default against it to skip a rebuild when nothing changed.
     */
    private int oldDefaultBetAmount;

    /**
     * Cached typed stakes, loaded from preferences in the constructor and updated by setNewAmount.
     * A null or zero value makes the rebuild fall back to the default amount.
     */
    private BigDecimal prematchAmount;
    private BigDecimal liveAmount;
    private BigDecimal fentalorAmount;

    /**
     * Stakes captured from the slips in placeBets and reused by onBetConfirmed for the request
     * bodies, the analytics events and the earlier-stake subtraction, so they reflect the list
     * given to the last placeBets call.
     */
    private BigDecimal betAmountPreMatch, betAmountLive, betAmountFentaLor;
    /**
     * Validation results of the last placeBets call. onBetConfirmed only sends the kinds marked
     * valid here.
     */
    private boolean validPreMatch, validJp, validLive, validFentaLor;
    /**
     * Slip list given to the last placeBets call. onBetConfirmed scans it for each kind and its
     * position, and marks placed items inside it.
     */
    private List<Object> betSlips;

    /**
     * Injection has to come first, because every later step reads the injected preferences. Config
     * parameters reach the view only when both the country config and the restrictions exist. The
     * OddsUtils instance is created before setSelectedOdds because the rebuild uses it for
     * possible winnings.
     */
    public JalveDorPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
        CountryConfigResponse config = pref.getCountryConfig();
        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        jpSummary = pref.getJackpotSummary();

        prematchAmount = pref.getPrematchAmount();
        liveAmount = pref.getLiveAmount();
        fentalorAmount = pref.getFentalorAmount();

        if (config != null && restrictions != null) {
            currency = config.getCurrency();
            getViewState().setConfigParams(
                    currency,
                    config.getHasTaxes(),
                    config.getHasWithholdingTax(),
                    restrictions,
                    jpSummary
            );
        }
        utils = new OddsUtils();
        setSelectedOdds();
    }


    /**
     * Rebuilds only when the saved default differs from the one used by the last rebuild. For
     * example, 50 at the last rebuild and 100 now triggers a rebuild; 100 both times leaves the
     * list as it is.
     */
    public void changeDefaultBetAmount() {
        if (oldDefaultBetAmount != pref.getDefaultBetAmount()) {
            setSelectedOdds();
        }
    }

    /**
     * Rebuilds the whole slip list from the selections saved in preferences and pushes it to the
     * view. Slip order is pre-match, mega jackpot, jackpot, live, FentaLor. A kind with no
     * selections is left out, and an empty result shows the not-found view.
     */
    private void setSelectedOdds() {

        // Recorded before building so that changeDefaultBetAmount can later tell whether the
        // default has moved.
        oldDefaultBetAmount = pref.getDefaultBetAmount();

        // The linked set keeps insertion order, so the order of the blocks below decides the order
        // of the slips in the view.
        LinkedHashSet<JalveDorType> slips = new LinkedHashSet<>();

        // Construct pre-match selected odds
        Map<Long, Object> prematchObjects = pref.getSelectedOddsPreMatch();

        // A null or empty pre-match map means no pre-match slip is added at all.
        if (prematchObjects != null && prematchObjects.size() > 0) {

            // These restrictions may be null, and in that case the zero-stake fallback below is
            // skipped.
            JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();

            // Construct JalveDorType with type of prematch
            List<Object> selectedOddsPreMatch = new ArrayList<>(prematchObjects.values());

            if (PrimitiveTypeUtils.isListOk(selectedOddsPreMatch)) {

                BigDecimal amount;
                // Stake precedence is a typed non-zero stake first, then the default bet amount.
                // Example: prematchAmount null with a default of 100 gives 100, while
                // prematchAmount 250 gives 250 whatever the default is.
                if (prematchAmount != null && !prematchAmount.equals(BigDecimal.ZERO)) {
                    amount = prematchAmount;
                } else {
                    amount = BigDecimal.valueOf(oldDefaultBetAmount);
                }

                // The restriction default applies only when both the typed stake and the default
                // are zero, and it is chosen by selection count: 3 selections take the multi
                // default and 1 takes the single default. Without restrictions the zero stake is
                // kept.
                if (amount.compareTo(BigDecimal.ZERO) == 0 && restrictions != null) {
                    // Prematch slip does not have bet amount
                    // put default one
                    if (isMultiBet(selectedOddsPreMatch.size())) {
                        amount = restrictions.getMultiBetDefaultAmount();
                    } else {
                        amount = restrictions.getSingleBetDefaultAmount();
                    }
                }

                // The label follows the selection count, so two or more selections get the
                // multi-bet label and one gets the single-bet label.
                JalveDorType jalveDorPreMatch = new JalveDorType(
                        selectedOddsPreMatch,
                        1,
                        isMultiBet(selectedOddsPreMatch.size())
                                ? R.string.label_multi_bet
                                : R.string.label_single_bet,
                        1,
                        amount);

                // The possible win is computed from the slip's combined odds and the chosen stake,
                // with the multi flag taken from the same selection count.
                jalveDorPreMatch.setPossibleWin(
                        utils.calculatePossibleWinningsFormatted(
                                jalveDorPreMatch.getTotalOdds(),
                                amount,
                                isMultiBet(selectedOddsPreMatch.size())
                        )
                );
                slips.add(jalveDorPreMatch);
            }
        }

        // Check for 'Prisatia'
        jpSummary = pref.getJackpotSummary();

        // Construct mega jackopt selected odds
        Map<Long, Object> megaJackpotObjects = pref.getSelectedOddsMegaJackpot();
        // The summary was reloaded just above. A mega slip is built only when that summary exists
        // and its mega stake is positive; otherwise the stored mega selections are not shown at
        // all.
        if (megaJackpotObjects != null && megaJackpotObjects.size() > 0) {

            List<Object> selectedOddsMegaJackpot = new ArrayList<>(megaJackpotObjects.values());

            if (PrimitiveTypeUtils.isListOk(selectedOddsMegaJackpot)
                    && jpSummary != null
                    && jpSummary.getMegaBetAmount() > 0) {

                // Jackpot stakes are fixed by the summary and never come from typed amounts or the
                // default. Jackpot slips get no possible win here.
                BigDecimal amount = BigDecimal.valueOf(jpSummary.getMegaBetAmount());

                JalveDorType jalveDorMegaJackpot = new JalveDorType(
                        selectedOddsMegaJackpot,
                        2,
                        R.string.label_mega_jackpot_bet,
                        1,
                        amount);
                slips.add(jalveDorMegaJackpot);
            }
        }

        // Construct jackpot selected odds
        Map<Long, Object> jackpotObjects = pref.getSelectedOddsJackpot();
        // Follows the same rules as the mega slip, but uses the regular jackpot stake from the
        // summary.
        if (jackpotObjects != null && jackpotObjects.size() > 0) {

            List<Object> selectedOddsJackpot = new ArrayList<>(jackpotObjects.values());

            if (PrimitiveTypeUtils.isListOk(selectedOddsJackpot)
                    && jpSummary != null
                    && jpSummary.getBetAmount() > 0) {

                BigDecimal amount = BigDecimal.valueOf(jpSummary.getBetAmount());

                JalveDorType jalveDorJackpot = new JalveDorType(
                        selectedOddsJackpot,
                        3,
                        R.string.label_jackpot_bet,
                        1,
                        amount);
                slips.add(jalveDorJackpot);
            }
        }

        // Construct live selected odds
        Map<Long, Object> liveObjects = pref.getSelectedOddsLive();
        if (liveObjects != null && liveObjects.size() > 0) {

            // Live uses its own restriction type for the zero-stake fallback rather than the
            // pre-match restrictions.
            LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();

            List<Object> selectedOddsLive = new ArrayList<>(liveObjects.values());
            if (PrimitiveTypeUtils.isListOk(selectedOddsLive)) {

                // Same precedence as pre-match: the typed live stake, then the default amount,
                // then the restriction default when both are zero.
                BigDecimal amount;
                if (liveAmount != null && !liveAmount.equals(BigDecimal.ZERO)) {
                    amount = liveAmount;
                } else {
                    amount = BigDecimal.valueOf(oldDefaultBetAmount);
                }

                if (amount.compareTo(BigDecimal.ZERO) == 0 && restrictions != null) {
                    // Live slip does not have bet amount
                    // put default one
                    if (isMultiBet(selectedOddsLive.size())) {
                        amount = restrictions.getMultiBetDefaultAmount();
                    } else {
                        amount = restrictions.getSingleBetDefaultAmount();
                    }
                }

                // Live labels differ from the pre-match ones but follow the same count rule.
                JalveDorType jalveDorLive = new JalveDorType(
                        selectedOddsLive,
                        4,
                        isMultiBet(selectedOddsLive.size())
                                ? R.string.label_live_multi_bet
                                : R.string.label_live_single_bet,
                        1,
                        amount);

                // The live possible win goes through the live calculation in OddsUtils rather than
                // the pre-match one.
                jalveDorLive.setPossibleWin(
                        utils.calculateLivePossibleWinningsFormatted(
                                jalveDorLive.getTotalOdds(),
                                amount,
                                isMultiBet(selectedOddsLive.size())));

                slips.add(jalveDorLive);
            }
        }

        // Construct FentaLor selected odds
        Map<Long, Object> fentaLorObjects = pref.getSelectedOddsFentaLor();
        // FentaLor is built last, so when present it is always the final slip in the list.
        if (fentaLorObjects != null && fentaLorObjects.size() > 0) {

            // using prematch restrictions for fentaLor also
            JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();

            List<Object> selectedOddsFentaLor = new ArrayList<>(fentaLorObjects.values());
            if (PrimitiveTypeUtils.isListOk(selectedOddsFentaLor)) {

                // Same typed-then-default precedence as the other kinds, using the cached FentaLor
                // stake.
                BigDecimal amount;
                if (fentalorAmount != null && !fentalorAmount.equals(BigDecimal.ZERO)) {
                    amount = fentalorAmount;
                } else {
                    amount = BigDecimal.valueOf(oldDefaultBetAmount);
                }

                // FentaLor always falls back to the single default, whatever the selection count.
                if (amount.compareTo(BigDecimal.ZERO) == 0 && restrictions != null) {
                    // FentaLor slip does not have bet amount
                    // put default one
                    amount = restrictions.getSingleBetDefaultAmount();
                }

                // FentaLor always gets the same label, whatever its selection count.
                JalveDorType jalveDorFentaLor = new JalveDorType(
                        selectedOddsFentaLor,
                        5,
                        R.string.label_fentalor,
                        1,
                        amount);

                // FentaLor possible win is always computed as a single bet, even with several
                // selections.
                jalveDorFentaLor.setPossibleWin(
                        utils.calculatePossibleWinningsFormatted(
                                jalveDorFentaLor.getTotalOdds(),
                                amount,
                                false));

                slips.add(jalveDorFentaLor);
            }
        }

        // With slips, the not-found view is hidden and the new list is set. With none, only the
        // not-found view is shown and setObject is not called.
        if (!slips.isEmpty()) {
            getViewState().showNotFoundView(false);
            getViewState().setObject(new ArrayList<>(slips));// to keep the order
        } else {
            getViewState().showNotFoundView(true);
        }
        // The total bet amount is shown only with two or more slips, for example pre-match plus
        // live.
        getViewState().showTotalBetAmount(slips.size() > 1);
    }

    /**
     * Delegates clearing of the stored selections to preferences. The list shown is not rebuilt
     * here.
     */
    public void clearAllOdds() {
        pref.clearAllSelectedOdds();
    }

    /**
     * Removes the entry keyed by the match id from the map for the given slip type and saves the
     * map back. A missing key leaves the map unchanged, and a null map is saved back as null. The
     * list shown is not rebuilt here.
     */
    public void removeSpecificOdds(long matchId, int jalveDorType) {
        // Matches are saved into Preferences
        // We need to remove specific match
        // using its id and update the preference file
        switch (jalveDorType) {
            case 3:
                Map<Long, Object> prisatia = pref.getSelectedOddsJackpot();
                if (prisatia != null) {
                    prisatia.remove(matchId);
                }
                pref.setSelectedOddsJackpot(prisatia);

                break;

            case 2:

                Map<Long, Object> megaPrisatia = pref.getSelectedOddsMegaJackpot();
                if (megaPrisatia != null) {
                    megaPrisatia.remove(matchId);
                }
                pref.setSelectedOddsMegaJackpot(megaPrisatia);

                break;

            case 1:

                Map<Long, Object> prematchOdds = pref.getSelectedOddsPreMatch();
                if (prematchOdds != null) {
                    prematchOdds.remove(matchId);
                }
                pref.setSelectedOddsPreMatch(prematchOdds);

                break;

            case 4:

                Map<Long, Object> liveOdds = pref.getSelectedOddsLive();
                if (liveOdds != null) {
                    liveOdds.remove(matchId);
                }
                pref.setSelectedOddsLive(liveOdds);

                break;

            case 5:

                Map<Long, Object> fentalorOdds = pref.getSelectedOddsFentaLor();
                if (fentalorOdds != null) {
                    fentalorOdds.remove(matchId);
                }
                pref.setSelectedOddsFentaLor(fentalorOdds);

                break;

            // Codes outside 1 to 5 leave preferences untouched.
            default:
                break;
        }
    }

    /**
     * Stores the list, checks the session, fetches the balance, validates each slip against it,
     * and then either places the bets straight away in direct mode or asks the view for
     * confirmation. A list that fails isListOk returns before anything is stored.
     */
    public void placeBets(List<Object> jalveDorList) {
        if (!PrimitiveTypeUtils.isListOk(jalveDorList)) {
            return;
        }

        // Stored before the session check, so the list is kept even when the login dialog is shown
        // instead.
        betSlips = jalveDorList;
        // Without a session the login dialog takes the place of the balance request, and nothing
        // is validated.
        if (!pref.isAuthenticated()) {
            getViewState().showLoginDialog();
            return;
        }

        // The balance request carries the saved username and access token. The two lambdas switch
        // the shared loading indicator on and off.
        b_2 request = authRepository.getBalance(pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        // The anonymous handler has three overrides: an empty no-argument one, a Throwable one
        // that passes the error to handleResponseError, and a value one that runs the validation.
        b_2.a(new h_2() {
                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void a(Throwable throwable) {
                        handleResponseError(throwable);
                    }

                    @Override
                    public final void a(Object value) {
                        // The value is cast to BalanceResponse. A null value ends here with no
                        // validation and no dialog.
                        BalanceResponse response = (BalanceResponse) value;

                        if (response != null) {

                            // A reference stays null when its kind is absent from the list, and
                            // the matching check below is then skipped.
                            JalveDorType prematchJalveDor = null;
                            JalveDorType jackpotJalveDor = null;
                            JalveDorType liveJalveDor = null;
                            JalveDorType fentaLorSlip = null;

                            // Stakes are read here for pre-match, live and FentaLor only; the
                            // jackpot stake is read inside isValidJp.
                            for (int i = 0; i < jalveDorList.size(); i++) {
                                // Each item is cast to JalveDorType. Both jackpot codes share one
                                // reference, so when both are present the later one in the list is
                                // the one validated.
                                JalveDorType jalveDor = (JalveDorType) jalveDorList.get(i);
                                switch (jalveDor.getJalveDorType()) {
                                    case 1:

                                        // The stake is taken from the slip itself, not from the
                                        // cached prematchAmount field.
                                        betAmountPreMatch = jalveDor.getBetMoneySum();
                                        prematchJalveDor = jalveDor;
                                        break;

                                    case 2:
                                    case 3:

                                        jackpotJalveDor = jalveDor;
                                        break;

                                    case 4:

                                        betAmountLive = jalveDor.getBetMoneySum();
                                        liveJalveDor = jalveDor;
                                        break;

                                    case 5:

                                        betAmountFentaLor = jalveDor.getBetMoneySum();
                                        fentaLorSlip = jalveDor;
                                        break;
                                }
                            }

                            // Validation order is pre-match, live, FentaLor, jackpot. Each later
                            // slip is checked against the balance minus the stakes of earlier
                            // slips that passed, so the valid stakes together never exceed the
                            // balance. Example: with a balance of 1000, pre-match 300 and live 500
                            // both valid leave 200 for FentaLor; if FentaLor at 150 passes, the
                            // jackpot is checked against 50. Flags are reset on every call so
                            // results from an earlier call do not carry over.
                            validPreMatch = false;
                            // Pre-match is checked against the full balance.
                            if (prematchJalveDor != null) {
                                // 1. validating prematch bets
                                validPreMatch = isValidPreMatchAndFentaLor(
                                        prematchJalveDor,
                                        response.getBalanceBD());
                            }

                            validLive = false;
                            if (liveJalveDor != null) {

                                // Live is checked against the balance minus the pre-match stake,
                                // but only when pre-match passed.
                                BigDecimal amount = response.getBalanceBD();
                                if (validPreMatch) {
                                    amount = amount.subtract(betAmountPreMatch);
                                }
                                // 2. validating live bets
                                validLive = isValidLive(liveJalveDor, amount);
                            }

                            validFentaLor = false;
                            if (fentaLorSlip != null) {

                                // FentaLor starts from the full balance and subtracts only the
                                // earlier stakes that passed.
                                BigDecimal amount = response.getBalanceBD();
                                if (validPreMatch) {
                                    amount = amount.subtract(betAmountPreMatch);
                                }
                                if (validLive) {
                                    amount = amount.subtract(betAmountLive);
                                }
                                // 3. validating FentaLor bets
                                validFentaLor = isValidPreMatchAndFentaLor(fentaLorSlip, amount);
                            }

                            validJp = false;
                            if (jackpotJalveDor != null) {

                                // The jackpot is checked last, after every earlier stake that
                                // passed has been subtracted.
                                BigDecimal amount = response.getBalanceBD();
                                if (validPreMatch) {
                                    amount = amount.subtract(betAmountPreMatch);
                                }
                                if (validLive) {
                                    amount = amount.subtract(betAmountLive);
                                }
                                if (validFentaLor) {
                                    amount = amount.subtract(betAmountFentaLor);
                                }
                                // 4. validating jackpot bets
                                validJp = isValidJp(jackpotJalveDor, amount);
                            }

                            // 1. if only one item in jalvedor
                            if (jalveDorList.size() == 1) {

                                // With a single slip, the branch for its kind runs only if that
                                // slip passed. A failed slip gets only the validator's own message
                                // and no dialog.
                                if (prematchJalveDor != null && validPreMatch) {

                                    // ordinary single bet
                                    // if we have to show bet detail dialog,
                                    // do show it
                                    if (pref.isDirectModeEnabled()) {
                                        // just place bet without showing dialog
                                        onBetConfirmed();
                                        // Returning here keeps the confirm dialog from also
                                        // appearing after the direct placement.
                                        return;
                                    }
                                    // The dialog's possible win is recomputed with the stake read
                                    // in this call.
                                    getViewState().showConfirmBetDialog(
                                            currency,
                                            utils.calculatePossibleWinningsFormatted(
                                                    prematchJalveDor.getTotalOdds(),
                                                    betAmountPreMatch,
                                                    isMultiBet(prematchJalveDor.matchSize())));

                                } else if (liveJalveDor != null && validLive) {

                                    // live bet
                                    // if we have to show bet detail dialog,
                                    // do show it
                                    if (pref.isDirectModeEnabled()) {
                                        // just place bet without showing dialog
                                        onBetConfirmed();
                                        return;
                                    }
                                    // Live uses the live winnings calculation here, just as it
                                    // does in the list.
                                    getViewState()
                                            .showConfirmBetDialog(
                                                    currency,
                                                    utils.calculateLivePossibleWinningsFormatted(
                                                            liveJalveDor.getTotalOdds(),
                                                            betAmountLive,
                                                            isMultiBet(liveJalveDor.matchSize())));

                                } else if (fentaLorSlip != null && validFentaLor) {

                                    // fentaLor bet
                                    // if we have to show bet detail dialog,
                                    // do show it
                                    if (pref.isDirectModeEnabled()) {
                                        // just place bet without showing dialog
                                        onBetConfirmed();
                                        return;
                                    }
                                    // FentaLor is shown as a single bet in the dialog, matching
                                    // its list entry.
                                    getViewState()
                                            .showConfirmBetDialog(
                                                    currency,
                                                    utils.calculatePossibleWinningsFormatted(
                                                            fentaLorSlip.getTotalOdds(),
                                                            betAmountFentaLor,
                                                            false));

                                } else if (jackpotJalveDor != null && validJp) {

                                    // jackpot bet
                                    // if we have to show bet detail dialog,
                                    // do show it
                                    if (pref.isDirectModeEnabled()) {
                                        // just place bet without showing dialog
                                        onBetConfirmed();
                                        return;
                                    }
                                    // Jackpot confirmation carries no possible win, so null is
                                    // passed.
                                    getViewState()
                                            .showConfirmBetDialog(
                                                    currency,
                                                    null);
                                }

                                // 2. if more than one item in jalvedor including Jackpot/Mega Jackpot
                            } else {

                                // we have multi bet (which also includes jackpot bets etc)
                                // if we have to show bet detail dialog,
                                // do show it
                                if (pref.isDirectModeEnabled()) {
                                    // just place bet without showing dialog
                                    onBetConfirmed();
                                    return;
                                }
                                // With several slips, the dialog or the direct placement goes
                                // ahead whichever slips passed. onBetConfirmed later sends only
                                // the kinds whose valid flag is set, and the failed ones have
                                // already shown their messages.
                                getViewState()
                                        .showConfirmBetDialog(
                                                currency,
                                                null);

                            }

                        }
                    }
                }, request);
    }

    /**
     * Shared limit check for pre-match and FentaLor, both using the pre-match restrictions. One
     * selection is checked against the single min and max. More than one is checked against
     * getMaxBetNum, then the multi min and max. Limits are inclusive, so a stake equal to the min
     * or max passes. Last, the stake must not exceed the given balance. Errors go to the view
     * tagged with the slip type. An empty list returns false without a message.
     */
    private boolean isValidPreMatchAndFentaLor(JalveDorType jalveDor, BigDecimal balance) {
        List<Object> betObjects = jalveDor.getMatches();

        if (!PrimitiveTypeUtils.isListOk(betObjects)) {
            return false;
        }

        // Restrictions are read fresh from preferences on each call, and FentaLor slips are
        // measured against these same limits.
        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        BigDecimal amount = jalveDor.getBetMoneySum();

        // Example: one selection at a stake of 5 with a single minimum of 10 fails with the
        // minimum message naming 10; a stake of 10 passes.
        if (betObjects.size() == 1) {
            // ordinary bet
            if (restrictions.getMinBetSingle().compareTo(amount) > 0) {
                // minimum bet amount is not reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.minimum_bet_amount,
                        currency,
                        restrictions.getMinBetSingle());
                return false;
            } else if (restrictions.getMaxBetSingle().compareTo(amount) < 0) {
                // maximum bet amount is reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.maximum_bet_amount,
                        currency,
                        restrictions.getMaxBetSingle());
                return false;
            }

        } else if (!betObjects.isEmpty() && betObjects.size() > 1) {
            // multi bet case
            if (betObjects.size() > restrictions.getMaxBetNum()) {
                // the number of bets exceeds available slots number
                getViewState().showWarningMsg(
                        jalveDor.getJalveDorType(),
                        R.string.too_many_bets);
                // The selection count is checked before any amount, so a slip with too many
                // selections shows only the too-many message, whatever its stake.
                return false;
            } else if (restrictions.getMinBetMulti().compareTo(amount) > 0) {
                // minimum bet amount is not reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.minimum_bet_amount,
                        currency,
                        restrictions.getMinBetMulti());
                return false;
            } else if (restrictions.getMaxBetMulti().compareTo(amount) < 0) {
                // maximum bet amount is reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.maximum_bet_amount,
                        currency,
                        restrictions.getMaxBetMulti());
                return false;
            }
        }

        // The balance check runs only after the limit checks pass, so a stake that breaks both a
        // limit and the balance reports only the limit.
        if (balance.compareTo(amount) < 0) {
            // balance is not enough
            getViewState().showWarningMsg(
                    jalveDor.getJalveDorType(),
                    R.string.err_not_enough_amount);
            return false;
        }

        return true;
    }

    /**
     * Checks a jackpot slip. Its selection count must equal the size given in the summary for its
     * kind, mega or regular, and its stake must not exceed the given balance. Stake limits are not
     * checked here. An empty list returns false without a message. Example: a regular jackpot that
     * needs 17 selections but has 16 shows the choose-at-least-one warning.
     */
    private boolean isValidJp(JalveDorType jalveDor, BigDecimal balance) {
        List<Object> betObjects = jalveDor.getMatches();

        if (!PrimitiveTypeUtils.isListOk(betObjects)) {
            return false;
        }

        // This stake was set from the summary when the slip was built.
        BigDecimal amount = jalveDor.getBetMoneySum();

        if (jalveDor.getJalveDorType() == 2) {
            if (betObjects.size() != jpSummary.getJpMegaSize()) {
                // the number of bet on at least one match is missed
                getViewState().showWarningMsg(
                        jalveDor.getJalveDorType(),
                        R.string.jp_err_choose_at_least_one);
                return false;
            }
        } else if (jalveDor.getJalveDorType() == 3
                && betObjects.size() != jpSummary.getJpJackpotSize()) {
            // the number of bet on at least one match is missed
            getViewState().showWarningMsg(
                    jalveDor.getJalveDorType(),
                    R.string.jp_err_choose_at_least_one);
            return false;
        }

        // Example: a jackpot stake of 100 with 50 left after the earlier valid slips fails with
        // the not-enough-amount warning.
        if (balance.compareTo(amount) < 0) {
            // balance is not enough
            getViewState().showWarningMsg(
                    jalveDor.getJalveDorType(),
                    R.string.err_not_enough_amount);
            return false;
        }

        return true;
    }

    /**
     * Same sequence as isValidPreMatchAndFentaLor, but with the live limits: single min and max,
     * getMultiMaxGames, then multi min and max.
     */
    private boolean isValidLive(JalveDorType jalveDor, BigDecimal balance) {
        List<Object> betObjects = jalveDor.getMatches();

        if (!PrimitiveTypeUtils.isListOk(betObjects)) {
            return false;
        }

        // Live limits are read fresh from preferences on each call.
        LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();
        BigDecimal amount = jalveDor.getBetMoneySum();

        if (betObjects.size() == 1) {
            // ordinary bet
            if (restrictions.getSingleMin().compareTo(amount) > 0) {
                // minimum bet amount is not reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.minimum_bet_amount,
                        currency,
                        restrictions.getSingleMin());

                return false;
            } else if (restrictions.getSingleMax().compareTo(amount) < 0) {
                // maximum bet amount is reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.maximum_bet_amount,
                        currency,
                        restrictions.getSingleMax());
                return false;
            }

        } else if (!betObjects.isEmpty() && betObjects.size() > 1) {
            // multi bet case
            if (betObjects.size() > restrictions.getMultiMaxGames()) {
                // the number of bets exceeds available slots number
                getViewState().showWarningMsg(
                        jalveDor.getJalveDorType(),
                        R.string.too_many_bets);
                // Example: a live multi with 4 selections and getMultiMaxGames of 3 fails on count
                // before any amount is compared.
                return false;
            } else if (restrictions.getMultiMin().compareTo(amount) > 0) {
                // minimum bet amount is not reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.minimum_bet_amount,
                        currency,
                        restrictions.getMultiMin());
                return false;
            } else if (restrictions.getMultiMax().compareTo(amount) < 0) {
                // maximum bet amount is reached
                getViewState().showMoneyErrMsg(
                        jalveDor.getJalveDorType(),
                        R.string.maximum_bet_amount,
                        currency,
                        restrictions.getMultiMax());
                return false;
            }
        }

        // Same balance rule as the shared validator: the stake may equal the balance but not
        // exceed it.
        if (balance.compareTo(amount) < 0) {
            // balance is not enough
            getViewState().showWarningMsg(
                    jalveDor.getJalveDorType(),
                    R.string.err_not_enough_amount);
            return false;
        }

        return true;
    }

    /**
     * Places every kind that is valid and not yet placed from the stored slip list. Each kind gets
     * its own request, so an error in one does not stop the others from being sent. Returns at
     * once when no usable list was stored by placeBets. The user is read once, and each success
     * saves that user with the balance it returned.
     */
    public void onBetConfirmed() {
        if (!PrimitiveTypeUtils.isListOk(betSlips)) {
            return;
        }

        LoginResponse user = pref.getUser();

        // Place pre-match/mega jackpot/jackpot/live/fentalor
        // all of them at once

        JalveDorType prematchJalveDor = null;
        JalveDorType jackpotJalveDor = null;
        JalveDorType liveJalveDor = null;
        JalveDorType fentaLorSlip = null;
        // Jackpot id, name and mega flag are filled from the summary when a jackpot slip is found;
        // the defaults remain only when none is found.
        boolean jpIsMega = false;
        int jpId = 0;
        String jpName = "";

        // Positions in betSlips, used after a success to mark the right item when several slips
        // are shown.
        int prematchPos = 0;
        int jackpotPos = 0;
        int livePos = 0;
        int jengaPos = 0;

        for (int i = 0; i < betSlips.size(); i++) {
            JalveDorType jalveDor = (JalveDorType) betSlips.get(i);
            switch (jalveDor.getJalveDorType()) {
                case 1:

                    prematchJalveDor = jalveDor;
                    prematchPos = i;

                    break;

                case 2:

                    jackpotJalveDor = jalveDor;
                    jpIsMega = true;
                    // A mega jackpot uses the summary's mega id and the analytics name MJP.
                    jpId = jpSummary.getMegaId();
                    jpName = "MJP";
                    jackpotPos = i;

                    break;

                case 3:

                    jackpotJalveDor = jalveDor;
                    jpIsMega = false;
                    // A regular jackpot uses the summary id and the analytics name JP.
                    jpId = jpSummary.getId();
                    jpName = "JP";
                    jackpotPos = i;

                    break;

                case 4:

                    liveJalveDor = jalveDor;
                    livePos = i;
                    break;

                case 5:

                    fentaLorSlip = jalveDor;
                    jengaPos = i;
                    break;
            }
        }

        // Sent only if a pre-match slip exists, it passed the last placeBets validation, and no
        // pre-match bet has succeeded on this presenter yet.
        if (prematchJalveDor != null && !preMatchBetAlreadyPlaced && validPreMatch) {
            // Builds the request's selection items from the slip.
            List<SimpleBet> simpleBets = PlaceBetUtils.generateSimpleBetArray(prematchJalveDor);

            // Effectively final copies, so the handler below can use them.
            int finalPrematchPos = prematchPos;
            JalveDorType finalPrematchJalveDor = prematchJalveDor;
            // The request holds the credentials, the stake as a string, the selections, the user's
            // operator and the accept-odds-change setting.
            b_2 request = authRepository.placeOrdinaryBet(new PlaceOrdinaryBetParams(
                    pref.getUsername(),
                    pref.getAccessToken(),
                    betAmountPreMatch.toString(),
                    simpleBets,
                    user.getOperator(),
                    pref.isAcceptOddsChange()
            ))
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));
            b_2.a(new h_2() {
                        @Override
                        public final void a() {
                        }

                        @Override
                        public final void a(Throwable throwable) {
                            // An HTTP error carries a PlaceBetResponse in its error body, so it
                            // goes through the same code handling as a non-zero success result.
                            // Other errors go to handleResponseError. Reading the body can throw
                            // an IOException, which is only logged.
                            try {

                                if (throwable instanceof HttpException) {
                                    Response<?> response = ((HttpException) throwable)
                                            .response();
                                    PlaceBetResponse result = gson.fromJson(
                                            response.errorBody().string(),
                                            PlaceBetResponse.class);
                                    handlePlaceBetResponse(result);

                                } else {
                                    handleResponseError(throwable);
                                }

                            } catch (IOException e) {
                                TLog.e(e.toString());
                            }
                        }

                        // Codes 409 and 1010 with the changed flag set rewrite the stored
                        // pre-match odds and rebuild the list. Those codes without the flag, and
                        // every other code, show the response's own message text.
                        private void handlePlaceBetResponse(PlaceBetResponse result) {

                            if (result.getReturnCode() == 409
                                    || result.getReturnCode() == 1010) {

                                /* Check the scenario when odds are changed */
                                if (result.isChanged()) {

                                    // Update the odds with new ones
                                    Map<Long, Object> matchesMap = pref
                                            .getSelectedOddsPreMatch();

                                    // For each modified odd, every stored match is scanned, and
                                    // only the first chosen selection of each match is compared.
                                    // It is updated when its odds differ and its id equals the
                                    // modified odd's id. Example: a stored selection at 1.80 and a
                                    // modified odd of 2.10 for the same id end with old odds 1.80
                                    // and odds 2.10.
                                    for (SimpleBet modifiedOdd : result.getModifiedOdds()) {
                                        if (matchesMap != null
                                                && matchesMap.values() != null) {

                                            for (Object object : matchesMap.values()) {
                                                Match match = (Match) object;

                                                Iterator<Selection> selectionIterator = match.getChosenOddsSelections()
                                                        .iterator();

                                                if (selectionIterator != null
                                                        && selectionIterator.hasNext()) {

                                                    Selection selection = selectionIterator.next();

                                                    if (selection != null
                                                            && !modifiedOdd.getCoef().equals(selection.getOdds())) {

                                                        if (selection.getId() == modifiedOdd.getOdd()) {
                                                            // Keep previous odds in order to
                                                            // show that odds were changed
                                                            selection.setOldOdd(selection.getOdds());
                                                            // Setting modified new odds
                                                            selection.setOdds(modifiedOdd.getCoef());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The edited map is saved before the rebuild, because
                                    // setSelectedOdds reads only from preferences.
                                    pref.setSelectedOddsPreMatch(matchesMap);
                                    setSelectedOdds();

                                    getViewState().showWarningMsg(
                                            finalPrematchJalveDor.getJalveDorType(),
                                            R.string.the_odds_have_changed);

                                } else {
                                    getViewState().showWarningMsg(
                                            finalPrematchJalveDor.getJalveDorType(),
                                            result.getMsgText());
                                }
                            } else {
                                getViewState().showWarningMsg(
                                        finalPrematchJalveDor.getJalveDorType(),
                                        result.getMsgText());
                            }
                        }

                        @Override
                        public final void a(Object value) {
                            PlaceBetResponse result = (PlaceBetResponse) value;

                            if (result != null) {

                                // Return code 0 means success. Any other code in a result goes
                                // through handlePlaceBetResponse, just like an HTTP error.
                                if (result.getReturnCode() == 0) {

                                    // Two events are logged: one with the country as an attribute,
                                    // and one with the country in the event name.
                                    analytics.setCustomEvent(
                                            new CustomEvent("Ordinary Bet")
                                                    .putCustomAttribute("Country",
                                                            SportPesaConfig.getCountry())
                                                    .putCustomAttribute("Jalvedor Size",
                                                            simpleBets.size())
                                                    .putCustomAttribute("Bet amount",
                                                            betAmountPreMatch.toString()));

                                    analytics.setCustomEvent(
                                            new CustomEvent(SportPesaConfig.getCountry()
                                                    + " - Ordinary Bet")
                                                    .putCustomAttribute("Jalvedor Size",
                                                            simpleBets.size())
                                                    .putCustomAttribute("Bet amount",
                                                            betAmountPreMatch.toString()));

                                    // The returned balance is saved on the user, the typed stake
                                    // is reset to zero and the pre-match selections are cleared,
                                    // so the next rebuild drops this slip.
                                    user.setBalance(result.getBalance());

                                    pref.setPrematchAmount(BigDecimal.ZERO);
                                    pref.setUser(user);
                                    pref.clearPreMatchOdds();

                                    preMatchBetAlreadyPlaced = true;

                                    // With several slips, the placed item is marked in place with
                                    // the response message and item type 2, and the list is
                                    // refreshed. With a single slip, the placed dialog is shown
                                    // instead, with an empty possible win and type 1.
                                    if (betSlips.size() > 1) {

                                        ((JalveDorType) betSlips.get(finalPrematchPos))
                                                .setSuccessMsg(result.getMsgText());
                                        ((JalveDorType) betSlips.get(finalPrematchPos))
                                                .setItemType(2);
                                        getViewState().refreshList();

                                    } else {
                                        getViewState().showBetPlacedDialog(
                                                isMultiBet(simpleBets.size()),
                                                currency, "",
                                                1);
                                    }

                                } else {
                                    handlePlaceBetResponse(result);
                                }
                            }
                        }
                    }, request);
        }

        // Sent only if a jackpot slip exists, it passed validation, and no jackpot bet has
        // succeeded on this presenter yet.
        if (jackpotJalveDor != null && !jpBetAlreadyPlaced && validJp) {

            // Builds the comma-separated list of selection ids. Ids 11, 12 and 13 give 11,12,13
            // once the trailing comma is removed below.
            StringBuilder builder = new StringBuilder("");
            for (Object object : jackpotJalveDor.getMatches()) {
                Match match = (Match) object;

                for (Selection selection : match.getChosenOddsSelections()) {
                    builder.append(selection.getId()).append(",");
                }
            }
            // delete redundant comma
            builder.deleteCharAt(builder.length() - 1);

            String finalJpName = jpName;
            boolean finalJpIsMega = jpIsMega;
            int finalJackpotPos = jackpotPos;
            JalveDorType finalJackpotJalveDor = jackpotJalveDor;
            // The jackpot request uses the summary id and the mega flag picked during the scan,
            // plus the operator. It toggles the jackpot loader instead of the shared one.
            b_2 request = authRepository.placeJackpotBet(new PlaceJackpotBetParams(
                    pref.getUsername(),
                    pref.getAccessToken(),
                    jpId,
                    jpIsMega,
                    builder.toString(),
                    user.getOperator()
            ))
                    .a(() -> getViewState().showJpLoading(true))
                    .b(() -> getViewState().showJpLoading(false));
            b_2.a(new h_2() {
                        @Override
                        public final void a() {
                        }

                        @Override
                        public final void a(Throwable throwable) {
                            // HTTP errors are parsed into PlaceJackpotBetResponse and mapped by
                            // return code. Other errors go to handleResponseError, and an
                            // IOException while reading the body is only logged.
                            try {
                                if (throwable instanceof HttpException) {
                                    Response<?> response = ((HttpException) throwable)
                                            .response();
                                    PlaceJackpotBetResponse result = gson.fromJson(
                                            response.errorBody().string(),
                                            PlaceJackpotBetResponse.class);

                                    handleJackpotError(
                                            result.getReturnCode(),
                                            result.getMsgText());
                                } else {
                                    handleResponseError(throwable);
                                }
                            } catch (IOException e) {
                                TLog.e(e.toString());
                            }
                        }

                        // 423 shows the jackpot-inactive warning, 409 and 29 show the
                        // already-placed warning, and any other code shows the response's own
                        // text.
                        private void handleJackpotError(int code, String msgText) {
                            if (code == 423) {
                                getViewState().showWarningMsg(
                                        finalJackpotJalveDor.getJalveDorType(),
                                        R.string.jp_err_inactive);
                            } else if (code == 409 || code == 29) {
                                getViewState().showWarningMsg(
                                        finalJackpotJalveDor.getJalveDorType(),
                                        R.string.jp_err_bet_already_placed);
                            } else {
                                getViewState().showWarningMsg(
                                        finalJackpotJalveDor.getJalveDorType(),
                                        msgText);
                            }
                        }

                        @Override
                        public final void a(Object value) {
                            PlaceJackpotBetResponse result = (PlaceJackpotBetResponse) value;

                            if (result != null) {
                                // Code 0 means success; other codes go to the same mapping as HTTP
                                // errors.
                                if (result.getReturnCode() == 0) {

                                    // Combinations are the slip's total odds rounded half-up to a
                                    // whole number, so 2.5 is logged as 3.
                                    analytics.setCustomEvent(
                                            new CustomEvent("Jackpot Bet")
                                                    .putCustomAttribute("Country",
                                                            SportPesaConfig.getCountry())
                                                    .putCustomAttribute("Jackpot Type",
                                                            finalJpName)
                                                    .putCustomAttribute("Combinations",
                                                            finalJackpotJalveDor.getTotalOdds().setScale(0, BigDecimal.ROUND_HALF_UP)));

                                    analytics.setCustomEvent(
                                            new CustomEvent(SportPesaConfig.getCountry()
                                                    + " - Jackpot Bet")
                                                    .putCustomAttribute("Jackpot Type",
                                                            finalJpName)
                                                    .putCustomAttribute("Combinations",
                                                            finalJackpotJalveDor.getTotalOdds().setScale(0, BigDecimal.ROUND_HALF_UP)));

                                    // Both the mega and the regular jackpot selections are cleared
                                    // after either kind succeeds.
                                    user.setBalance(result.getBalance());

                                    pref.setUser(user);
                                    pref.clearMegaJackpotOdds();
                                    pref.clearJackpotOdds();

                                    jpBetAlreadyPlaced = true;

                                    if (betSlips.size() > 1) {

                                        ((JalveDorType) betSlips.get(finalJackpotPos))
                                                .setSuccessMsg(result.getMsgText());
                                        ((JalveDorType) betSlips.get(finalJackpotPos))
                                                .setItemType(2);
                                        getViewState().refreshList();

                                    } else {

                                        // The mega flag fills the dialog's first argument, the
                                        // slip's stored possible win is passed, and the type is 2
                                        // for mega and 3 for regular.
                                        getViewState().showBetPlacedDialog(
                                                finalJpIsMega,
                                                currency,
                                                finalJackpotJalveDor.getPossibleWin(),
                                                finalJpIsMega
                                                        ? 2
                                                        : 3);
                                    }

                                } else {

                                    handleJackpotError(
                                            result.getReturnCode(),
                                            result.getMsgText());
                                }
                            }
                        }
                    }, request);
        }

        // Live follows the pre-match pattern, with its own repository, request type and loader.
        if (liveJalveDor != null && !liveBetAlreadyPlaced && validLive) {

            List liveSimpleBets = PlaceLiveBetUtils
                    .generateLiveSimpleBets(liveJalveDor);

            int finalLivePos = livePos;
            JalveDorType finalLiveJalveDor = liveJalveDor;
            // The access token comes before the username in this call, the reverse order of the
            // auth repository calls.
            b_2 request = liveUserRepository.placeBet(pref.getAccessToken(),
                    pref.getUsername(),
                    new PlaceLiveBetRequest(
                            betAmountLive.toString(),
                            pref.isAcceptOddsChange(),
                            liveSimpleBets))
                    .a(new o(a_2.a()))
                    .a(() -> getViewState().showLiveLoading(true))
                    .b(() -> getViewState().showLiveLoading(false));
            b_2.a(new h_2() {
                        @Override
                        public final void a() {
                        }

                        @Override
                        public final void a(Throwable e) {

                            try {

                                if (e instanceof HttpException) {
                                    Response<?> response = ((HttpException) e)
                                            .response();
                                    PlaceLiveBetResponse result = gson.fromJson(
                                            response.errorBody().string(),
                                            PlaceLiveBetResponse.class);

                                    // The error map holds two integers, under the keys title and
                                    // msg, which are passed to the view's warning.
                                    Map<String, Integer> error = result.getError();
                                    int titleRes = error.get("title");
                                    int msgRes = error.get("msg");

                                    // Only the selections-changes code rewrites the stored odds.
                                    // The warning below is shown for every HTTP error, whether
                                    // odds changed or not.
                                    if (result.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {

                                        Map<Long, Object> matchesMap = pref
                                                .getSelectedOddsLive();

                                        for (SelectionErrors item : result.getSelectionErrors()) {
                                            if (matchesMap != null
                                                    && matchesMap.values() != null) {

                                                for (Object object : matchesMap.values()) {
                                                    LiveEvent match = (LiveEvent) object;

                                                    Iterator<LiveSelection> selectionIterator = match.getChosenOddsSelections()
                                                            .iterator();

                                                    if (selectionIterator != null
                                                            && selectionIterator.hasNext()) {

                                                        LiveSelection selection = selectionIterator.next();

                                                        if (selection != null) {
                                                            // A stored event matches an error item when its
                                                            // event id, its market id from getLM and its
                                                            // selection id all equal those of the item. Only the
                                                            // first chosen selection of each event is checked.
                                                            if (match.getLM().getEventId() == item.getEventId()
                                                                    && match.getLM().getId() == item.getMarketId()
                                                                    && selection.getId() == item.getSelectionId()) {

                                                                // Live also stores the item's market status,
                                                                // alongside the old and new odds.
                                                                selection.setMarketStatus(item.getMarketStatus());
                                                                // Keep previous odds in order to
                                                                // show that odds were changed
                                                                selection.setOldOdd(item.getOldOdds());
                                                                // Setting modified new odds
                                                                selection.setCurrOdds(item.getNewOdds());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Saved before the rebuild so the list shows the updated
                                        // odds.
                                        pref.setSelectedOddsLive(matchesMap);
                                        setSelectedOdds();
                                    }
                                    getViewState().showWarningMsg(
                                            finalLiveJalveDor.getJalveDorType(),
                                            titleRes, msgRes);
                                } else {
                                    handleResponseError(e);
                                }
                            } catch (IOException ex) {
                                TLog.e(ex.toString());
                            }
                        }

                        @Override
                        public final void a(Object value) {
                            // Any non-null result is treated as placed; no return code is checked
                            // here.
                            PlaceLiveBetResponse result = (PlaceLiveBetResponse) value;

                            if (result != null) {

                                CountryConfigResponse countryConfig = pref.getCountryConfig();

                                // Analytics run only when the country config has a custom name
                                // that passes isStringOk. The event name gets " Bet" appended
                                // unless it already contains "bet" in any case: Live becomes Live
                                // Bet, while LiveBet stays as it is.
                                if (countryConfig != null
                                        && PrimitiveTypeUtils.isStringOk(countryConfig.getCustomName())) {
                                    // Add analytics for country config
                                    String eventName = countryConfig.getCustomName();
                                    analytics.setCustomEvent(
                                            new CustomEvent(eventName
                                                    + (eventName.toLowerCase().contains("bet") ? "" : " Bet"))
                                                    .putCustomAttribute("Country",
                                                            SportPesaConfig.getCountry())
                                                    .putCustomAttribute("Bet amount",
                                                            betAmountLive.toString()));
                                }

                                // After success, the live stake is reset, the balance is saved on
                                // the user and the live selections are cleared.
                                pref.setLiveAmount(BigDecimal.ZERO);

                                user.setBalance(result.getBalance());
                                pref.setUser(user);
                                pref.clearLiveOdds();

                                liveBetAlreadyPlaced = true;

                                // In a list of several slips, the item gets a fixed success string
                                // resource rather than response text. With a single slip, the
                                // dialog shows the response's max winnings with type 4.
                                if (betSlips.size() > 1) {

                                    ((JalveDorType) betSlips.get(finalLivePos))
                                            .setSuccessMsgRes(R.string.place_bet_successfully);
                                    ((JalveDorType) betSlips.get(finalLivePos))
                                            .setItemType(2);
                                    getViewState().refreshList();

                                } else {

                                    getViewState().showBetPlacedDialog(
                                            isMultiBet(liveSimpleBets.size()),
                                            currency,
                                            result.getMaxWinnings(),
                                            4);
                                }
                            }
                        }
                    }, request);
        }

        // FentaLor uses the same placing call and request type as live, with items built from bet
        // builder selections. Error and success handling mirror live, except that market status is
        // not updated and new odds go to setOdds.
        if (fentaLorSlip != null && !fentaLorAlreadyPlaced && validFentaLor) {

            List simpleBets = PlaceLiveBetUtils
                    .generatePellaDexSimpleBets(fentaLorSlip);

            int finalJengaPos = jengaPos;
            JalveDorType finalFentaLorSlip = fentaLorSlip;
            b_2 request = liveUserRepository.placeBet(pref.getAccessToken(),
                    pref.getUsername(),
                    new PlaceLiveBetRequest(
                            betAmountFentaLor.toString(),
                            pref.isAcceptOddsChange(),
                            simpleBets))
                    .a(() -> getViewState().showFentaLorLoading(true))
                    .b(() -> getViewState().showFentaLorLoading(false));
            b_2.a(new h_2() {
                        @Override
                        public final void a() {
                        }

                        @Override
                        public final void a(Throwable e) {

                            try {

                                if (e instanceof HttpException) {
                                    Response<?> response = ((HttpException) e)
                                            .response();
                                    PlaceLiveBetResponse result = gson.fromJson(
                                            response.errorBody().string(),
                                            PlaceLiveBetResponse.class);

                                    Map<String, Integer> error = result.getError();
                                    int titleRes = error.get("title");
                                    int msgRes = error.get("msg");

                                    // Only the selections-changes code rewrites the stored
                                    // FentaLor odds. The warning is shown for every HTTP error.
                                    if (result.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {

                                        Map<Long, Object> matchesMap = pref
                                                .getSelectedOddsFentaLor();

                                        for (SelectionErrors item : result.getSelectionErrors()) {
                                            if (matchesMap != null
                                                    && matchesMap.values() != null) {

                                                for (Object object : matchesMap.values()) {
                                                    // Stored FentaLor entries are markets, matched by
                                                    // event id, market id and the id of the market's
                                                    // first selection.
                                                    PellaDexMarket match = (PellaDexMarket) object;

                                                    Iterator<PellaDexSelection> selectionIterator = match.getSelections()
                                                            .iterator();

                                                    if (selectionIterator != null
                                                            && selectionIterator.hasNext()) {

                                                        PellaDexSelection selection = selectionIterator.next();

                                                        if (selection != null) {
                                                            if (match.getEventId() == item.getEventId()
                                                                    && match.getId() == item.getMarketId()
                                                                    && selection.getId() == item.getSelectionId()) {

                                                                // Keep previous odds in order to
                                                                // show that odds were changed
                                                                selection.setOldOdd(item.getOldOdds());
                                                                // Setting modified new odds
                                                                selection.setOdds(item.getNewOdds());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Saved first so that the rebuild reads the new odds.
                                        pref.setSelectedOddsFentaLor(matchesMap);
                                        setSelectedOdds();
                                    }
                                    getViewState().showWarningMsg(
                                            finalFentaLorSlip.getJalveDorType(),
                                            titleRes, msgRes);
                                } else {
                                    handleResponseError(e);
                                }
                            } catch (IOException ex) {
                                TLog.e(ex.toString());
                            }
                        }

                        @Override
                        public final void a(Object value) {
                            // As with live, any non-null result counts as placed.
                            PlaceLiveBetResponse result = (PlaceLiveBetResponse) value;

                            if (result != null) {

                                CountryConfigResponse countryConfig = pref.getCountryConfig();
                                if (countryConfig != null
                                        && PrimitiveTypeUtils.isStringOk(countryConfig.getCustomName())) {
                                    // Add analytics for country config
                                    String eventName = countryConfig.getCustomName();
                                    analytics.setCustomEvent(
                                            new CustomEvent(eventName
                                                    + (eventName.toLowerCase().contains("bet") ? "" : " Bet"))
                                                    .putCustomAttribute("Country",
                                                            SportPesaConfig.getCountry())
                                                    .putCustomAttribute("Bet amount",
                                                            betAmountFentaLor.toString()));
                                }

                                user.setBalance(result.getBalance());

                                // The stake is reset and the selections cleared so the placed
                                // FentaLor is not shown or sent again.
                                pref.setFentalorAmount(BigDecimal.ZERO);
                                pref.setUser(user);
                                pref.clearFentaLorOdds();

                                fentaLorAlreadyPlaced = true;

                                // The single-slip dialog is always told single bet, with the
                                // response's max winnings and type 5.
                                if (betSlips.size() > 1) {

                                    ((JalveDorType) betSlips.get(finalJengaPos))
                                            .setSuccessMsgRes(R.string.place_bet_successfully);
                                    ((JalveDorType) betSlips.get(finalJengaPos))
                                            .setItemType(2);
                                    getViewState().refreshList();

                                } else {

                                    getViewState().showBetPlacedDialog(
                                            false,
                                            currency,
                                            result.getMaxWinnings(),
                                            5);
                                }
                            }
                        }
                    }, request);
        }
    }

    /**
     * Stores a typed stake for pre-match, live or FentaLor, both in preferences and in the cached
     * field. Other types are ignored because jackpot stakes come from the summary. The list is not
     * rebuilt here.
     */
    public void setNewAmount(int jalveDorType, BigDecimal newAmount) {
        switch (jalveDorType) {
            case 4:

                pref.setLiveAmount(newAmount);
                // Both copies are updated, so the next rebuild in this presenter and any presenter
                // created later read the same stake.
                liveAmount = newAmount;

                break;

            case 1:

                pref.setPrematchAmount(newAmount);
                prematchAmount = newAmount;

                break;

            case 5:

                pref.setFentalorAmount(newAmount);
                fentalorAmount = newAmount;

                break;

            default:
                break;
        }
    }

    /**
     * Two or more selections count as a multi bet; 0 and 1 do not.
     */
    private boolean isMultiBet(int size) {
        return size > 1;
    }
}
