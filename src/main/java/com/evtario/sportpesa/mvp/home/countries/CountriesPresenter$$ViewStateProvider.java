/*
 * Returns a new CountriesView$$State on each getViewState call, giving each CountriesPresenter
 * view state its own command record.
 */
package com.evtario.sportpesa.mvp.home.countries;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CountriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CountriesView$$State();
    }
}
