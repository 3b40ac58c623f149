package app.settings.exclusion;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.elroro.ElroRoPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which fills the presenter field of ElroRoFragment.
 */
public class ElroRoPresenterFactory extends g_2<ElroRoFragment> {
    @Override
    public List<f.d.a.k.a<ElroRoFragment>> a() {
        ArrayList<f.d.a.k.a<ElroRoFragment>> result = new ArrayList<>(1);
        result.add(new ElroRoPresenterBinding());
        return result;
    }

    public class ElroRoPresenterBinding extends f.d.a.k.a {

        public ElroRoPresenterBinding() {
            // Ties the field named "presenter" to ElroRoPresenter.
            super("presenter", null, ElroRoPresenter.class);
        }

        /**
         * p must be a ElroRoPresenter, or the cast throws ClassCastException.
         */
        @Override
        public void a(Object t, BasePresenter p) {
            ((ElroRoFragment) t).presenter = (ElroRoPresenter) p;
        }

        /**
         * Every call builds a fresh ElroRoPresenter, so no instance is shared between
         * targets.
         */
        @Override
        public BasePresenter b(Object t) {
            ElroRoFragment target = (ElroRoFragment) t;
            return new ElroRoPresenter();
        }
    }
}
