/*
 * Loads the games of one bet-history entry and sends them, along with currency and tax settings,
 * to the view state. The constructor injects dependencies and then reads the user, country config
 * and restrictions from Preferences, so that setData is sent once at creation. getDraveNorDetails
 * builds an authenticated request from the stored credentials and the entry's IDs. Its observer
 * rebuilds the view list as the entry itself followed by the returned games, or shows the
 * not-found view when there are none.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;
import d.i;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DraveNorDetailsPresenter extends BaseMvpPresenter<DraveNorDetailsView> {

    @Inject Preferences pref;
    @Inject AuthRepository authRepository;

    public DraveNorDetailsPresenter(){
        // Injection must come first, because pref is null until this call fills it and the lines
        // below read it.
        SportpesaApplication.getAppComponent().inject(this);

        CountryConfigResponse config = pref.getCountryConfig();

        // Each helper has a fallback when its source is missing: an empty currency without a user,
        // false flags without a config, and a zero percentage without restrictions.
        getViewState().setData(getCurrency(), hasTaxes(config),
                hasWithholdingTaxes(config), getNetWinTaxPercentage());
    }


    /**
     * Does nothing at all when not authenticated, with no loader and no view call. draveNor must
     * be non-null, and getUser() is expected to be non-null whenever isAuthenticated() is true.
     */
    public void getDraveNorDetails(boolean showIndicator, boolean loadMore, DraveNor draveNor){

        if(pref.isAuthenticated()){
            // The request carries the stored username and access token plus the entry's ID and
            // JpId. The two lambdas chained on it call setViewLoaderState with true and false
            // respectively, passing showIndicator and loadMore through unchanged.
            b_2 request = authRepository.getMultiDraveNor(
                    pref.getUser().getUsername(),
                    pref.getAccessToken(),
                    draveNor.getID(),
                    draveNor.getJpId())
                    .a(() -> setViewLoaderState(true, showIndicator, loadMore))
                    .b(() -> setViewLoaderState(false, showIndicator, loadMore));

            // subscribes the observer to the request
            i subscription = b_2.a(new h_2() {
                        @Override
                        public void a(Object response) {
                            BetDetailsResponse betDetailsResponse = (BetDetailsResponse) response;
                            // A new list holding only the entry is set first, so the view's list
                            // starts with that entry whether or not any games come back.
                            List<DraveNor> historyList = new ArrayList<>();
                            historyList.add(draveNor);
                            getViewState().setObject(historyList);

                            if(betDetailsResponse != null && betDetailsResponse.getGames() != null
                                    && !betDetailsResponse.getGames().isEmpty()){

                                getViewState().showNotFoundView(false);

                                getViewState().addObject(betDetailsResponse.getGames());
                                // The title gets the game count; for example, a response with 3
                                // games calls setTitle(3).
                                getViewState().setTitle(betDetailsResponse.getGames().size());

                            } else {
                                // Reached for a null response, null games or an empty games list;
                                // in each case the list still holds the single entry set above.
                                getViewState().showNotFoundView(true);
                            }
                        }

                        @Override
                        public void a() { }

                        @Override
                        public void a(Throwable e) {
                            handleResponseError(e);
                        }
                    }, request);

            // The subscription is handed to the inherited compositeSubscription rather than kept
            // in a field here.
            compositeSubscription.a(subscription);
        }

    }


    private String getCurrency(){
        return pref.getUser() != null ? pref.getUser().getCurrency() : "";
    }


    private boolean hasTaxes(CountryConfigResponse config){
        return config != null ? config.getHasTaxes() : false;
    }

    private boolean hasWithholdingTaxes(CountryConfigResponse config){
        return config != null ? config.getHasWithholdingTax() : false;
    }

    private BigDecimal getNetWinTaxPercentage(){
        JalveDorRestrictions restrictions = pref.getJalveDorRestrictions();
        return restrictions != null ? restrictions.getNetWinTaxPercentage() : new BigDecimal(0);
    }
}
