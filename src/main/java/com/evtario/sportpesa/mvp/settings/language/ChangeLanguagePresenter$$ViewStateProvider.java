/*
 * Returns a new ChangeLanguageView$$State on every getViewState call, so each call yields a
 * separate view state object.
 */
package com.evtario.sportpesa.mvp.settings.language;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class ChangeLanguagePresenter$$ViewStateProvider extends j {
    @Override
    public a_2<? extends f> getViewState() {
        return new ChangeLanguageView$$State();
    }
}
