/*
 * loadMarkets decides from its two flags whether to start over or fetch the next page. It asks the
 * API on an io thread and settles the reply on the Android main thread. pageIndex, isLoading and
 * noMoreItems are shared between each call and the subscriber of its request: calls reset or check
 * them, and replies clear isLoading and move pageIndex on.
 */
package app.mobile.core.presenter.solsarix.details;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;

import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import cymeRia.CymeRiaHolder;

import java.util.List;

import rx.Subscriber;

/**
 * Loads the bet builder markets of one outright event, 20 at a time. A refresh or a first load
 * starts again from the first page; an empty next page ends the paging and an empty first page
 * shows the not-found view.
 */
public class FentalorDetailPresenter extends BasePresenter<FentalorDetailView> {

    public static final int PAGE_SIZE = 20;

    public CymeRiaHolder repository;
    /**
     * Sent as is and raised by PAGE_SIZE on each reply, empty ones too, so requests run 0, 20, 40.
     * An error leaves it unchanged, so the next call asks again for the same value.
     */
    public int pageIndex;
    public boolean isLoading;
    public boolean noMoreItems;

    public FentalorDetailPresenter() {
        repository = ((NetworkComponentImpl) ClientLocator.instance).cymeRiaRepository.get();
    }

    public void loadMarkets(long eventId, boolean isNextPage, boolean isRefresh) {
        // Starting over clears isLoading as well, so a refresh is not blocked by a request still
        // in flight.
        if (isRefresh || !isNextPage) {
            pageIndex = 0;
            noMoreItems = false;
            isLoading = false;
        }
        if (noMoreItems || isLoading) return;
        isLoading = true;
        if (!isNextPage && !isRefresh) view.showSkeletonView(true);
        if (isNextPage) view.updateListLoading(true);

        subscriptions.add(repository.cymeRiaApi.getPellaDexMarkets(eventId, pageIndex, PAGE_SIZE)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PellaDexMarket>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        view.showSkeletonView(false);
                        view.updateListLoading(false);
                        handleError(e);
                    }

                    @Override
                    public void onNext(List<PellaDexMarket> markets) {
                        isLoading = false;
                        view.showSkeletonView(false);
                        view.updateListLoading(false);
                        pageIndex += PAGE_SIZE;
                        // Only an empty next page stops paging; an empty first load leaves
                        // noMoreItems false.
                        if (markets.isEmpty() && isNextPage) noMoreItems = true;
                        if (!markets.isEmpty()) {
                            view.setProgressVisible(false);
                            if (isNextPage) view.showMoreItems(markets);
                            else view.showItems(markets);
                        } else if (!isNextPage) {
                            view.setProgressVisible(true);
                        }
                    }
                }));
    }
}
