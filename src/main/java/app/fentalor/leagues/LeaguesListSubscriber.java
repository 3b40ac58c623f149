/*
 * Pushes one page of results into the leagues view. A non-empty list enables the filter, hides the
 * progress view and appends the items. A null or empty list disables the filter and shows the
 * progress view, but only when showEmptyState is false. Errors go to presenter.handleError.
 */
package app.fentalor.leagues;

import java.util.List;

import rx.Subscriber;

public class LeaguesListSubscriber extends Subscriber {
    public final LeaguesPresenter presenter;
    public final boolean showEmptyState;

    public LeaguesListSubscriber(LeaguesPresenter presenter, boolean showEmptyState) {
        this.presenter = presenter;
        this.showEmptyState = showEmptyState;
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object objectList) {
        List<?> liveOffers = (List<?>) objectList;
        if (liveOffers != null && !liveOffers.isEmpty()) {
            presenter.view.disableLeagueFilter(false);
            presenter.view.setProgressVisible(false);
            presenter.view.showMoreItems(liveOffers);
        } else if (!showEmptyState) {
            presenter.view.disableLeagueFilter(true);
            presenter.view.setProgressVisible(true);
        }
    }
}
