package com.evtario.sportpesa.ui.settings;

import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lets the MVP library create EditAccountPresenter and store it in the fragment. The "presenter"
 * name must match that field.
 */
public class EditAccountFragment$$PresentersBinder extends PresenterBinder<EditAccountFragment> {

    @Override
    public List<PresenterField<EditAccountFragment>> getPresenterFields() {
        List<PresenterField<EditAccountFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<EditAccountFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, EditAccountPresenter.class);
        }

        @Override
        public void bind(EditAccountFragment target, MvpPresenter presenter) {
            // This cast must agree with the class given in the constructor.
            target.presenter = (EditAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditAccountFragment target) {
            // Builds a new presenter without using anything from the fragment.
            return new EditAccountPresenter();
        }
    }
}
