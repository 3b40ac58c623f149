/*
 * Receives one page of markets from loadMarkets' request. It clears the loading flag, moves the
 * page offset on, and shows the split rows; an empty page only changes flags or the progress view.
 */
package app.live.event;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;

import rx.Subscriber;

public class MarketsSubscriber extends Subscriber {

    public final LiveEventPresenter presenter;
    /**
     * Holds loadMarkets' showLoader value.
     */
    public final boolean initialLoad;
    /**
     * Holds loadMarkets' forceReload value.
     */
    public final boolean clearFirst;

    public MarketsSubscriber(LiveEventPresenter presenter, boolean initialLoad, boolean clearFirst) {
        this.presenter = presenter;
        this.initialLoad = initialLoad;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<LiveMarket> liveMarkets = (List<LiveMarket>) o;
        presenter.isLoading = false;
        // The offset grows by 20, the page size requested in loadMarkets, even for an empty page.
        presenter.pageIndex += 20;
        if (liveMarkets.isEmpty() && initialLoad) {
            presenter.hasMore = true;
        }
        if (!liveMarkets.isEmpty()) {
            presenter.view.setProgressVisible(false);
            // Rows are replaced unless this is a non-forced load with the loader shown, which
            // appends the next page.
            if (clearFirst || !initialLoad) {
                presenter.allMarkets.clear();
            }
            presenter.allMarkets.addAll(presenter.splitMarketsByTemplate(liveMarkets));
            presenter.displayedMarkets.addAll(presenter.allMarkets);
            presenter.view.showMoreItems(presenter.allMarkets);
        } else if (!initialLoad) {
            // nothing was loaded
            presenter.view.setProgressVisible(true);
        }
    }

}
