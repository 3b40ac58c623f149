/*
 * Drives the main screen: it loads the sports and market lists, the betslip summary, the balance
 * and the betting restrictions, stores results in Preferences and pushes them to MainView through
 * getViewState(). The constructor needs the injected fields first, then computes the betslip
 * summary, refreshes the balance without touching the view and fetches live restrictions.
 * getJalveDorRestrictions starts a chain: it stores the restrictions, loads custom markets for a
 * logged-in user, then calls combineSportsDefaultMarkets, which fills the availableMarkets or
 * defaultMarkets cache that fetchDefaultMarkets reads. onSharedPreferenceChanged turns the five
 * stored selection maps into the counts, combined odd and source flags shown for the betslip.
 * Every request handler passes errors to handleResponseError.
 */
package com.evtario.sportpesa.mvp.main;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import d.b_2;
import d.h_2;
import d.i;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainPresenter extends BaseMvpPresenter<MainView> {

    @Inject
    OfferRepository offerRepository;
    @Inject
    CymeRiaRepository cymeRiaRepository;
    @Inject
    AuthRepository authRepository;
    @Inject
    LiveUserRepository liveUserRepository;
    @Inject
    Preferences pref;
    /**
     * Markets for logged-in users, filled by combineSportsDefaultMarkets and read by
     * fetchDefaultMarkets for soccer only.
     */
    private List<Markets> availableMarkets;
    /**
     * Markets for guests and for any non-soccer lookup, filled by combineSportsDefaultMarkets for
     * guests or by the request in fetchDefaultMarkets.
     */
    private List<Markets> defaultMarkets;
    /**
     * Custom markets of the logged-in user; only the first element goes to the view, or null when
     * isListOk rejects the list.
     */
    List<Markets> customMarkets;

    public MainPresenter() {
        // Injection must run first: every call below reads pref or a repository, and these stay
        // null until inject fills them.
        SportpesaApplication.b().inject(this);
        availableMarkets = new ArrayList<>();
        defaultMarkets = new ArrayList<>();
        customMarkets = new ArrayList<>();
        // Passing one of the watched keys forces the betslip summary to be computed once at start,
        // before any preference changes.
        onSharedPreferenceChanged("sel_odds_prem");
        // true keeps the balance result from touching the view; the call does nothing for a guest.
        getBalance(true);
        getLiveBetRestrictions();

        // Global search is set only when a country config is stored; otherwise the view keeps its
        // own default.
        if (pref.getCountryConfig() != null) {
            getViewState().setGlobalSearchEnabled(pref.getCountryConfig().isGlobalSearchEnabled());
        }
        getViewState().setSportsScrolled(pref.isAlreadyScrolled());
    }


    public void getJalveDorRestrictions() {
        // The two lambdas switch the loading indicator on and off for this request.
        b_2<JalveDorRestrictions> request = offerRepository
                .getJalveDorRestrictions()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() ->getViewState().showLoadingIndicator(false));

        b_2.a(new h_2<JalveDorRestrictions>() {
            @Override
            public void a(JalveDorRestrictions jalveDorRestrictions) {
                // A null result stops here: nothing is stored and no markets are loaded.
                if (jalveDorRestrictions != null) {
                    pref.setJalveDorRestrictions(jalveDorRestrictions);

                    if (pref.isAuthenticated()) {
                        // The method references point at showLoading and hideLoading below,
                        // members of this anonymous handler rather than of the presenter.
                        b_2<List<Markets>> request = authRepository
                                .getCustomMarkets(pref.getUsername(), pref.getAccessToken())
                                .a(this::showLoading)
                                .b(this::hideLoading);

                        h_2<List<Markets>> cMarketsObserver = new h_2<List<Markets>>() {
                            @Override
                            public void a(List<Markets> cMarkets) {
                                // Replaces the list wholesale, so the first element that
                                // fetchDefaultMarkets passes on comes from this response.
                                customMarkets = cMarkets;
                                // Combining only after custom markets arrive gives the logged-in
                                // path a fixed order: custom markets first, then tree and markets.
                                combineSportsDefaultMarkets();
                            }

                            @Override
                            public void a(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override
                            public void a() {

                            }
                        };

                        b_2.a(cMarketsObserver, request);

                    } else {
                        // Guests skip custom markets and go straight to the tree and default
                        // markets.
                        combineSportsDefaultMarkets();
                    }

                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            private void showLoading() {
                getViewState().showLoadingIndicator(true);
            }

            private void hideLoading() {
                getViewState().showLoadingIndicator(false);
            }


            @Override
            public void a() {

            }
        }, request);

    }

    /**
     * Called only from the constructor; a null result leaves the stored restrictions unchanged.
     */
    private void getLiveBetRestrictions() {
        b_2<LiveBetRestrictions> request = liveUserRepository
                .getRestrictions()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() ->getViewState().showLoadingIndicator(false));

        b_2.a(new h_2<LiveBetRestrictions>() {
            @Override
            public void a(LiveBetRestrictions liveBetRestrictions) {
                if (liveBetRestrictions != null) {
                    pref.setLiveBetRestrictions(liveBetRestrictions);
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() {

            }
        }, request);
    }

    final void combineSportsDefaultMarkets() {

        b_2 request = offerRepository
                .getNavigationTree()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() ->getViewState().showLoadingIndicator(false))
                .a(
                        list -> {
                            if (pref.isAuthenticated()) {
                                return offerRepository.getAvailableMarkets();
                            } else {
                                return offerRepository.getDefaultMarkets();
                            }
                        },
                        Pair::new);

        h_2<Pair<List, List<Markets>>> responseObserver = new h_2<Pair<List, List<Markets>>>() {
            @Override
            public void a(Pair<List, List<Markets>> listListPair) {
                // A null markets list leaves the earlier cache in place; the login state at
                // response time decides which cache is filled.
                if (listListPair.second != null) {
                    if (pref.isAuthenticated()) {
                        availableMarkets = listListPair.second;
                    } else {
                        defaultMarkets = listListPair.second;
                    }
                }
                // A null or empty tree is neither saved nor sent, so the view keeps its previous
                // sports list.
                if (listListPair.first != null && listListPair.first.size() > 0) {
                    pref.setSportsList(listListPair.first);
                    getViewState().setSportsList(listListPair.first);
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() {

            }
        };

        b_2.a(responseObserver, request);


    }

    public void fetchDefaultMarkets(long sportId) {
        // Only logged-in soccer reads availableMarkets; for example, a logged-in user asking for
        // any other sport reads defaultMarkets.
        final boolean isAuthSoccer = pref.isAuthenticated() && sportId == SportIcons.SOCCER.getSportId();
        if (PrimitiveTypeUtils.isListOk(isAuthSoccer ? availableMarkets : defaultMarkets)) {
            for (Markets market : isAuthSoccer ? availableMarkets : defaultMarkets) {
                // The first market with a matching sport id wins; if none matches, nothing is sent
                // and no request is made.
                if (market.getSportId() == sportId) {
                    getViewState().setDefaultMarkets(market, PrimitiveTypeUtils.isListOk(customMarkets) ? customMarkets.get(0) : null, sportId);
                    return;
                }
            }
        } else {
            // Reached when the chosen cache fails isListOk; an accepted response is stored in
            // defaultMarkets, even on the logged-in soccer path.
            b_2<List<Markets>> request = offerRepository
                    .getDefaultMarkets()
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));

            h_2<List<Markets>> observer = new h_2<List<Markets>>() {
                @Override
                public void a(List<Markets> markets) {
                    if (PrimitiveTypeUtils.isListOk(markets)) {
                        defaultMarkets = markets;
                        for (Markets market : markets) {
                            if (market.getSportId() == sportId) {
                                getViewState().setDefaultMarkets(market, PrimitiveTypeUtils.isListOk(customMarkets) ? customMarkets.get(0) : null, sportId);
                                return;
                            }
                        }
                    }
                }

                @Override
                public void a(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void a() {

                }
            };

            b_2.a(observer, request);

        }
    }

    /**
     * With background true the request still runs but no view update follows.
     */
    public void getBalance(boolean background) {
        if (pref.isAuthenticated()) {
            b_2<BalanceResponse> request = authRepository.getBalance(pref.getUsername(), pref.getAccessToken())
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() ->getViewState().showLoadingIndicator(false));

            b_2.a(new h_2<BalanceResponse>() {
                @Override
                public void a(BalanceResponse response) {
                    if (response != null && !background) {
                        LoginResponse loginResponse = pref.getUser();
                        // The view is updated only when the stored user has a currency that
                        // isStringOk accepts; otherwise the fresh balance is dropped.
                        if (loginResponse != null && PrimitiveTypeUtils.isStringOk(loginResponse.getCurrency())) {
                            getViewState().setBalance(loginResponse.getCurrency(), response.getBalance());
                            getViewState().openLoggedMenuFragment();
                        }
                    }
                }

                @Override
                public void a(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void a() {

                }
            }, request);
        }
    }

    /**
     * For a logged-in user the logged menu is opened from getBalance's result handler, not here.
     */
    public void onProfilePictureClick() {
        if (pref.isAuthenticated()) {
            getBalance(false);
        } else {
            getViewState().openLoginFragment();
        }
    }

    /**
     * Keys other than these five selection keys are ignored.
     */
    public void onSharedPreferenceChanged(String key) {
        if (key.equals("sel_odds_prem") || key.equals("sel_odds_mega_jkpt") || key.equals("sel_odds_jackpot_jkpt") || key.equals("sel_odds_live") || key.equals("sel_odds_jb")) {

            Map<Long, Object> selOddsPreMatch = pref.getSelectedOddsPreMatch();
            Map<Long, Object> selOddsMegaJkpt = pref.getSelectedOddsMegaJackpot();
            Map<Long, Object> selOddsJackpot = pref.getSelectedOddsJackpot();
            Map<Long, Object> selOddsLive = pref.getSelectedOddsLive();
            Map<Long, Object> selOddsJb = pref.getSelectedOddsFentaLor();

            // Null maps count as 0 via selOddsSize; for example, pre-match 2 and live 1 make two
            // kinds, so onlyOneKindOfSel is false and odd stays 0.
            boolean onlyOneKindOfSel = isOnlyOneKindOfSel(selOddsSize(selOddsPreMatch), selOddsSize(selOddsMegaJkpt), selOddsSize(selOddsJackpot), selOddsSize(selOddsLive), selOddsSize(selOddsJb));
            int preMatch = selOddsSize(selOddsPreMatch);
            int megaJkpt = selOddsSize(selOddsMegaJkpt);
            int jkpt = selOddsSize(selOddsJackpot);
            int fromLive = selOddsSize(selOddsLive);
            int fentaLor = selOddsSize(selOddsJb);
            int totalSelOdds = preMatch + megaJkpt + jkpt + fromLive + fentaLor;

            // An odd is computed only when the single kind is pre-match, live or jb; a lone
            // jackpot or mega jackpot kind keeps 0, sent as 0.00.
            BigDecimal odd = new BigDecimal(0);
            if (onlyOneKindOfSel) {
                if (selOddsSize(selOddsPreMatch) > 0) {
                    odd = odd(selOddsPreMatch);
                }
                if (selOddsSize(selOddsLive) > 0) {
                    odd = odd(selOddsLive);
                }
                if (selOddsSize(selOddsJb) > 0) {
                    odd = odd(selOddsJb);
                }
            }

            // The branches exclude each other: pre-match 0 with jackpot 3 calls
            // notifyPreMatchAdapter, so notifyJackpotAdapter is reached only while pre-match
            // selections exist and exactly one of jackpot and mega jackpot is non-empty.
            if (totalSelOdds == 0) {
                getViewState().clearAllSelectedOdds();
            } else if (preMatch == 0) {
                getViewState().notifyPreMatchAdapter();
            } else if ((megaJkpt == 0 && jkpt > 0) || (jkpt == 0 && megaJkpt > 0)) {
                getViewState().notifyJackpotAdapter(megaJkpt, jkpt);
            }

            boolean onlyPreMatch = onlyOneKindOfSel && selOddsPreMatch != null && selOddsPreMatch.size() > 0;
            boolean fromOnlyLive = onlyOneKindOfSel && selOddsLive != null && selOddsLive.size() > 0;
            String fromOnlyJackpot = "";
            // When only one kind is present, fentalor wins over mjp, and mjp wins over jp.
            // Otherwise the empty string is sent.
            if (onlyOneKindOfSel) {
                if (selOddsJb != null && selOddsJb.size() > 0) {
                    fromOnlyJackpot = "fentalor";
                } else if (selOddsMegaJkpt != null && selOddsMegaJkpt.size() > 0) {
                    fromOnlyJackpot = "mjp";
                } else if (selOddsJackpot != null && selOddsJackpot.size() > 0) {
                    fromOnlyJackpot = "jp";
                }
            }
            // ROUND_UP rounds away from zero at two decimals, so 3.141 becomes "3.15" and 0
            // becomes "0.00".
            getViewState().setJalveDorData(totalSelOdds, String.valueOf(odd.setScale(2, BigDecimal.ROUND_UP)), onlyOneKindOfSel, onlyPreMatch, fromOnlyLive, fromOnlyJackpot);
        }
    }


    /**
     * Counts the kinds with at least one selection and returns true only for exactly one;
     * (2,0,0,1,0) counts 2 and returns false, and all zeros also return false.
     */
    private boolean isOnlyOneKindOfSel(int preMatch, int megaJkpt, int jkpt, int fromLive, int jb) {
        int tot = 0;
        tot = preMatch > 0 ? tot + 1 : tot;
        tot = megaJkpt > 0 ? tot + 1 : tot;
        tot = jkpt > 0 ? tot + 1 : tot;
        tot = fromLive > 0 ? tot + 1 : tot;
        tot = jb > 0 ? tot + 1 : tot;
        return tot == 1;
    }

    private int selOddsSize(Map<Long, Object> map) {
        if (map == null) return 0;
        return map.size();
    }

    /**
     * Takes only the first chosen selection of each entry. Entries that are not a Match, LiveEvent
     * or PellaDexMarket add nothing. A null map yields 0.
     */
    private BigDecimal odd(Map<Long, Object> map) {
        // Each kind reads its own price, getOdds for Match and PellaDexMarket selections and
        // getCurrOdds for live ones; the collected list goes, in map iteration order, to
        // OddsUtils.calculateTotalOddsFormatted.
        if (map != null) {
            List<BigDecimal> odds = new ArrayList<>();
            Iterator<Selection> selPrem;
            Iterator<LiveSelection> selLive;
            Iterator<PellaDexSelection> selJenga;
            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                if (entry.getValue() instanceof Match) {
                    Match m;
                    m = (Match) entry.getValue();
                    if (m.getChosenOddsSelections() != null) {
                        selPrem = m.getChosenOddsSelections().iterator();
                        if (selPrem != null && selPrem.hasNext()) {
                            odds.add(new BigDecimal(selPrem.next().getOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof LiveEvent) {
                    LiveEvent liveE;
                    liveE = (LiveEvent) entry.getValue();
                    if (liveE.getChosenOddsSelections() != null) {
                        selLive = liveE.getChosenOddsSelections().iterator();
                        if (selLive != null && selLive.hasNext()) {
                            odds.add(new BigDecimal(selLive.next().getCurrOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof PellaDexMarket) {
                    PellaDexMarket market;
                    market = (PellaDexMarket) entry.getValue();
                    if (market.getSelections() != null) {
                        selJenga = market.getSelections().iterator();
                        if (selJenga != null && selJenga.hasNext()) {
                            odds.add(new BigDecimal(selJenga.next().getOdds()));
                        }
                    }
                }
            }
            return OddsUtils.calculateTotalOddsFormatted(odds);
        }
        return BigDecimal.valueOf(0);
    }

    public void getSportsLive() {

        b_2 request = cymeRiaRepository.getLiveSports()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        i subscription = b_2.a(new h_2<List>() {
            @Override
            public void a(List sports) {
                // Only a non-empty list reaches the view; null or empty keeps the current live
                // sports.
                if (sports != null && !sports.isEmpty()) {
                    getViewState().setLiveSports(sports);
                }
            }

            @Override
            public void a(Throwable e) {
                MainPresenter.this.handleResponseError(e);
            }

            @Override
            public void a() {

            }
        }, request);

        // The value b_2.a returns is handed to the inherited compositeSubscription; no other
        // request in this class keeps that value.
        compositeSubscription.a(subscription);
    }

    /**
     * Persists the flag that the constructor reads back into setSportsScrolled the next time a
     * presenter is created.
     */
    public void setAlreadyScrolled() {
        pref.setSportsScrolled(true);
    }
}
