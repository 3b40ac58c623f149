package com.evtario.sportpesa.mvp.settings.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Each getViewState call returns a new ChangeLanguageView$$State. None is kept between calls.
 */
public class ChangeLanguagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeLanguageView$$State();
    }
}
