/*
 * Loads the user's favourite teams, then the matches of those teams, and feeds both to the view
 * state. getFavorites fetches the favourites with the stored username and access token. It shows
 * them with their count, or shows the not-found view when there are none, joins their team ids
 * into strTeamIds, and then starts a fresh page of matches. matchesFromFavoriteTeams pages through
 * matches 20 at a time using the inherited pageMin, isLoading and noMoreItems state. Before each
 * page that passes isListOk, it appends a divider.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FavoritesPresenter extends BaseRecyclerMvpPresenter<FavoritesView> {

    @Inject
    AuthRepository authRepository;
    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    /**
     * Holds the comma-separated team ids built by getFavorites; matchesFromFavoriteTeams sends it
     * as it stands, so getFavorites must run first for it to hold any ids.
     */
    private String strTeamIds;

    public FavoritesPresenter(){
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void getFavorites(long sportId, boolean forceAdult) {
        String username = pref.getUsername();
        String accessToken = pref.getAccessToken();

        b_2 getFavouriteTeams = authRepository.getFavorites(
                username, accessToken)
                .a(() -> setViewLoaderState(true, false, forceAdult))
                .b(() -> setViewLoaderState(false, false, forceAdult));

        compositeSubscription.a(b_2.a(new h_2() {
            @Override
            public void a(Object response) {
                List<Favorite> items = (List<Favorite>) response;
                // items is used without a null check. An empty list shows the not-found view but
                // still goes on to the match lookup below.
                if (!items.isEmpty()){
                    getViewState().showNotFoundView(false);
                    getViewState().setFavoritesCount(items.size());
                    getViewState().setObject(items);
                } else {
                    getViewState().showNotFoundView(true);
                }

                //Get matches for all fav team
                StringBuilder strBuilder = new StringBuilder("");
                // Team ids 4, 9 and 12 give "4,9,12"; no comma follows the last id, and an empty
                // list gives an empty string.
                for (int i = 0; i < items.size(); i++) {
                    Favorite item = items.get(i);
                    strBuilder.append(item.getTeamId())
                            .append((i == items.size() - 1) ? "" : ",");
                }
                strTeamIds = strBuilder.toString();

                //get matches
                matchesFromFavoriteTeams(sportId, false, forceAdult);
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() {

            }
        }, getFavouriteTeams));

    }

    /**
     * A first load (isLoadMore false) or forceAdult calls the inherited reset before the guards
     * below, so paging starts over.
     */
    public void matchesFromFavoriteTeams(long sportId, boolean isLoadMore, boolean forceAdult) {
        if (!isLoadMore || forceAdult) reset();

        // A sportId of -1, a set noMoreItems flag, or a request already in flight ends the call
        // without any request.
        if (sportId == -1 || noMoreItems || isLoading)
            return;

        // Set before subscribing, so a second call made during the request stops at the guard
        // above.
        isLoading = true;

        // The page number is pageMin + 1 and the page size is 20; with pageMin at 20, page 21 is
        // requested.
        b_2 getMatches = offerRepository.matchesFromFavoriteTeams(
                sportId, pageMin + 1, 20, strTeamIds)
                .a(() -> setViewLoaderState(true, isLoadMore, forceAdult))
                .b(() -> setViewLoaderState(false, isLoadMore, forceAdult));

        compositeSubscription.a(b_2.a(new h_2() {
            @Override
            public void a(Object response) {
                List items = (List) response;
                isLoading = false;
                // pageMin grows by 20 after every successful response, even an empty one, for
                // example from 20 to 40.
                pageMin += 20;
                // An empty page stops paging only for load-more; an empty first page leaves
                // noMoreItems unchanged.
                if (items.isEmpty() && isLoadMore) noMoreItems = true;

                if (PrimitiveTypeUtils.isListOk(items)) {
                    // Uses addObject rather than setObject, so the divider and matches are
                    // appended after the favourites that getFavorites placed.
                    getViewState().addObject(Collections.singletonList(new CommonDivider(R.string.games_from_favorite_teams)));
                    getViewState().addObject(items);
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() {

            }
        }, getMatches));
    }
}
