package app.settings.layout;

import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;

import app.layout.LayoutPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which fills the presenter field of ChangeLayoutFragment.
 */
public class ChangeLayoutPresenterFactory extends g_2<ChangeLayoutFragment> {
    @Override
    public List<f.d.a.k.a<ChangeLayoutFragment>> a() {
        ArrayList<f.d.a.k.a<ChangeLayoutFragment>> result = new ArrayList<>(1);
        result.add(new ChangeLayoutPresenterBinding());
        return result;
    }

    public class ChangeLayoutPresenterBinding extends f.d.a.k.a {

        public ChangeLayoutPresenterBinding() {
            // Ties the field named "presenter" to LayoutPresenter.
            super("presenter", null, LayoutPresenter.class);
        }

        /**
         * p must be a LayoutPresenter, or the cast throws ClassCastException.
         */
        @Override
        public void a(Object t, BasePresenter p) {
            ((ChangeLayoutFragment) t).presenter = (LayoutPresenter) p;
        }

        /**
         * Every call builds a fresh LayoutPresenter, so no instance is shared between targets.
         */
        @Override
        public BasePresenter b(Object t) {
            ChangeLayoutFragment target = (ChangeLayoutFragment) t;
            return new LayoutPresenter();
        }
    }
}
