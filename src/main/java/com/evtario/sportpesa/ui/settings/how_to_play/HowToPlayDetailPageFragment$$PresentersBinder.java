/*
 * Supplies the page fragment's presenter to the MVP library. getPresenterFields returns one
 * descriptor, and that descriptor's providePresenter builds a new HowToPlayDetailPresenter on each
 * call. bind then stores the presenter in the fragment's presenter field. It uses the same
 * presenter class, name and LOCAL scope as the detail fragment's binder.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayDetailPageFragment$$PresentersBinder extends PresenterBinder<HowToPlayDetailPageFragment> {
    @Override
    public List<PresenterField<HowToPlayDetailPageFragment>> getPresenterFields() {
        // Sized for the single presenter field.
        List<PresenterField<HowToPlayDetailPageFragment>> presenters = new ArrayList<>(1);
        presenters.add(new HowToPlayDetailPageFragment$$PresentersBinder.presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<HowToPlayDetailPageFragment> {
        public presenterBinder() {
            // The field name must match what bind writes, and the class must match what
            // providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, HowToPlayDetailPresenter.class);
        }

        @Override
        public void bind(HowToPlayDetailPageFragment target, MvpPresenter presenter) {
            // The page fragment's onCreate calls this field right after super.onCreate, so it must
            // be set by then.
            target.presenter = (HowToPlayDetailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HowToPlayDetailPageFragment delegateTarget) {
            return new HowToPlayDetailPresenter();
        }
    }
}
