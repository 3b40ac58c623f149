/*
 * Tells the MVP library how to supply and inject the detail fragment's one presenter field.
 * getPresenterFields returns a single descriptor. The library asks that descriptor for a presenter
 * through providePresenter, which builds a new HowToPlayDetailPresenter on each call. It then
 * passes the presenter to bind, which writes it into the fragment's package-private field.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayDetailFragment$$PresentersBinder extends PresenterBinder<HowToPlayDetailFragment> {
    @Override
    public List<PresenterField<HowToPlayDetailFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field described below.
        List<PresenterField<HowToPlayDetailFragment>> presenters = new ArrayList<>(1);
        presenters.add(new HowToPlayDetailFragment$$PresentersBinder.presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<HowToPlayDetailFragment> {
        public presenterBinder() {
            // The name "presenter" must match the field that bind assigns. The scope is LOCAL, no
            // explicit tag is given, and the presenter class sets which type the library expects.
            super("presenter", PresenterType.LOCAL, null, HowToPlayDetailPresenter.class);
        }

        @Override
        public void bind(HowToPlayDetailFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a HowToPlayDetailPresenter.
            target.presenter = (HowToPlayDetailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HowToPlayDetailFragment delegateTarget) {
            return new HowToPlayDetailPresenter();
        }
    }
}
