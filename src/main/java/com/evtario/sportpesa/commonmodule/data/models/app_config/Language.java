package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

/**
 * A language the config offers: its name code and the locale applied when it is chosen.
 */
public class Language {
    private String language;
    private String locale;

    public String getLanguage() {
        return NullSafe.orEmpty(language);
    }

    public String getLocale() {
        return NullSafe.orEmpty(locale);
    }
}
