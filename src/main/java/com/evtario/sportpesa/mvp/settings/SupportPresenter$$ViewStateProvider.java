/*
 * Gives Moxy the view state for SupportPresenter; each call creates a new SupportView$$State
 * instance.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SupportPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportView$$State();
    }
}
