/*
 * Supplies the single presenter binding for RafikiPromoFragment. getPresenterFields returns a new
 * one-element list holding presenterBinder, which is built with the field name "presenter",
 * b_2.LOCAL and RafikiPromoPresenter.class. providePresenter creates a fresh RafikiPromoPresenter
 * on each call, and bind stores a given presenter into the fragment's package-private presenter
 * field.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.settings.rafiki_promo.RafikiPromoPresenter;

import java.util.ArrayList;
import java.util.List;

public class RafikiPromoFragment$$PresentersBinder extends g<RafikiPromoFragment> {

    /**
     * Returns list of presenter binders
     */
    @Override
    public List<a_2<RafikiPromoFragment>> getPresenterFields() {
      List<a_2<RafikiPromoFragment>> result = new ArrayList<>();
      
        result.add(new presenterBinder());
        return result;
    }

    /**
     * Presenter field binder of RafikiPromoFragment for field presenter of type RafikiPromoPresenter
     */

    public class presenterBinder extends a_2<RafikiPromoFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, RafikiPromoPresenter.class);
        }

        @Override
        public void bind(RafikiPromoFragment target, d_2 presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // RafikiPromoPresenter.
            target.presenter = (RafikiPromoPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(RafikiPromoFragment target) {
            return new RafikiPromoPresenter();
        }
    }
}
