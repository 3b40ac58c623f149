package com.evtario.sportpesa.ui.settings.rafiki_promo;

import com.evtario.sportpesa.mvp.settings.rafiki_promo.RafikiPromoPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RafikiPromoFragment$$PresentersBinder extends PresenterBinder<RafikiPromoFragment> {

    /**
     * Returns list of presenter binders
     */
    @Override
    public List<PresenterField<RafikiPromoFragment>> getPresenterFields() {
      // Always exactly one binder, for the single presenter field.
      List<PresenterField<RafikiPromoFragment>> result = new ArrayList<>();
      
        result.add(new presenterBinder());
        return result;
    }

    /**
     * Presenter field binder of RafikiPromoFragment for field presenter of type RafikiPromoPresenter
     */

    public class presenterBinder extends PresenterField<RafikiPromoFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, RafikiPromoPresenter.class);
        }

        @Override
        public void bind(RafikiPromoFragment target, MvpPresenter presenter) {
            // The cast matches the RafikiPromoPresenter.class passed to the constructor.
            target.presenter = (RafikiPromoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RafikiPromoFragment target) {
            // Creates a new presenter on each call and keeps no reference to it.
            return new RafikiPromoPresenter();
        }
    }
}
