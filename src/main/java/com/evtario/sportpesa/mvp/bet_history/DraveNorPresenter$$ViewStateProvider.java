/*
 * Gives DraveNorPresenter a new DraveNorView$$State on every getViewState call; nothing is kept
 * between calls.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DraveNorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {

        return new DraveNorView$$State();
    }
}
