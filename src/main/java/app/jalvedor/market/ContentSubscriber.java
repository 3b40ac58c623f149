/*
 * Shows market groups from a sections request: a non-null list hides progress and becomes the
 * market titles, while a null one keeps progress visible; errors go to the presenter.
 */
package app.jalvedor.market;

import java.util.List;

public class ContentSubscriber extends rx.Subscriber<List> {

    public final MatchesPresenter presenter;

    public ContentSubscriber(MatchesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(List marketGroupList) {
        // An empty but non-null list still hides progress and is passed on as titles.
        if (marketGroupList != null) {
            presenter.view.setProgressVisible(false);
            presenter.view.setMarketTitles(marketGroupList);
        } else {
            presenter.view.setProgressVisible(true);
        }
    }
}
