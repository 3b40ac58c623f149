/*
 * Supplies DepositPresenter's view state. Each getViewState call returns a new DepositView$$State,
 * so no state object is shared between calls.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class DepositPresenter$$ViewStateProvider extends j {
    @Override
    public a_2<? extends f> getViewState() {
        a_2<? extends f> viewState = new DepositView$$State();

        return viewState;
    }
}
