/*
 * Tells the Moxy MVP library how to give a ResponsibleGamingFragment its presenter. The library
 * creates the presenter through providePresenter and then hands it back to bind, which stores it
 * in the fragment's presenter field.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.ResponsibleGamingPresenter;

import java.util.ArrayList;
import java.util.List;

public class ResponsibleGamingFragment$$PresentersBinder extends PresenterBinder<ResponsibleGamingFragment> {
    @Override
    public List<PresenterField<ResponsibleGamingFragment>> getPresenterFields() {
        ArrayList<PresenterField<ResponsibleGamingFragment>> binders = new ArrayList<>();

        binders.add(new presenterBinder());

        return binders;
    }

    public class presenterBinder extends PresenterField<ResponsibleGamingFragment> {
        public presenterBinder() {
            // The arguments are the target field name, the LOCAL scope (the presenter belongs to
            // this view rather than being shared), no tag, and the presenter class.
            super("presenter", PresenterType.LOCAL, null, ResponsibleGamingPresenter.class);
        }

        @Override
        public void bind(ResponsibleGamingFragment target, MvpPresenter presenter) {
            target.presenter = (ResponsibleGamingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResponsibleGamingFragment target) {
            // A new presenter is built here with no arguments, so it gets no data from the
            // fragment.
            return new ResponsibleGamingPresenter();
        }
    }
}
