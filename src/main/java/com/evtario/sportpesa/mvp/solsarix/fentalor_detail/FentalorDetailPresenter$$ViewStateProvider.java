package com.evtario.sportpesa.mvp.solsarix.fentalor_detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call returns a new FentalorDetailView$$State, so two presenters never share one command
 * history.
 */
public class FentalorDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FentalorDetailView$$State();
    }
}
