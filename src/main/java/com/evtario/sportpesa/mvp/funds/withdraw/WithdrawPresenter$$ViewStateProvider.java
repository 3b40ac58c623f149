/*
 * Returns a new WithdrawView$$State on every getViewState call, so each call yields a separate
 * view-state object.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawView$$State();
    }
}
