package app.settings.layout;

import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;

import app.layout.LayoutPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which fills the presenter field of ChooseLayoutDialog.
 */
public class ChooseLayoutPresenterFactory extends g_2<ChooseLayoutDialog> {
    @Override
    public List<f.d.a.k.a<ChooseLayoutDialog>> a() {
        ArrayList<f.d.a.k.a<ChooseLayoutDialog>> result = new ArrayList<>(1);
        result.add(new ChooseLayoutPresenterBinding());
        return result;
    }

    public class ChooseLayoutPresenterBinding extends f.d.a.k.a {

        public ChooseLayoutPresenterBinding() {
            // Ties the field named "presenter" to LayoutPresenter.
            super("presenter", null, LayoutPresenter.class);
        }

        /**
         * p must be a LayoutPresenter, or the cast throws ClassCastException.
         */
        @Override
        public void a(Object t, BasePresenter p) {
            ((ChooseLayoutDialog) t).presenter = (LayoutPresenter) p;
        }

        /**
         * Every call builds a fresh LayoutPresenter, so no instance is shared between targets.
         */
        @Override
        public BasePresenter b(Object t) {
            ChooseLayoutDialog target = (ChooseLayoutDialog) t;
            return new LayoutPresenter();
        }
    }
}
