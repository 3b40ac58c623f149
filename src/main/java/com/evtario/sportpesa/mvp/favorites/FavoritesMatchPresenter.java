/*
 * Fetches the matches of one team and routes the outcome to the view state. A null or empty result
 * shows the not-found view, a non-empty list hides it and replaces the view's items, and errors go
 * to handleResponseError. On construction it injects its dependencies and, when stored
 * restrictions exist, sends their maximum bet number to the view.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;

import java.util.List;

import javax.inject.Inject;

public class FavoritesMatchPresenter extends BaseMvpPresenter<FavoritesMatchView> {

    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    public FavoritesMatchPresenter(){
        SportpesaApplication.getAppComponent().inject(this);
        // pref is read only after the inject call above, which is what fills it.
        JalveDorRestrictions jalveDorRestrictions = pref.getJalveDorRestrictions();
        if (jalveDorRestrictions != null)
            getViewState().setMultiPreMatchMaxGames(jalveDorRestrictions.getMaxBetNum());
    }

    /**
     * forceAdult only reaches setViewLoaderState; the request itself always asks for page 1 with a
     * size of 15.
     */
    public void getMatches(long sportId, long teamId, boolean forceAdult){
        // the loader is shown while the request runs
        b_2 matches = offerRepository
                .getMatchesByTeamId(sportId, 1, 15, teamId)
                .a(() -> setViewLoaderState(true, false, forceAdult))
                .b(() -> setViewLoaderState(false, false, forceAdult));

        compositeSubscription.a(b_2.a(new h_2() {
            @Override
            public void a(Object response) {
                List items = (List) response;
                // A null list and an empty list both count as not found, and neither is passed to
                // setObject.
                if (items == null || items.isEmpty()){
                    getViewState().showNotFoundView(true);
                    return;
                }

                getViewState().showNotFoundView(false);
                getViewState().setObject(items);
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            // Completion needs no action, since every view update happens in the result callback.
            @Override
            public void a() {

            }
        }, matches));
    }
}
