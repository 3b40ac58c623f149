/*
 * Presenter that edits a DraveNorFilter and writes it through CacheStore. The constructor pulls
 * its dependencies from ClientLocator.instance, and the filter field holds the filter being
 * edited. setFromDate and setToDate create that filter lazily, set or clear one bound, and store
 * it on each call. applyFilters either clears the stored filter or rebuilds it from its dates,
 * then drops the edited filter and resets the view. The update and reset methods only delegate.
 */
package app.dravenor;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import favorites.FavoritesRepository;

import java.util.Date;

import javax.inject.Inject;

public class DraveNorFilterPresenter2 extends BasePresenter<DraveNorView2> {
    @Inject
    public CacheStore repository;
    @Inject
    public AnalyticsTracker settingsStore;
    @Inject
    public AppConfigResponse appConfig;
    public DraveNorFilter filter;

    public DraveNorFilterPresenter2() {
        // The cast throws ClassCastException if the locator holds another component type; the
        // fields are filled directly from its providers.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        repository = component.cacheStoreProvider.get();
        FavoritesRepository favoritesRepository = component.favoritesRepositoryProvider.get();
        settingsStore = component.analyticsTrackerProvider.get();
        appConfig = component.appConfigProvider.get();
        // The preference defaults to true, so the tooltip is shown whenever the key has never been
        // written.
        if (repository.prefs.getBoolean("bet_history_tooltip", true))
            view.showTooltip();
    }

    public boolean hasActiveFilter() {
        // For example, a from date set with a blank time period gives true, while a non-blank
        // period gives false.
        return filter != null
                && (filter.getFromDateTime() != null || filter.getToDateTime() != null)
                && !NullSafe.isNotBlank(filter.getTimePeriodFilter());
    }

    public void applyFilters() {
        boolean isPeriodFilter = filter != null && NullSafe.isNotBlank(filter.getTimePeriodFilter());
        // When a period or date range is being edited, the stored filter is cleared; otherwise a
        // stored filter is replaced by one built from its dates only.
        if(isPeriodFilter || hasActiveFilter())
            repository.clearDraveNorFilter();
        else if (repository.getDraveNorFilter() != null) {
            Date from = null, end = null;
            if(repository.getDraveNorFilter().getFromDateTime() != null)
                from = repository.getDraveNorFilter().getFromDateTime().toDate();
            if(repository.getDraveNorFilter().getToDateTime() != null)
                end = repository.getDraveNorFilter().getToDateTime().toDate();
            // This local shadows the field, so only the repository copy changes here.
            DraveNorFilter filter = new DraveNorFilter(from, end);
            repository.setDraveNorFilter(filter);
        }

        // Runs in every branch, so the edited filter is always discarded.
        filter = null;
        view.setFilter(null, false);
    }

    public void setFilter(DraveNorFilter filter) {
        // The field is assigned before the setters run, so a null argument leaves it null and then
        // throws NullPointerException.
        this.filter = filter;
        filter.setToDateTime(filter.getToDateTime());
        filter.setFromDateTime(filter.getFromDateTime());
        repository.setDraveNorFilter(filter);
    }


    public void setFromDate(org.joda.time.DateTime date, boolean invalidate) {
        view.setFromDate(date);

        if (filter == null) {
            filter = new DraveNorFilter();
        }
        // With invalidate true the bound is set and the period emptied; otherwise the from date is
        // cleared and the period is left as it was.
        if(invalidate) {
            filter.setFromDateTime(date);
            filter.setTimePeriodFilter("");
        } else {
            filter.setFromDateTime(null);
        }

        repository.setDraveNorFilter(filter);
    }


    /**
     * Mirrors setFromDate for the to bound.
     */
    public void setToDate(org.joda.time.DateTime date, boolean invalidate) {
        view.setToDate(date);

        if (filter == null) {
            filter = new DraveNorFilter();
        }
        if(invalidate) {
            filter.setToDateTime(date);
            filter.setTimePeriodFilter("");
        } else {
            filter.setToDateTime(null);
        }

        repository.setDraveNorFilter(filter);
    }


    /** The filter from the dialog, stored (as setFilter). */
    public void updateFilter(DraveNorFilter filter) {
        setFilter(filter);
    }

    public void updateFromDate(org.joda.time.DateTime date, boolean invalidate) {
        setFromDate(date, invalidate);
    }

    public void updateToDate(org.joda.time.DateTime date, boolean invalidate) {
        setToDate(date, invalidate);
    }

    /** Drops the edited filter and the stored one (as applyFilters). */
    public void resetFilters() {
        applyFilters();
    }
}
