/*
 * Receives one page of casino history from loadDraveNor and updates the presenter's view and
 * paging state. Each outcome re-enables the calendar buttons. A non-empty page advances pageIndex
 * and clears isLoading.
 */
package app.dravenor.presenter;

import app.registration.util.NullSafe;

import java.net.HttpURLConnection;
import java.util.List;

import rx.Subscriber;

import retrofit2.HttpException;

public class DraveNorSubscriber extends Subscriber<List> {
    public final CasinoDraveNorPresenter presenter;
    public final boolean refresh;
    public final boolean fromCache;

    public DraveNorSubscriber(CasinoDraveNorPresenter presenter, boolean refresh, boolean fromCache) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.fromCache = fromCache;
    }

    /**
     * Calendar buttons are re-enabled on every outcome, since loadDraveNor disables them before
     * each request.
     */
    @Override public void onCompleted() {
        presenter.view.enableCalendarButtons();
    }

    /**
     * Errors that are not HttpException are passed to handleError after re-enabling the buttons.
     */
    @Override public void onError(Throwable e) {
        presenter.view.enableCalendarButtons();
        // An HTTP 404 that has a response shows the progress indicator instead of an error.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.response() != null) {
                if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    presenter.view.setProgressVisible(true);
                } else {
                    presenter.handleError(e);
                }
            } else {
                presenter.handleError(e);
            }
        } else {
            presenter.handleError(e);
        }
    }

    @Override public void onNext(List items) {
        presenter.view.enableCalendarButtons();
        // A non-empty list hides progress and moves to the next page. With refresh=false and
        // fromCache=true the items replace the list; in every other case they are appended.
        if (NullSafe.isNotEmpty(items)) {
            presenter.view.setProgressVisible(false);
            presenter.isLoading = false;
            presenter.pageIndex++;
            if (!refresh && fromCache) {
                presenter.view.showItems(items);
            } else {
                presenter.view.showMoreItems(items);
            }
        } else if(!fromCache) {
            presenter.view.setProgressVisible(true);
        }
    }
}
