package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.SupportPresenter;
import app.ui.mvp.BasePresenter;

/**
 * Supplies the single presenter binding for SupportFragment.
 */
public class SupportPresenterLoader extends f.d.a.g_2<SupportFragment> {

    @Override
    public List<f.d.a.k.a<SupportFragment>> a() {
        final List<f.d.a.k.a<SupportFragment>> list = new ArrayList<>(1);
        list.add(new SupportPresenterFactory());
        return list;
    }

    public class SupportPresenterFactory extends f.d.a.k.a {

        public SupportPresenterFactory() {
            // The binding is named "presenter" and typed as SupportPresenter.
            super("presenter", null, SupportPresenter.class);
        }

        @Override
        public BasePresenter b(Object object) {
            // A new SupportPresenter is built on each request.
            return new SupportPresenter();
        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
