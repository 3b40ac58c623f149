/*
 * Creates a new HowToPlayDetailView$$State on every getViewState call and returns it as its a_2
 * base type.
 */
package com.evtario.sportpesa.mvp.settings.how_to_play;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class HowToPlayDetailPresenter$$ViewStateProvider extends j {
    public a_2<? extends f> getViewState() {
        return new HowToPlayDetailView$$State();
    }
}
