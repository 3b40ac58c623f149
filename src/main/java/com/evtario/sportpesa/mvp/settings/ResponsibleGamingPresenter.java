/*
 * During construction, the presenter has its Preferences field filled in. It then sends the
 * configured web URL and the language to the view, but only when the country config holds a URL
 * that passes isStringOk.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

public class ResponsibleGamingPresenter extends BaseMvpPresenter<ResponsibleGamingView> {

    @Inject
    Preferences pref;

    public ResponsibleGamingPresenter() {
        // This must run before the next line, which reads pref; an unset field there would throw a
        // NullPointerException.
        SportpesaApplication.b().inject(this);

        CountryConfigResponse countryConfig = pref.getCountryConfig();
        // If the config is null or its URL fails isStringOk, setWebURL is never sent.
        if (countryConfig != null && PrimitiveTypeUtils.isStringOk(countryConfig.getWebUrl())) {
            getViewState().setWebURL(countryConfig.getWebUrl(), pref.getLanguage());
        }
    }
}
