/*
 * Receives each page of jackpot matches for JackpotMatchesPresenter. It updates the presenter's
 * paging flags and shared matches list, then tells the view to show items, append them or keep
 * waiting. Completion and errors also clear the loading state.
 */
package app.jackpot.view;

import app.registration.util.NullSafe;

import java.util.List;

import rx.Subscriber;

public class JackpotMatchesSubscriber extends Subscriber {

    public final JackpotMatchesPresenter presenter;

    public final boolean firstPage;

    public final boolean replace;

    public JackpotMatchesSubscriber(JackpotMatchesPresenter jackpotMatchesPresenter, boolean firstPage, boolean replace) {
        this.presenter = jackpotMatchesPresenter;
        this.firstPage = firstPage;
        this.replace = replace;
    }

    @Override
    public void onCompleted() {
        this.presenter.showLoading(false, this.firstPage, this.replace);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.showLoading(false, this.firstPage, this.replace);
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List list = (List) o;
        // isLoading is cleared here rather than in onCompleted, so the next loadMatches can start
        // once a page is in. pageIndex grows by 20 per page, whatever the page's size.
        this.presenter.isLoading = false;
        this.presenter.pageIndex += 20;
        // An empty first page sets hasMore, which makes loadMatches return early until it is
        // reset.
        if (list.isEmpty()) {
            if (this.firstPage) {
                this.presenter.hasMore = true;
            }
        }
        if (NullSafe.isNotEmpty(list)) {
            this.presenter.view.setProgressVisible(false);
            // Example: with firstPage true and replace false, the items are shown and appended.
            // Every other combination sends them to showMoreItems and replaces the list with this
            // page.
            if (!this.replace && this.firstPage) {
                this.presenter.view.showItems(list);
                this.presenter.matches.addAll(list);
            } else {
                this.presenter.view.showMoreItems(list);
                this.presenter.matches.clear();
                this.presenter.matches.addAll(list);
            }
            this.presenter.view.refreshGameCount(this.presenter.sessionStore.getCurrency2(), list.size());
        } else if (!this.firstPage) {
            this.presenter.view.setProgressVisible(true);
        }
    }
}
