/*
 * Returns a new SolsarixView$$State on every getViewState call, so no instance is kept or shared.
 */
package com.evtario.sportpesa.mvp.solsarix;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class SolsarixPresenter$$ViewStateProvider extends j {

    @Override
    public a_2<? extends f> getViewState() {
        return new SolsarixView$$State();
    }
}
