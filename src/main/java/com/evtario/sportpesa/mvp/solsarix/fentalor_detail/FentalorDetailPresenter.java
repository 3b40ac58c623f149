/*
 * Loads one market's items from cymeRiaRepository in pages of 20 and shows them through the view
 * state, with paging kept in the inherited pageMin, isLoading and noMoreItems fields. A callback
 * object and the request pass through b_2.a into compositeSubscription.a, and its result method
 * chooses between replacing the list, appending to it, or showing the not-found view.
 */
package com.evtario.sportpesa.mvp.solsarix.fentalor_detail;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;

import d.b_2;
import d.h_2;

import java.util.List;

import javax.inject.Inject;

public class FentalorDetailPresenter extends BaseRecyclerMvpPresenter<FentalorDetailView> {

    @Inject
    CymeRiaRepository cymeRiaRepository;

    public FentalorDetailPresenter() {
        // Injection runs in the constructor, so cymeRiaRepository is set before any load call can
        // use it.
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void getFentalorDetailItems(final long marketId, final boolean isNextPage, final boolean isRefresh) {
        // A refresh or a first load starts again from the first page
        if (isRefresh || !isNextPage) {
            reset();
        }

        // Once isLoading is set below, a second call made during a load returns here and sends no
        // second request.
        if (noMoreItems || isLoading) return;

        isLoading = true;

        b_2 request = cymeRiaRepository.getPellaDexMarkets(marketId, pageMin, 20)
                .a(() -> setViewLoaderState(true, isNextPage, isRefresh))
                .b(() -> setViewLoaderState(false, isNextPage, isRefresh));

        compositeSubscription.a(b_2.a(new h_2() {
            @Override
            public final void a(Object result) {
                List entityList = (List) result;
                isLoading = false;
                // The offset grows by 20 after every result, whether empty or not; for example, a
                // pageMin of 40 becomes 60.
                pageMin += 20;

                // An empty first page leaves noMoreItems unset; only an empty next page stops
                // further paging.
                if (entityList.isEmpty() && isNextPage) {
                    noMoreItems = true;
                }

                if (!entityList.isEmpty()) {
                    getViewState().showNotFoundView(false);

                    if (isRefresh || !isNextPage) {
                        getViewState().setObject(entityList);
                    } else {
                        getViewState().addObject(entityList);
                    }
                } else if (!isNextPage) {
                    getViewState().showNotFoundView(true);
                }
            }

            @Override
            public final void a(Throwable e) {
                isLoading = false;
                setViewLoaderState(false, isNextPage, isRefresh);
                handleResponseError(e);
            }

            @Override
            public final void a() {
                setViewLoaderState(false, isNextPage, isRefresh);
            }
        }, request));
    }

}
