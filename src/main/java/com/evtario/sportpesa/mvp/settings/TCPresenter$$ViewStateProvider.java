/*
 * Gives Moxy the view state for TCPresenter; each call creates a new TCView$$State instance.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TCPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TCView$$State();
    }
}
