/*
 * Extends the base view with one call that takes a URL and a language string.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface ResponsibleGamingView extends BaseMvpView {
    void setWebURL(String url, String lang);
}
