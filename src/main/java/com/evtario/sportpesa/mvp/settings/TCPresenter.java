/*
 * Builds page addresses for web-content screens from the stored country config. setUrl joins the
 * config's web URL, the path it is given (such as one of the constants below) and the stored
 * language, then sends the result to the view. Injection happens in the constructor, and nothing
 * reaches the view until setUrl runs.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

public class TCPresenter  extends BaseMvpPresenter<TCView> {

    /**
     * Each path ends in "_locale=", so the language appended by setUrl becomes that parameter's
     * value.
     */
    public static final String RAFIKI = "/rafiki?view=app&_locale=";
    public static final String TERMS_CONDITIONS = "/terms_and_conditions?view=app&_locale=";
    public static final String LICENCE = "/footer/licence?title=0&_locale=";
    public static final String LEGAL_COMPLIANCE = "/footer/legal?title=0&_locale=";
    public static final String RAFIKI_PROMOTION_BONUS = "/rafiki_bonus?view=app&_locale=";

    @Inject Preferences pref;

    public TCPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void setUrl(String url){
        CountryConfigResponse cfg = pref.getCountryConfig();
        // No URL is sent when the config is missing or its web URL fails isStringOk. For example,
        // language "en" with TERMS_CONDITIONS gives the web URL followed by
        // "/terms_and_conditions?view=app&_locale=en".
        if(cfg != null && PrimitiveTypeUtils.isStringOk(cfg.getWebUrl())){
            getViewState().setWebURL(cfg.getWebUrl() + url + pref.getLanguage());
        }
    }
}
