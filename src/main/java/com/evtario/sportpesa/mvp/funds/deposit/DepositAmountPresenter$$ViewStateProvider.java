/*
 * Supplies the view state for DepositAmountPresenter, creating a new DepositAmountView$$State on
 * every getViewState call.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DepositAmountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositAmountView$$State();
    }
}
