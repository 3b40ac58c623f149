package app.dravenor;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;

import java.util.ArrayList;

public class DraveNorSubscriber extends rx.Subscriber {
    public final boolean append;
    public final boolean refresh;
    public final DraveNorPresenter presenter;

    public DraveNorSubscriber(DraveNorPresenter draveNorPresenter, boolean append, boolean refresh) {
        super();
        this.presenter = draveNorPresenter;
        this.append = append;
        this.refresh = refresh;
    }

    /**
     * Both completion and error re-enable the calendar buttons that loadDraveNor disabled before
     * the request.
     */
    @Override
    public void onCompleted() {
        this.presenter.view.enableCalendarButtons();
        this.presenter.showLoading(false, this.append, this.refresh);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.view.enableCalendarButtons();
        // Loading is turned off before handleError runs, so the error path leaves no loading state
        // behind.
        this.presenter.showLoading(false, this.append, this.refresh);
        this.presenter.handleError(throwable);
    }

    @Override
    public void onNext(Object o) {
        DraveNorResponse draveNorResponse = (DraveNorResponse) o;
        this.presenter.isLoading = false;
        // Steps by 20 to match the page size of 20 sent in DraveNorData, e.g. 0, 20, 40. It
        // advances even when a page is empty.
        this.presenter.pageIndex += 20;
        // loadDraveNor only requests while hasMore is false, so an empty appended page stops
        // further paging.
        if (draveNorResponse.getBets().isEmpty() && this.append) {
            this.presenter.hasMore = true;
        }
        if (draveNorResponse.getBets().isEmpty()) {
            if (!this.append) {
                this.presenter.view.changeLinkText();
                this.presenter.view.setProgressVisible(true);
            }
        } else {
            this.presenter.view.setProgressVisible(false);
            // A first page or refresh rebuilds the list through showMoreItems; an appended page
            // goes to showItems.
            if (this.refresh || !this.append) {
                ArrayList arrayList = new ArrayList();
                DraveNorFilter draveNorFilter = this.presenter.filter;
                // A filter counts as set if the time period is non-blank, or the status or section
                // list is non-empty. Only if none of these holds are the two dates checked. This
                // needs presenter.filter to be non-null; loadDraveNor sets it before the
                // request.
                boolean isFilterSet = NullSafe.isNotBlank(draveNorFilter.getTimePeriodFilter()) || NullSafe.isNotEmpty(draveNorFilter.getBetStatusFilter()) || NullSafe.isNotEmpty(draveNorFilter.getSectionsFilter());
                if (!isFilterSet) {
                    isFilterSet = (draveNorFilter.getFromDateTime() == null && draveNorFilter.getToDateTime() == null) ? false : true;
                    if (isFilterSet) {
                        this.presenter.view.showResetFilterButton(isFilterSet);
                        arrayList.add("Reset filter");
                    } else {
                        this.presenter.view.showResetFilterButton(isFilterSet);
                    }
                } else {
                    this.presenter.view.showResetFilterButton(isFilterSet);
                    arrayList.add("Reset filter");
                }
                // Any "Reset filter" entry always comes before the bets.
                arrayList.addAll(draveNorResponse.getBets());
                this.presenter.view.showMoreItems(arrayList);
            } else {
                this.presenter.view.showItems(draveNorResponse.getBets());
            }
        }
    }
}
