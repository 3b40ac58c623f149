/*
 * Tells the presenter framework how to fill EditAccountFragment.presenter. There is one binder,
 * registered for the field named "presenter". It builds a new EditAccountPresenter in
 * providePresenter and stores it into the fragment in bind.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountFragment$$PresentersBinder extends g<EditAccountFragment> {

    @Override
    public List<a_2<EditAccountFragment>> getPresenterFields() {
        List<a_2<EditAccountFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<EditAccountFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, EditAccountPresenter.class);
        }

        @Override
        public void bind(EditAccountFragment target, d_2 presenter) {
            // The cast expects the EditAccountPresenter this binder created, and any other type
            // throws ClassCastException.
            target.presenter = (EditAccountPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(EditAccountFragment target) {
            return new EditAccountPresenter();
        }
    }
}
