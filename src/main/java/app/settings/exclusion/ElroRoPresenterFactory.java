package app.settings.exclusion;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.elroro.ElroRoPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies exactly one binding, which fills the presenter field of ElroRoFragment.
 */
public class ElroRoPresenterFactory extends PresenterBinder<ElroRoFragment> {
    @Override
    public List<PresenterField<ElroRoFragment>> getPresenterFields() {
        ArrayList<PresenterField<ElroRoFragment>> result = new ArrayList<>(1);
        result.add(new ElroRoPresenterBinding());
        return result;
    }

    public class ElroRoPresenterBinding extends PresenterField {

        public ElroRoPresenterBinding() {
            // Ties the field named "presenter" to ElroRoPresenter.
            super("presenter", PresenterType.LOCAL, null, ElroRoPresenter.class);
        }

        /**
         * p must be a ElroRoPresenter, or the cast throws ClassCastException.
         */
        @Override
        public void bind(Object t, MvpPresenter p) {
            ((ElroRoFragment) t).presenter = (ElroRoPresenter) p;
        }

        /**
         * Every call builds a fresh ElroRoPresenter, so no instance is shared between
         * targets.
         */
        @Override
        public BasePresenter providePresenter(Object t) {
            ElroRoFragment target = (ElroRoFragment) t;
            return new ElroRoPresenter();
        }
    }
}
