/*
 * Applies the result of one loadMarkets request to the presenter's paging fields and to
 * presenter.d, using the same reload and firstPage flags that loadMarkets was called with. onNext
 * handles the list page. onError clears isLoading, hides loading and passes the error to
 * handleError. onCompleted only hides loading.
 */
package app.pelladex.mvp;

import java.util.List;

import m.p;

public class MarketsSubscriber extends p {
    public final PellaDexPresenter presenter;
    public final boolean reload;
    public final boolean firstPage;

    public MarketsSubscriber(PellaDexPresenter presenter, boolean reload, boolean firstPage) {
        this.presenter = presenter;
        this.reload = reload;
        this.firstPage = firstPage;
    }

    @Override
    public void onCompleted() {
        this.presenter.showLoading(false, reload, firstPage);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.isLoading = false;
        this.presenter.showLoading(false, reload, firstPage);
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<?> pellaDexResponseList = (List<?>) o;
        presenter.isLoading = false;
        // pageIndex grows by 20 for every page, empty or not, so it goes 0, then 20, then 40.
        presenter.pageIndex += 20;
        if (pellaDexResponseList.isEmpty() && reload) presenter.hasMore = true;

        if (!pellaDexResponseList.isEmpty()) {
            presenter.d.showNotFoundView(false);
            // A non-empty page that loadMarkets started from index 0 (firstPage, or no reload) goes
            // to showItems. Every other non-empty page goes to showMoreItems.
            if (firstPage || !reload)
                presenter.d.showItems(pellaDexResponseList);
            else
                presenter.d.showMoreItems(pellaDexResponseList);
        } else if (!reload) {
            // An empty page from a reload changes nothing here; only an empty non-reload page
            // reaches this call.
            presenter.d.showNotFoundView(true);
        }
    }
}
