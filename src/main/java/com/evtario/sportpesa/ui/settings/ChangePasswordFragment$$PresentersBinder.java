/*
 * Tells the presenter framework how to fill ChangePasswordFragment.presenter. getPresenterFields
 * returns one binder for the field named "presenter". That binder creates a new
 * ChangePasswordPresenter in providePresenter and assigns it to the fragment in bind.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.settings.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends g<ChangePasswordFragment> {

    @Override
    public List<a_2<ChangePasswordFragment>> getPresenterFields() {
        List<a_2<ChangePasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<ChangePasswordFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, d_2 presenter) {
            // The cast must match the presenter's declared type, or binding throws
            // ClassCastException.
            target.presenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(ChangePasswordFragment target) {
            return new ChangePasswordPresenter();
        }
    }
}
