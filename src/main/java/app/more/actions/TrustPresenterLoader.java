package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.TrustFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.AppConfigPresenter;
import app.ui.mvp.BasePresenter;

/**
 * Supplies the single presenter binding for TrustFragment.
 */
public class TrustPresenterLoader extends f.d.a.g_2<TrustFragment> {

    @Override
    public List<f.d.a.k.a<TrustFragment>> a() {
        final List<f.d.a.k.a<TrustFragment>> list = new ArrayList<>(1);
        list.add(new TrustPresenterFactory());
        return list;
    }

    public class TrustPresenterFactory extends f.d.a.k.a {

        public TrustPresenterFactory() {
            // The binding is named "presenter" and typed as AppConfigPresenter.
            super("presenter", null, AppConfigPresenter.class);
        }

        @Override
        public BasePresenter b(Object object) {
            // A new AppConfigPresenter is built each time the factory is asked.
            return new AppConfigPresenter();
        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
