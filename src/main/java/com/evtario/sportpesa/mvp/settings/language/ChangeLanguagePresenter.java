/*
 * Loads the language list from the saved country config into the view, or shows the not-found view
 * when there is none. It also stores a chosen locale in preferences and then passes the view that
 * locale along with the authentication flag from preferences.
 */
package com.evtario.sportpesa.mvp.settings.language;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.app_config.Language;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import java.util.List;

import javax.inject.Inject;

public class ChangeLanguagePresenter
        extends BaseRecyclerMvpPresenter<ChangeLanguageView> {

    @Inject Preferences pref;

    public ChangeLanguagePresenter() {
        SportpesaApplication.b().inject(this);
    }

    public void setLanguages() {
        CountryConfigResponse config = pref.getCountryConfig();

        // A null config and a language list rejected by isListOk both go to the else branch and
        // show the not-found view. Otherwise the not-found view is hidden before the list is
        // handed over.
        if (config != null && PrimitiveTypeUtils.isListOk(config.getLanguages())) {
            List<Language> list = config.getLanguages();
            getViewState().showNotFoundView(false);
            getViewState().setObject(list);
        } else {
            getViewState().showNotFoundView(true);
        }
    }

    public void setDefaultLanguage(String locale) {
        // A locale rejected by isStringOk leaves both preferences and the view untouched; an
        // accepted one is saved before the view is told.
        if (PrimitiveTypeUtils.isStringOk(locale)) {
            pref.setLanguage(locale);
            getViewState().setNewLanguage(pref.isAuthenticated(), locale);
        }
    }
}
