/*
 * The constructor calls inject(this) and then sends the stored language, or "en" as a fallback, to
 * the view state. getCdnURL sends the country config's CDN service string through prepareView only
 * when called.
 */
package com.evtario.sportpesa.mvp.settings.how_to_play;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

public class HowToPlayDetailPresenter extends BaseMvpPresenter<HowToPlayDetailView> {

    @Inject Preferences pref;

    public HowToPlayDetailPresenter() {
        SportpesaApplication.b().inject(this);
        // getLanguage dereferences pref, so it must follow the inject call; a still-null pref
        // would throw NullPointerException here.
        getLanguage();
    }

    private void getLanguage() {
        String lang = PrimitiveTypeUtils.isStringOk(pref.getLanguage())
                ? pref.getLanguage()
                : "en";

        getViewState().setLanguage(lang);
    }

    public void getCdnURL() {
        getViewState().prepareView(pref.getCountryConfig().getCdnService());
    }
}
