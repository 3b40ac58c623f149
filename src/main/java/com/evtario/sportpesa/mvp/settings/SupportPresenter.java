/*
 * Loads the stored country configuration when the presenter is created and passes it to the
 * support screen through the view state.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

public class SupportPresenter extends BaseMvpPresenter<SupportView> {

    @Inject Preferences pref;

    public SupportPresenter() {
        SportpesaApplication.getAppComponent().inject(this);

        CountryConfigResponse cfg = pref.getCountryConfig();
        // With no stored config, setSupportData is never called.
        if(cfg != null){
            getViewState().setSupportData(cfg);
        }
    }
}
