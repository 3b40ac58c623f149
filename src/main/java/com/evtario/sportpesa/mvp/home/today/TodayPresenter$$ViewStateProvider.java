/*
 * Supplies the presenter's view state; each getViewState call here builds a new TodayView$$State
 * rather than returning a shared one.
 */
package com.evtario.sportpesa.mvp.home.today;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.b.a_2;

public class TodayPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new TodayView$$State();
    }
}
