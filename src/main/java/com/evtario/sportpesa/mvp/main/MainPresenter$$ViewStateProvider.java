/*
 * Returns a new MainView$$State object from every getViewState call, as the state for this
 * presenter's view.
 */
package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.j;

public class MainPresenter$$ViewStateProvider extends j {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new MainView$$State();
    }

}
