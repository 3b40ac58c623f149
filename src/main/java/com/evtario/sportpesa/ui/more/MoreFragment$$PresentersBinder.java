/*
 * Connects MoreFragment to its MorePresenter through the MVP library's PresenterBinder:
 * getPresenterFields reports one field, and that PresenterField both creates the presenter and
 * writes it into the fragment.
 */
package com.evtario.sportpesa.ui.more;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.MorePresenter;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment$$PresentersBinder extends PresenterBinder<MoreFragment> {

    @Override
    public List<PresenterField<MoreFragment>> getPresenterFields() {
        List<PresenterField<MoreFragment>> presenters = new ArrayList<>();
        presenters.add(new MoreFragment$$PresentersBinder.presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MoreFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, MorePresenter.class);
        }

        @Override
        public void bind(MoreFragment target, MvpPresenter presenter) {
            // Assigns directly to target.presenter, so that field in MoreFragment must stay
            // non-private and typed as MorePresenter.
            target.presenter = (MorePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoreFragment target) {
            // Builds a new MorePresenter with no arguments on each call.
            return new MorePresenter();
        }
    }
}
