/*
 * Supplies Moxy with a new RafikiPromoView$$State on every getViewState call, giving the presenter
 * its command-queuing view state.
 */
package com.evtario.sportpesa.mvp.settings.rafiki_promo;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RafikiPromoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RafikiPromoView$$State();
    }
}
