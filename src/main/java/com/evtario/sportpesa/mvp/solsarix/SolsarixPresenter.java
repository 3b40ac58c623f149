package com.evtario.sportpesa.mvp.solsarix;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.fentalor.FentalorCountry;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;
import d.i;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads solsarix and their league filter for one sport and sends results to the view state. Call
 * setSportId and setAllLeagueText before getSolsarix, or the filter request and the default entry
 * use 0 and null.
 */
public class SolsarixPresenter extends BaseMvpPresenter<SolsarixView> {

    @Inject
    CymeRiaRepository cymeRiaRepository;

    private long sportId;
    private String allLeagueText;

    public SolsarixPresenter() {
        // Injection runs in the constructor, so cymeRiaRepository is set before any other method
        // runs. The application component must already exist.
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void filterSolsaRixByLeague(FentalorLeague league) {
        // Id 0 is the default "all leagues" entry
        if (league.getId() == 0) {
            // This path also requests the leagues again and rebuilds the filter list, not only the
            // solsarix.
            getSolsarix(false, false);
        } else {
            getJengabetsbyLeague(league.getId());
        }
        // Called on both branches right after the request starts, so the filter opens before any
        // result arrives.
        getViewState().openLeagueFilter();
    }

    /**
     * Clears the filter list, then builds it with the default entry first and the leagues of each
     * country of each sport in response order. An empty sportResponses clears the filter and sends
     * nothing, because elements are only sent when at least one country is present.
     */
    private void createFilterFentaLor(List<SportResponse> sportResponses) {
        getViewState().clearElementsFilterRecycler();
        List<Object> jengaLeagueItem = new ArrayList<>();
        FentalorLeague defaultLeague = getDefaultLeague();
        jengaLeagueItem.add(defaultLeague);
        boolean hasCountry = false;

        for (SportResponse sportResponse : sportResponses) {
            for (FentalorCountry fentalorCountry : sportResponse.getCountries()) {
                jengaLeagueItem.addAll(fentalorCountry.getLeagues());
                hasCountry = true;
            }
        }
        if (hasCountry) {
            getViewState().addElementToLeagueFilter(jengaLeagueItem);
        }
    }

    /**
     * Id 0 is the value filterSolsaRixByLeague treats as "all leagues". The name stays null until
     * setAllLeagueText is called.
     */
    private FentalorLeague getDefaultLeague() {
        FentalorLeague fentalorLeague = new FentalorLeague();
        fentalorLeague.setId(0L);
        fentalorLeague.setName(allLeagueText);
        return fentalorLeague;
    }

    /**
     * Starts two independent requests, solsarix and leagues, and both subscriptions go into
     * compositeSubscription. isRefresh only changes the loader calls and the empty-result branch.
     */
    public void getSolsarix(boolean isRefresh, boolean firstInit) {
        // GET SOLSARIX
        b_2 solsarixSingle = cymeRiaRepository.getSolsarix()
                .a(() -> setViewLoaderState(true, isRefresh, firstInit))
                .b(() -> setViewLoaderState(false, isRefresh, firstInit));

        i sportsSubscription = b_2.a(new h_2<List<SportResponse>>() {
            @Override
            public void a(List<SportResponse> sportResponses) {
                // During a refresh, a null or empty result leaves the screen as it is: the
                // not-found view is not raised and the current list is kept.
                if (sportResponses == null || sportResponses.isEmpty()) {
                    if (!isRefresh) {
                        getViewState().showNotFoundView(true);
                    }
                } else {
                    getViewState().showNotFoundView(false);
                    getViewState().setObject(sportResponses);
                }
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void a() {

            }
        }, solsarixSingle);

        compositeSubscription.a(sportsSubscription);

        // GET FENTALOR LEAGUES
        b_2 fentalorLeaguesSingle = cymeRiaRepository.getFentalorLeagues(sportId);

        i leagueSubscription = b_2.a(new h_2<List<SportResponse>>() {
            @Override
            public void a(List<SportResponse> responses) {
                // A null response leaves the existing filter untouched.
                if (responses != null) {
                    createFilterFentaLor(responses);
                }
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void a() {

            }
        }, fentalorLeaguesSingle);

        compositeSubscription.a(leagueSubscription);
    }

    private void getJengabetsbyLeague(long leagueId) {
        // Uses the plain loading indicator, not setViewLoaderState, so the refresh flags play no
        // part here.
        b_2 singleGetJengaByLeage = cymeRiaRepository.getSolsarixByLeague(leagueId)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        i subscription = b_2.a(new h_2<List<SportResponse>>() {
            @Override
            public void a(List<SportResponse> sportResponses) {
                if (sportResponses == null || sportResponses.isEmpty()) {
                    getViewState().showNotFoundView(true);
                } else {
                    getViewState().showNotFoundView(false);
                    getViewState().setObject(sportResponses);
                }
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void a() {

            }
        }, singleGetJengaByLeage);

        compositeSubscription.a(subscription);
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setAllLeagueText(String allLeagueText) {
        this.allLeagueText = allLeagueText;
    }
}
