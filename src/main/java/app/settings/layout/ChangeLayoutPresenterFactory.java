/*
 * Acts as the presenter binder for ChangeLayoutFragment. Its single field binding builds a
 * LayoutPresenter and stores it in the fragment's presenter field, so the fragment gets its
 * presenter through this binder and not by creating one itself.
 */
package app.settings.layout;

import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;

import app.layout.LayoutPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ChangeLayoutPresenterFactory extends PresenterBinder<ChangeLayoutFragment> {
    @Override
    public List<PresenterField<ChangeLayoutFragment>> getPresenterFields() {
        // The list is sized for its one entry, the binding below.
        ArrayList<PresenterField<ChangeLayoutFragment>> result = new ArrayList<>(1);
        result.add(new ChangeLayoutPresenterBinding());
        return result;
    }

    public class ChangeLayoutPresenterBinding extends PresenterField {

        public ChangeLayoutPresenterBinding() {
            // Ties the field named "presenter", with LOCAL type and no tag, to LayoutPresenter.
            super("presenter", PresenterType.LOCAL, null, LayoutPresenter.class);
        }

        /**
         * p must be a LayoutPresenter and t a ChangeLayoutFragment; a mismatch makes the cast
         * throw ClassCastException.
         */
        @Override
        public void bind(Object t, MvpPresenter p) {
            ((ChangeLayoutFragment) t).presenter = (LayoutPresenter) p;
        }

        @Override
        public BasePresenter providePresenter(Object t) {
            // The cast only checks that t is a ChangeLayoutFragment, and each call still returns a
            // new presenter.
            ChangeLayoutFragment target = (ChangeLayoutFragment) t;
            return new LayoutPresenter();
        }
    }
}
