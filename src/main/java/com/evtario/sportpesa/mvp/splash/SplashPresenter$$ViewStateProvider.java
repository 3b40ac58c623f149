/*
 * Supplies a new SplashView$$State instance each time getViewState is called.
 */
package com.evtario.sportpesa.mvp.splash;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class SplashPresenter$$ViewStateProvider extends j {
    @Override
    public a_2<? extends f> getViewState() {
        return new SplashView$$State();
    }
}
