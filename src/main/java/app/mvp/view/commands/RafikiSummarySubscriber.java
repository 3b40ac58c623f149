/*
 * Receives each page requested by loadRafikis, updates the presenter's paging state, and passes
 * non-empty results to the view; errors go to the presenter's handleError. Because it extends the
 * raw Subscriber type, onNext receives Object and casts it to RafikiSummary.
 */
package app.mvp.view.commands;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import rx.Subscriber;

public class RafikiSummarySubscriber extends Subscriber {
    public final RafikiPresenter presenter;
    public final boolean firstPage;
    public final boolean fromPullRefresh;

    public RafikiSummarySubscriber(RafikiPresenter presenter, boolean firstPage, boolean fromPullRefresh) {
        this.presenter = presenter;
        this.firstPage = firstPage;
        this.fromPullRefresh = fromPullRefresh;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.handleError(throwable);
    }

    @Override
    public void onNext(Object result) {
        RafikiSummary response = (RafikiSummary) result;
        // Cleared only when a page arrives; until then loadRafikis returns without issuing a new
        // request.
        presenter.isLoading = false;
        // The offset grows by the page size of 20 on every page, even an empty one, so after two
        // pages it stands 40 above its starting value.
        presenter.pageIndex += 20;
        // an empty first page stops further loading
        if (response.getRafikis().isEmpty() && this.firstPage) {
            presenter.hasMore = true;
        }

        if (NullSafe.isNotEmpty(response.getRafikis())) {
            // A first page loaded by pull refresh goes to showMoreItems, while a first page
            // without refresh goes to showItems.
            if (fromPullRefresh || !firstPage) {
                presenter.view.showMoreItems(response.getRafikis());
            } else {
                presenter.view.showItems(response.getRafikis());
            }
        }

    }

}
