/*
 * Sets up the filter dialog at construction: it reads the cache store from the shared network
 * component, picks the stored or a default DraveNorFilter, and passes it with the cached main menu
 * items to the view.
 */
package app.dravenor;

import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

import javax.inject.Inject;

public class DraveNorFilterPresenter extends BasePresenter<DraveNorView> {
    @Inject
    public CacheStore session;

    public DraveNorFilterPresenter() {
        this.session = ((NetworkComponentImpl) ClientLocator.instance).locationHelper.get();
        DraveNorFilter filter;

        // With no stored filter, a new default DraveNorFilter is used.
        if(session.getDraveNorFilter() != null) {
            filter = session.getDraveNorFilter();
        } else {
            filter = new DraveNorFilter();
        }
        // The menu list passed here is null whenever no app config is cached.
        view.configureDialog(filter, session.getAppConfig() != null ? session.getAppConfig().getMainMenuItems() : null);
    }
}
