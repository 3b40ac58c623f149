/*
 * Loads and updates favorites through AuthRepository and drives the view state from the results.
 * Both methods read the username and access token from Preferences and attach hooks that set the
 * loader state on and off. Each then subscribes a handler for data, errors and completion, and
 * hands the subscription to compositeSubscription. The constructor's inject call fills the fields,
 * so they are set before either method can run.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;
import d.i;

import java.util.List;

import javax.inject.Inject;

public class FavoritesSettingsPresenter extends BaseMvpPresenter<FavoritesSettingsView> {

    @Inject
    AuthRepository authRepository;
    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    public FavoritesSettingsPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    /**
     * isSilent stops the not-found view from showing on an empty result. isReplace chooses between
     * replacing and appending the list. Both flags go to every setViewLoaderState call.
     */
    public void getFavorites(boolean isSilent, boolean isReplace) {

        b_2 request = authRepository.getFavorites(
                pref.getUsername(), pref.getAccessToken())
                .a(() -> setViewLoaderState(true, isSilent, isReplace))
                .b(() -> setViewLoaderState(false, isSilent, isReplace));

        i subscription = b_2.a(new h_2() {

            @Override
            public final void a() {
                // Completion sets the loader state to false, the same value the b hook passes.
                setViewLoaderState(false, isSilent, isReplace);
            }

            @Override
            public final void a(Object data) {

                // The data arrives untyped and is cast to a raw List. A null value falls through
                // to the empty branch.
                List list = (List) data;
                if (list != null && !list.isEmpty()) {
                    getViewState().showNotFoundView(false);
                    // Replace mode makes the list the whole content. Append mode adds it and also
                    // passes it to setFavorites, which replace mode never calls.
                    if (isReplace) {
                        getViewState().setObject(list);
                    } else {
                        getViewState().addObject(list);
                        getViewState().setFavorites(list);
                    }
                } else {
                    // An empty or null result leaves existing content as it was. The not-found
                    // view appears only for non-silent loads.
                    if (!isSilent) {
                        getViewState().showNotFoundView(true);
                    }
                }
            }

            @Override
            public final void a(Throwable throwable) {
                // The loader is switched off before the error is handled, so it does not stay on
                // after a failure.
                setViewLoaderState(false, isSilent, isReplace);
                handleResponseError(throwable);
            }
        }, request);

        compositeSubscription.a(subscription);
    }

    /**
     * The parameter order is isReplace then isSilent, the reverse of getFavorites. leaguesId is
     * sent whole, along with the stored credentials, through setFavorites.
     */
    public void removeFavorite(boolean isReplace, boolean isSilent,
                                List<Integer> leaguesId) {

        b_2 request = authRepository.setFavorites(
                new UpdateFavoritesParams(pref.getUsername(),
                        pref.getAccessToken(), leaguesId))
                .a(() -> setViewLoaderState(true, isSilent, isReplace))
                .b(() -> setViewLoaderState(false, isSilent, isReplace));

        i subscription = b_2.a(new h_2() {

            // A successful call changes nothing in the view apart from the loader state set by the
            // hooks.
            @Override
            public final void a(Object data) {
                // The response carries nothing the view needs
            }

            @Override
            public final void a(Throwable throwable) {
                setViewLoaderState(false, isSilent, isReplace);
                handleResponseError(throwable);
            }

            @Override
            public final void a() {
                setViewLoaderState(false, isSilent, isReplace);
            }
        }, request);

        compositeSubscription.a(subscription);
    }

}
