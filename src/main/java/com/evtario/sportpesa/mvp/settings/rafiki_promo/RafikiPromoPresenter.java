/*
 * Fetches the user's Rafiki summary and then a paged list of Rafikis from AuthRepository, passing
 * the username and access token from Preferences, and pushes the results to the view state.
 * getAmountUntilNextInvitation is the entry point: a non-null summary is set on the view and then
 * triggers getRafikis for the first page. getRafikis relies on paging state from the base
 * presenter (pageMin, isLoading and noMoreItems). It moves pageMin forward by 20 on each response
 * and either replaces or appends list items.
 */
package com.evtario.sportpesa.mvp.settings.rafiki_promo;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import reactive.RequestSingle;
import reactive.ResponseObserver;

import java.util.List;

import javax.inject.Inject;

public class RafikiPromoPresenter extends BaseRecyclerMvpPresenter<RafikiPromoView> {

    @Inject
    Preferences pref;
    @Inject
    AuthRepository repository;

    public RafikiPromoPresenter() {
        // Must run before pref is read below, because this call is what fills the injected fields.
        SportpesaApplication.getAppComponent().inject(this);
        CountryConfigResponse response = pref.getCountryConfig();
        getViewState().setParameters(response.getCurrency(), pref.getUsername());
    }

    public void getAmountUntilNextInvitation(boolean refresh) {
        RequestSingle<RafikiSummary> call = repository.getRafikiSummary(pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> showLoadingIndicators(true, false, refresh))
                .doOnTerminate(this::hideLoadingIndicators);

        compositeSubscription.add(RequestSingle.subscribe(new ResponseObserver<RafikiSummary>() {
            @Override
            public void onNext(RafikiSummary summary) {
                if (summary != null) {
                    getViewState().setRafikiSummary(summary);
                    // loadMore is false here, so getRafikis resets and replaces the list with the
                    // first page.
                    getRafikis(true, refresh, false);
                }
            }
            @Override
            public void onError(Throwable throwable) {
                handleResponseError(throwable);
            }
            @Override
            public void onComplete() {}}, call));
    }

    public void getRafikis(boolean showLoading, boolean refresh, boolean loadMore) {
        // A refresh or a first load starts over through the base reset(); only a load-more keeps
        // the current pageMin.
        if (refresh || !loadMore) reset();

        // isLoading blocks a second request while one is in flight; noMoreItems stops load-more
        // after an empty page.
        if (noMoreItems || isLoading) return;

        isLoading = true;

        // Rafikis are fetched in pages of 20, starting at pageMin
        RequestSingle call = repository.getRafikis(pref.getUsername(), pref.getAccessToken(), pageMin, 20)
                .doOnSubscribe(() -> showLoadingIndicators(showLoading, loadMore, refresh))
                .doOnTerminate(this::hideLoadingIndicators);

        RequestSingle.subscribe(new ResponseObserver<List>() {

            @Override
            public void onNext(List it) {
                isLoading = false;
                // Example: a pageMin of 20 becomes 40, so the next load-more asks for the
                // following 20.
                pageMin += 20;

                // Only an empty load-more page ends paging; an empty first page leaves noMoreItems
                // unchanged.
                if (it.isEmpty() && loadMore) noMoreItems = true;
                if (PrimitiveTypeUtils.isListOk(it)) {
                    if (refresh || !loadMore) getViewState().setObject(it);
                    else getViewState().addObject(it);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void onComplete() {}}, call);
    }
}
