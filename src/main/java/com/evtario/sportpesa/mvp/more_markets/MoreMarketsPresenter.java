/*
 * Loads one match event for a sport, then the user's favorites and the sport's section titles, and
 * lets the user add or remove favorites. getMatchEvent starts the chain: its result body shows the
 * first match and only then calls getFavorites and getSectionsBySport. mFavorites is the state
 * shared between getFavorites, which overwrites it, and updateFavorite, which reads it to choose
 * the request and apply the ten-entry limit. Every subscription is added to compositeSubscription,
 * and errors go to handleResponseError, except in getFavorites.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.network.error.APIError;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.FavoriteUtils;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;
import d.i;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreMarketsPresenter extends BaseMvpPresenter<MoreMarketsView> {

    @Inject OfferRepository offerRepository;
    @Inject AuthRepository authRepository;
    @Inject Preferences pref;
    /**
     * Starts as null and is replaced whole by each favorites response; it is the list that
     * updateFavorite checks and edits.
     */
    private List<Favorite> mFavorites;

    public MoreMarketsPresenter() {
        // Injection must come first, because the injected fields stay null until inject fills them
        // and the next line already reads pref.
        SportpesaApplication.getAppComponent().inject(this);

        // The authenticated flag is sent to the view once, at construction; nothing in this class
        // sends it again.
        getViewState().setUserAuthenticated(pref.isAuthenticated());
    }

    private void getSectionsBySport(final long sportId) {
        // The lambda given to a sets the first loader flag to true and the one given to b sets it
        // to false; the other two flags are false in both.
        b_2 request = offerRepository.getSectionsBySport(sportId)
                .a(() -> setViewLoaderState(true, false, false))
                .b(() -> setViewLoaderState(false, false, false));

        i subscription = b_2.a(
                new h_2() {
                    @Override
                    public void a(Object o) {
                        List value = (List) o;
                        // A null list shows the not-found view; any non-null list, even an empty
                        // one, hides it and is passed on as section titles.
                        if (value != null) {
                            getViewState().showNotFoundView(false);
                            getViewState().setSectionTitles(value);
                        } else {
                            getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void a() { }
                }, request);

        compositeSubscription.a(subscription);
    }

    /**
     * sportId is final because the anonymous callback below uses it again for getSectionsBySport.
     */
    public void getMatchEvent(final long sportId, long eventId) {
        b_2 request = offerRepository.getMatchEvent(sportId, eventId)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        i subscription = b_2.a(
                new h_2() {
                    @Override
                    public void a(Object o) {
                        List matchList = (List) o;
                        // Only the first match is shown; when isListOk rejects the list, neither
                        // favorites nor sections are requested, and the view gets only the
                        // loading-indicator calls.
                        if (PrimitiveTypeUtils.isListOk(matchList)) {
                            getViewState().setMatchEvent((Match) matchList.get(0));
                            getFavorites();
                            getSectionsBySport(sportId);
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void a() { }
                }, request);

        compositeSubscription.a(subscription);
    }

    private void getFavorites() {
        // Does nothing when the user is not authenticated, so mFavorites keeps its previous value,
        // which is null if favorites were never loaded.
        if (pref.isAuthenticated()) {
            b_2 request = authRepository
                    .getFavorites(pref.getUsername(), pref.getAccessToken());
            i subscription = b_2.a(
                    new h_2() {
                        @Override
                        public void a(Object o) {
                            List value = (List) o;
                            // The same list reference is stored and passed to the view.
                            mFavorites = value;
                            getViewState().setFavorites(value);
                        }

                        @Override
                        public void a(Throwable e) {
                            // The throwable is discarded; the view always gets the message index
                            // APIError returns for 1005 instead of going through
                            // handleResponseError.
                            getViewState().showRequestError(APIError.getIndexOfErrorMessage(1005));
                        }

                        @Override
                        public void a() { }
                    }, request);

            compositeSubscription.a(subscription);
        }
    }

    public void updateFavorite(final boolean fromFavorites, String outcomeID, String marketID, int outcomePos,
                               int marketPos) {
        boolean isToAdd;
        List<Integer> whereChanged = new ArrayList<>();

        // fromFavorites decides which ID is looked up and which position is recorded, either
        // outcomeID with outcomePos or marketID with marketPos, so whereChanged always holds
        // exactly one position.
        if (fromFavorites) {
            isToAdd = FavoriteUtils.isInFavorites(mFavorites, outcomeID);
            whereChanged.add(outcomePos);
        } else {
            isToAdd = FavoriteUtils.isInFavorites(mFavorites, marketID);
            whereChanged.add(marketPos);
        }

        // At most ten favorites; an entry that is already a favorite can always be changed
        if (!PrimitiveTypeUtils.isListOk(mFavorites) ||
                mFavorites.size() < 10 || isToAdd) {

            // Example: with 9 entries in mFavorites the request goes ahead whatever isToAdd is;
            // with 10 it goes ahead only when isToAdd is true, that is, when the ID is already in
            // mFavorites.
            List updatedFavIDs = FavoriteUtils.getListFavoriteIDsModify(mFavorites, whereChanged, isToAdd);

            b_2 request = authRepository.setFavorites(new UpdateFavoritesParams(
                    pref.getUsername(), pref.getAccessToken(), updatedFavIDs))
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));

            i subscription = b_2.a(
                    new h_2() {
                        @Override
                        public void a(Object o) {
                            // The response value is ignored, and getFavorites reloads the list, so
                            // mFavorites and the view follow the reloaded list rather than a local
                            // edit.
                            getFavorites();
                        }

                        @Override
                        public void a(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void a() { }
                    }, request);

            compositeSubscription.a(subscription);
        } else {
            // Reached when mFavorites has ten or more entries and the chosen ID is not among them;
            // no request is sent in that case.
            getViewState().showMaxFavoritesMsg();
        }
    }

}
