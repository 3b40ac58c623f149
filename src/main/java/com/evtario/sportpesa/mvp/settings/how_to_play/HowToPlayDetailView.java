/*
 * Adds setLanguage and prepareView to BaseMvpView; HowToPlayDetailPresenter calls both through
 * getViewState.
 */
package com.evtario.sportpesa.mvp.settings.how_to_play;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface HowToPlayDetailView extends BaseMvpView {

    void setLanguage(String lang);

    void prepareView(String urlY);
}
