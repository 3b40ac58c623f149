/*
 * Consumes the map of market lists fetched by MarketLoader.loadMarkets, updates the loader's
 * paging state and pushes markets, chunked by addTeamNames, to the view. Errors go to the loader's
 * handler.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MarketsSubscriber extends Subscriber<Map<Integer, List<Market>>> {
    public final MarketLoader loader;
    public final boolean firstPage;
    public final boolean appendMode;

    public MarketsSubscriber(MarketLoader loader, boolean firstPage, boolean appendMode) {
        this.loader = loader;
        this.firstPage = firstPage;
        this.appendMode = appendMode;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        loader.handleError(e);
    }

    @Override
    public void onNext(Map<Integer, List<Market>> response) {
        loader.isLoading = false;
        // Advances the offset by the page size of 20 requested in loadMarkets, so successive pages
        // start at 0, 20, 40.
        loader.pageIndex += 20;

        if (response.isEmpty() && firstPage) {
            loader.hasMore = true;
        }

        if (!response.isEmpty()) {
            loader.view.setProgressVisible(false);

            // Items reach the view only in append mode or for a later page; with firstPage true
            // and appendMode false nothing is shown here.
            if (appendMode || !firstPage) {
                for (Map.Entry<Integer, List<Market>> entry : response.entrySet()) {
                    if (!entry.getValue().isEmpty()) {
                        if (appendMode) {
                            loader.view.showMoreItems(MarketLoader.addTeamNames(loader, entry.getValue()));
                        } else {
                            loader.view.showItems(MarketLoader.addTeamNames(loader, entry.getValue()));
                        }
                    } else {
                        // An empty list for an entry appends nothing and brings the progress
                        // indicator back.
                        loader.view.showMoreItems(Collections.emptyList());
                        loader.view.setProgressVisible(true);
                    }
                }
            }
        } else {
            // An empty response for a later page likewise appends nothing and shows the progress
            // indicator.
            if (!firstPage) {
                loader.view.showMoreItems(Collections.emptyList());
                loader.view.setProgressVisible(true);
            }
        }
    }
}
