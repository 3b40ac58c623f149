package com.evtario.sportpesa.ui.settings;

import com.evtario.sportpesa.mvp.settings.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lets the MVP library create the presenter and store it in the fragment. The "presenter" name
 * must match the field on ChangePasswordFragment.
 */
public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {

    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        List<PresenterField<ChangePasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<ChangePasswordFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            // This cast must agree with the class given in the constructor.
            target.presenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
            // Builds a new presenter without using anything from the fragment.
            return new ChangePasswordPresenter();
        }
    }
}
