package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.LanguageConfigPresenter;
import app.ui.mvp.BasePresenter;

/**
 * Supplies the single presenter binding for ResponsibleGamingFragment.
 */
public class ResponsibleGamingPresenterLoader extends f.d.a.g_2<ResponsibleGamingFragment> {

    @Override
    public List<f.d.a.k.a<ResponsibleGamingFragment>> a() {
        final List<f.d.a.k.a<ResponsibleGamingFragment>> list = new ArrayList<>(1);
        list.add(new ResponsibleGamingPresenterFactory());
        return list;
    }

    public class ResponsibleGamingPresenterFactory extends f.d.a.k.a {

        public ResponsibleGamingPresenterFactory() {
            // The binding is named "presenter" and typed as LanguageConfigPresenter.
            super("presenter", null, LanguageConfigPresenter.class);
        }

        @Override
        public BasePresenter b(Object object) {
            // A new presenter is built each time the factory is asked for one.
            return new LanguageConfigPresenter();
        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
